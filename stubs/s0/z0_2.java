// Stand-in for Compose (material3), mapping A: FilterChipDefaults (a the height; a(...) the chip colours).
package s0;

public final class z0_2 {
    public static final float a = 32f;

    public static long[] a(long containerColor, long labelColor, long selectedContainerColor, long selectedLabelColor, long iconColor,
            v0.Composer composer, int changed) {
        // Returns a bare colour array, not SelectableChipColors.
        return new long[] {containerColor, labelColor, selectedContainerColor, selectedLabelColor, iconColor};
    }
}
