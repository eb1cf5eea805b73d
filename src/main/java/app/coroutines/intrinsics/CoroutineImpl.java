package app.coroutines.intrinsics;

import app.Unit;
import app.coroutines.Continuation;
import app.jvm.functions.Function2;

/**
 * Each resume runs the block with the receiver and this continuation; the block keeps its own state
 * between runs. A result other than the suspension marker goes to the completion.
 */
final class CoroutineImpl implements Continuation<Unit> {
    private final Function2 block;
    private final Object receiver;
    private final Continuation completion;

    private CoroutineImpl(Function2 block, Object receiver, Continuation completion) {
        this.block = block;
        this.receiver = receiver;
        this.completion = completion;
    }

    @Override
    public void resumeWith(Object result) {
        Object value = block.invoke(receiver, this);
        if (value != IntrinsicsBase.getCoroutineSuspended()) {
            completion.resumeWith(value);
        }
    }

    static <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        return new CoroutineImpl(block, receiver, completion);
    }

    /** There is no dispatcher here, so the continuation is its own intercepted form. */
    static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return (Continuation<T>) continuation;
    }
}
