// Stand-in for kotlin.ranges.RangesKt (until) under a made-up name, giving kotlin.ranges.IntRange.
package app.dispatch;

import kotlin.ranges.IntRange;

public final class RangesKt {
    private RangesKt() {
    }

    /** from until to: the ints from from to to - 1, empty when to <= from. */
    public static IntRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IntRange(1, 0) : new IntRange(from, to - 1);
    }
}
