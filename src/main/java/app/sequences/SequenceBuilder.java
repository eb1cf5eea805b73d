/*
 * Builds lazy sequences from a suspending block. Each iterator serves as both the block's scope
 * and its completion, and hasNext resumes the coroutine until yield hands over a value or the
 * block finishes.
 */
package app.sequences;

import app.Unit;
import app.coroutines.Continuation;
import app.coroutines.intrinsics.IntrinsicsKt;
import app.jvm.functions.Function2;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class SequenceBuilder {
    /** Each iterator runs its own copy of the coroutine, and only as far as its reader asks. */
    static <T> Sequence<T> sequence(Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return () -> new BuilderIterator<>(block);
    }

    private static final class BuilderIterator<T> extends SequenceScope<T> implements Iterator<T>, Continuation<Object> {
        /**
         * The step to resume next: first the whole block, then the continuation saved by the
         * latest yield.
         */
        private Continuation nextStep;
        private T value;
        /**
         * ready means value holds an unread element; next clears it, so the following hasNext
         * resumes the block.
         */
        private boolean ready;
        private boolean done;

        BuilderIterator(Function2 block) {
            nextStep = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
        }

        @Override
        public boolean hasNext() {
            // Calling hasNext twice without next does not advance, since ready is still true.
            while (!ready && !done) {
                nextStep.resumeWith(Unit.INSTANCE);
            }
            return ready;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            ready = false;
            return value;
        }

        @Override
        public Object yield(T value, Continuation<? super Unit> continuation) {
            this.value = value;
            ready = true;
            nextStep = continuation;
            return IntrinsicsKt.getCoroutineSuspended();
        }

        /** The block has returned: no more values. */
        @Override
        public void resumeWith(Object result) {
            done = true;
        }
    }
}
