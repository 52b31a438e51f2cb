// Stand-in for Compose (foundation layout), mapping A: Arrangement under a readable name.
package e0;

public final class ArrangementKt {
    public static final d_2 TOP = k_2.c, START = k_2.a;
}
