// Stand-in for Compose, mapping A: GraphicsLayerScope under a readable name (nothing is drawn).
package graphics;

public final class GraphicsScope {
    public static void setAlpha(float alpha) {
    }
}
