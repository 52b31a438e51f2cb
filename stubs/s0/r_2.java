// Stand-in for Compose (material3), mapping A: ButtonColors.
package s0;

/**
 * Holds no disabled colours, unlike material3.
 */
public class r_2 implements material.ButtonColors {
    public final long containerColor, contentColor;

    public r_2(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
