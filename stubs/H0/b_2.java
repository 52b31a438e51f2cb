// Stand-in for Compose (ui), mapping A: Alignment.Companion (TopStart ... End).
package H0;

public final class b_2 {
    public static final i P = new i(-1, -1), Q = new i(0, -1), R = new i(1, -1);
    public static final i S = new i(-1, 0), T = new i(0, 0), U = new i(1, 0);
    public static final i V = new i(-1, 1), W = new i(0, 1), X = new i(1, 1);
    public static final VerticalAlignment Y = new VerticalAlignment(-1), Z = new VerticalAlignment(0), a0 = new VerticalAlignment(1);
    public static final g_2 b0 = new g_2(-1), c0 = new g_2(0), d0 = new g_2(1);
}
