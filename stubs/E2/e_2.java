// Stand-in for Glance (unit), mapping A: Dimension.Fill (a the one value).
package E2;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {}
}
