// Stand-in for Compose, mapping A: Arrangement under a readable name.
package app.layout;

public final class Arrangement {
    public static final e0.d_2 CENTER = e0.k_2.e, Center = CENTER, START = e0.k_2.a, Start = START, TOP = e0.k_2.c, Top = TOP;
}
