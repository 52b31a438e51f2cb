// Stand-in for Compose (ui layout), mapping A: Placeable.PlacementScope (a place, h place with a layer).
package e1;

public class O_2 {
    public static void a(O_2 scope, P_2 placeable) {
        placeable.Z(0L, 0f, null);
    }

    /** placeWithLayer(placeable, x, y, layer): nothing is drawn, so the layer only rides along. */
    public static void h(O_2 scope, P_2 placeable, int x, int y, B2.j_2 layer, int mask) {
        placeable.Z(((long) x << 32) | (y & 0xffffffffL), 0f, null);
    }

    public static void h(O_2 scope, P_2 placeable, int x, int y, kotlin.jvm.functions.Function1 layerBlock, int mask) {
        placeable.Z(((long) x << 32) | (y & 0xffffffffL), 0f, layerBlock);
    }
}
