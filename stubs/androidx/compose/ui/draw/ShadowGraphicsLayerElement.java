// Stand-in for Compose (ui draw): the shadow element (elevation, shape, clip, colours).
package androidx.compose.ui.draw;

public final class ShadowGraphicsLayerElement implements H0.q_2 {
    public final float elevation;
    public final Object shape;
    public final boolean clip;
    public final long ambientColor, spotColor;

    public ShadowGraphicsLayerElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
