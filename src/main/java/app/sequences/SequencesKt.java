/*
 * Entry points for building and draining lazy sequences, from a suspending builder block, an
 * iterator or a seed plus successor function. Each call forwards to SequenceBuilder, SequenceImpl
 * or SequenceBase.
 */
package app.sequences;

import app.Unit;
import app.coroutines.Continuation;
import app.jvm.functions.Function1;
import app.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

public final class SequencesKt extends SequenceBase {
    public static <T> Sequence<T> sequence(Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return SequenceBuilder.sequence(block);
    }

    /**
     * Wraps the given iterator, so the resulting sequence draws its elements from that one
     * iterator.
     */
    public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return SequenceImpl.asSequence(iterator);
    }

    public static <T> Sequence<T> generateSequence(T seed, Function1<? super T, ? extends T> nextFunction) {
        return SequenceImpl.generateSequence(seed, nextFunction);
    }

    /**
     * Consumes the whole sequence. A generated sequence whose successor function never ends it
     * would not return.
     */
    public static <T> List<T> sequenceToList(Sequence<? extends T> sequence) {
        return SequenceBase.sequenceToList(sequence);
    }
}
