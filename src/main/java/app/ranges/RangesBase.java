/*
 * Static min and max helpers that delegate to Math, plus range builders: rangeTo counts up by 1
 * and downTo counts down by 1, and a start already past the end in that direction yields no
 * values.
 */
package app.ranges;

public class RangesBase {
    public static int maxOfInt(int a, int b) {
        return Math.max(a, b);
    }

    public static long maxOfLong(long a, long b) {
        return Math.max(a, b);
    }

    public static int minOfInt(int a, int b) {
        return Math.min(a, b);
    }

    public static long minOfLong(long a, long b) {
        return Math.min(a, b);
    }

    public static IntRange rangeTo(int start, int endInclusive) {
        return new IntRange(start, endInclusive);
    }

    public static IntProgression downTo(int start, int end) {
        return new IntProgression(start, end, -1);
    }
}
