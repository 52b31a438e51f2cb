// Stand-in for Material's MaterialShapeDrawable (obfuscated): P its state; m() updates its z from the state.
package a4;

public class g_2 {
    public final f_2 P = new f_2();
    public float z;

    public void m() {
        z = P.l;
    }
}
