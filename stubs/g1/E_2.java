// Stand-in for Compose (ui node), mapping A: LayoutNode (no layout happens here: a node holds its modifier and children).
package g1;

public class E_2 {
    public int depth;
    public final x0.d_2 children = new x0.d_2(new E_2[16]);
    public final M_2 m0 = new M_2();
    public final l0 l0 = new l0();
    public boolean u0, v0_3;
    public androidx.compose.ui.Modifier modifier = H0.n_2.a;

    /** The node chain of the modifier (f its head). */
    public static final class l0 {
        public Object f = new H0.p_2();
    }

    public void Z(androidx.compose.ui.Modifier modifier) { this.modifier = modifier; }
    public boolean D() { return true; }
    public boolean E() { return false; }
    public x0.d_2 v() { return children; }
    public n1.j_2 o() { return new n1.j_2(); }
}
