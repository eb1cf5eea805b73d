/*
 * Coroutine helpers that forward to CoroutineImpl or IntrinsicsBase and return their results
 * directly, holding no state of their own.
 */
package app.coroutines.intrinsics;

import app.Unit;
import app.coroutines.Continuation;
import app.jvm.functions.Function2;

public final class IntrinsicsKt extends IntrinsicsBase {
    public static <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        return CoroutineImpl.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return CoroutineImpl.intercepted(continuation);
    }

    /**
     * Callers compare a returned value against this object by identity to tell that a call
     * suspended instead of producing a value.
     */
    public static Object getCoroutineSuspended() {
        return IntrinsicsBase.getCoroutineSuspended();
    }
}
