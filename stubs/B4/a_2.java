// Stand-in for kotlin.jvm.functions.Function0 (mapping A name B4.a_2), with the range helpers R8 put here.
package B4;

public interface a_2 extends Action0 {
    /** RangesKt.coerceAtLeast(long, long). */
    static long g(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** RangesKt.coerceIn(long, long, long). */
    static long l(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
