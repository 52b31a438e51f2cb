// Stand-in for Compose (ui graphics), mapping A: the graphicsLayer element of a GraphicsLayer (s0 the layer).
package O0;

public class V_2 implements H0.q_2 {
    public final B2.j_2 s0;

    public V_2(B2.j_2 layerBlock) {
        this.s0 = layerBlock;
    }
}
