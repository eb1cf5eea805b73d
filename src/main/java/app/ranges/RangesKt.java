/*
 * Int and long minimum, maximum and range builders, each forwarding directly to RangesBase with no
 * added logic.
 */
package app.ranges;

public final class RangesKt extends RangesBase {
    public static int maxOfInt(int a, int b) {
        return RangesBase.maxOfInt(a, b);
    }

    public static long maxOfLong(long a, long b) {
        return RangesBase.maxOfLong(a, b);
    }

    public static int minOfInt(int a, int b) {
        return RangesBase.minOfInt(a, b);
    }

    public static long minOfLong(long a, long b) {
        return RangesBase.minOfLong(a, b);
    }

    public static IntRange rangeTo(int start, int endInclusive) {
        return RangesBase.rangeTo(start, endInclusive);
    }

    /**
     * Builds a descending progression from start down to end. The base class decides the step and
     * what happens when end exceeds start.
     */
    public static IntProgression downTo(int start, int end) {
        return RangesBase.downTo(start, end);
    }
}
