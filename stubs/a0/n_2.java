// Stand-in for Compose (foundation), mapping A: AndroidEdgeEffectOverscrollEffect (the platform edge glow; nothing is
// drawn here, so its effect modifier only records it).
package a0;

public final class n_2 implements s0_2 {
    public final android.content.Context context;
    public final q0 configuration;

    public n_2(android.content.Context context, q0 configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    @Override
    public H0.q_2 b() {
        return H0.Element.of(H0.n_2.a, "overscroll", this);
    }
}
