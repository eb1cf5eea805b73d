package app.ranges;

/** The ints from start up to endInclusive, both included. */
public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
