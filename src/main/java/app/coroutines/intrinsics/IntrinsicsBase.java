package app.coroutines.intrinsics;

public class IntrinsicsBase {
    private static final Object COROUTINE_SUSPENDED = new Object();

    /** The one marker a suspending call returns in place of a result when it has suspended. */
    public static Object getCoroutineSuspended() {
        return COROUTINE_SUSPENDED;
    }
}
