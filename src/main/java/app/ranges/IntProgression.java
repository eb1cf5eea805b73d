package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The ints from first to last, both included, going by step (1 or -1). */
public class IntProgression implements Iterable<Integer> {
    private final int first;
    private final int last;
    private final int step;

    IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = first;
            private boolean more = step > 0 ? first <= last : first >= last;

            @Override
            public boolean hasNext() {
                return more;
            }

            @Override
            public Integer next() {
                if (!more) {
                    throw new NoSuchElementException();
                }
                int value = next;
                // Stops on last itself, so a bound at Integer.MIN_VALUE or MAX_VALUE cannot wrap.
                more = value != last;
                next += step;
                return value;
            }
        };
    }
}
