// Stand-in for Compose (foundation), mapping A: NoOpOverscrollEffect (R): no effect.
package a0;

public final class p0 implements s0_2 {
    public static final p0 R = new p0();

    @Override
    public H0.q_2 b() {
        return H0.n_2.a;
    }
}
