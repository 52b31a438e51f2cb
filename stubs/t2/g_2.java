// Stand-in for Glance, mapping A: LocalSize (a).
package t2;

public final class g_2 {
    public static final v0.M0_2 a = new v0.M0_2(() -> 0L);
}
