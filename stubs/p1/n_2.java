// Stand-in for Compose (ui text), mapping A: MultiParagraph (no text is laid out: no lines).
package p1;

import java.util.ArrayList;

public class n_2 {
    public final float d = 0f;
    public final ArrayList h = new ArrayList();

    public float b(int line) { return 0f; }
    public float d(int line) { return 0f; }
    public float k(int line) { return 0f; }
    public int c(float y) { return 0; }
    /** the range of the text inside rect at the granularity (no text: the collapsed range) */
    public long f(N0.d_2 rect, int granularity, B2.L_2 inclusion) { return J_2.b; }
    /**
     * Draws nothing, whereas MultiParagraph paints each paragraph onto the canvas.
     */
    public void h(O0.s_2 canvas, O0.q_2 brush, float alpha, O0.T_2 shadow, A1.j_2 decoration, Q0.e_2 drawStyle, int blendMode) { }
    public void g(O0.s_2 canvas, long color, O0.T_2 shadow, A1.j_2 decoration, Q0.e_2 drawStyle, int blendMode) { }
}
