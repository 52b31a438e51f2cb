// Stand-in for Compose (animation), mapping A: InfiniteTransition (a its animations, b running).
package Z;

public class J_2 {
    public final x0.d_2 a = new x0.d_2(new Object[16]);
    public final v0.U_2 b = v0.d_2.P(Boolean.FALSE, v0.O_2.U);
}
