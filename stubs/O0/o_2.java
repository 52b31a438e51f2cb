// Stand-in for Compose (ui graphics), mapping A: the block graphicsLayer element (c0 its block).
package O0;

public class o_2 implements H0.q_2 {
    public final kotlin.jvm.functions.Function1 c0;

    public o_2(kotlin.jvm.functions.Function1 block) {
        this.c0 = block;
    }
}
