package app.sequences;

import app.Unit;
import app.coroutines.Continuation;

/** What a sequence block yields its values through. */
public abstract class SequenceScope<T> {
    /**
     * Hands value to the reader and returns the suspension marker; the block returns that marker,
     * and continuation is resumed when the next value is wanted.
     */
    public abstract Object yield(T value, Continuation<? super Unit> continuation);
}
