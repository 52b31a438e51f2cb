// Stand-in for Compose (material3), mapping A: SegmentedButtonDefaults (a the instance; e the shape of an item; c the colours).
package s0;

public final class f2_2 {
    public static final f2_2 a = new f2_2();

    public static O0.U_2 e(int index, int count, v0.Composer composer) {
        // Ignores index and count, unlike Material3.
        return j0.e_2.b(8);
    }

    public static c2_2 c(long activeContainerColor, long activeContentColor, v0.Composer composer) {
        return new c2_2(activeContainerColor, activeContentColor);
    }
}
