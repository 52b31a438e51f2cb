// Stand-in for Compose (ui window), mapping A: the dialog layout's measure policy (b); nothing is measured here.
package F1;

public final class g_2 implements e1.F_2 {
    public static final g_2 b = new g_2();
}
