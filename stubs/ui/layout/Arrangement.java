// Stand-in for Compose, mapping A: Arrangement under a readable name.
package ui.layout;

public final class Arrangement {
    /**
     * Only the capitalized names exist in Compose's Arrangement; the other two on each line are
     * extra aliases.
     */
    public static final e0.d_2 Start = e0.k_2.a, start = e0.k_2.a, START = e0.k_2.a;
    public static final e0.d_2 End = e0.k_2.b, end = e0.k_2.b, END = e0.k_2.b;
    public static final e0.d_2 Top = e0.k_2.c, top = e0.k_2.c, TOP = e0.k_2.c;
    public static final e0.d_2 Bottom = e0.k_2.d, bottom = e0.k_2.d, BOTTOM = e0.k_2.d;
    public static final e0.d_2 Center = e0.k_2.e, center = e0.k_2.e, CENTER = e0.k_2.e;
    public static final e0.d_2 SpaceBetween = e0.k_2.f, spaceBetween = e0.k_2.f, SPACE_BETWEEN = e0.k_2.f;
    public static final e0.d_2 SpaceEvenly = e0.k_2.g, spaceEvenly = e0.k_2.g, SPACE_EVENLY = e0.k_2.g;
    public static final e0.d_2 SpaceAround = e0.k_2.h, spaceAround = e0.k_2.h, SPACE_AROUND = e0.k_2.h;
}
