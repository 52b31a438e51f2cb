// Stand-in for Compose (material3), mapping A: SegmentedButtonColors.
package s0;

public class c2_2 {
    public final long activeContainerColor, activeContentColor;

    public c2_2(long activeContainerColor, long activeContentColor) {
        this.activeContainerColor = activeContainerColor;
        this.activeContentColor = activeContentColor;
    }
}
