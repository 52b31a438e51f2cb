// Stand-in for an R8-merged class (obfuscated D.n0_2): Compose's PathBuilder (P its nodes; l moveTo, j lineTo, k
// relative lineTo, r relative vertical lineTo, a close) and CameraX's quirk list (the same class in the merge).
package D;

import java.util.ArrayList;

public class n0_2 {
    public final ArrayList P = new ArrayList();

    public n0_2(int kind, boolean flag) {
    }

    public void l(float x, float y) { P.add(new U0.n_2(x, y)); }
    public void j(float x, float y) { P.add(new U0.m_2(x, y)); }
    public void k(float dx, float dy) { P.add(new U0.u_2(dx, dy)); }
    public void r(float dy) { P.add(new U0.z(dy)); }
    public void a() { P.add(U0.j_2.c); }
}
