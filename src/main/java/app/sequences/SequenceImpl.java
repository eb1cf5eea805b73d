/*
 * Adapts iterators and seed functions to Sequence. asSequence hands back the same iterator on
 * every iterator() call, so it can be walked only once, while generateSequence starts over from
 * seed each time.
 */
package app.sequences;

import app.jvm.functions.Function1;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class SequenceImpl {
    static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return () -> (Iterator<T>) iterator;
    }

    /** seed, then nextFunction of each value, up to the first null (a null seed gives nothing). */
    static <T> Sequence<T> generateSequence(T seed, Function1<? super T, ? extends T> nextFunction) {
        return () -> new Iterator<T>() {
            private T next = seed;

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public T next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                T value = next;
                // nextFunction runs one step ahead, before the current value returns: seed 1 with
                // x -> x < 3 ? x + 1 : null gives 1, 2, 3.
                next = nextFunction.invoke(value);
                return value;
            }
        };
    }
}
