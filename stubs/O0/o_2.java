// Stand-in for Compose (ui graphics), mapping A: the block graphicsLayer element (c0 its block).
package O0;

public class o_2 implements H0.q_2 {
    public final B4.c_2 c0;

    public o_2(B4.c_2 block) {
        this.c0 = block;
    }
}
