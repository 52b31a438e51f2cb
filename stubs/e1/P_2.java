// Stand-in for Compose (ui layout), mapping A: Placeable (T its size packed; Z places it).
package e1;

public class P_2 {
    public long T;

    /**
     * Placing does nothing in this stub; in Compose placeAt is abstract and each subclass records
     * the position.
     */
    public void Z(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
    }
}
