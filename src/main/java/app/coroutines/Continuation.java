package app.coroutines;

/** The rest of a suspended computation; resumeWith carries on with the given result. */
public interface Continuation<T> {
    void resumeWith(Object result);
}
