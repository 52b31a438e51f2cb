// Stand-in for Compose (ui graphics drawscope), mapping A: Stroke (width, miter, cap, join, path effect).
package Q0;

public class h_2 extends e_2 {
    public final float width, miter;
    public final int cap, join;
    public final Object pathEffect;

    /**
     * The mask is ignored here, so no default replaces a masked argument, unlike Compose's Stroke
     * constructor.
     */
    public h_2(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }
}
