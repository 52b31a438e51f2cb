// Stand-in for Compose (ui graphics), mapping A: the graphicsLayer element (s0 its layer block).
package O0;

public class V_2 implements H0.q_2 {
    public final Object s0;

    public V_2(Object layerBlock) {
        this.s0 = layerBlock;
    }
}
