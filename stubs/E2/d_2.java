// Stand-in for Glance (unit), mapping A: Dimension.Expand (a the one value).
package E2;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {}
}
