// Stand-in for Glance (unit), mapping A: Dimension.Dp (a the size in dp).
package E2;

public final class c_2 {
    public final float a;

    public c_2(float dp) {
        this.a = dp;
    }
}
