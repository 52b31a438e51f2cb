// Stand-in for Compose, mapping A: GraphicsLayerScope under a readable name (nothing is drawn).
package graphics;

public class GraphicsScope {
    public float scaleX = 1f;
    public float scaleY = 1f;

    /**
     * Alpha is ignored here, unlike Compose.
     */
    public static void setAlpha(float alpha) {
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }
}
