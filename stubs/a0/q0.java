// Stand-in for Compose (foundation), mapping A: OverscrollConfiguration (the glow colour and the drawing padding).
package a0;

public class q0 {
    /**
     * Only the glow colour is kept; Compose's OverscrollConfiguration also has drawPadding.
     */
    public final long glowColor;

    public q0(long glowColor) {
        this.glowColor = glowColor;
    }
}
