// Stand-in for Compose, mapping A: Alignment.Companion under a readable name.
package flow;

/**
 * Compose's Alignment.Companion names each constant once, in camel case; the lower-case and
 * upper-case copies here have no counterpart there.
 */
public final class Alignment {
    public static final H0.i TopStart = H0.b_2.P, topStart = H0.b_2.P, TOP_START = H0.b_2.P;
    public static final H0.i TopCenter = H0.b_2.Q, topCenter = H0.b_2.Q, TOP_CENTER = H0.b_2.Q;
    public static final H0.i TopEnd = H0.b_2.R, topEnd = H0.b_2.R, TOP_END = H0.b_2.R;
    public static final H0.i CenterStart = H0.b_2.S, centerStart = H0.b_2.S, CENTER_START = H0.b_2.S;
    public static final H0.i Center = H0.b_2.T, center = H0.b_2.T, CENTER = H0.b_2.T;
    public static final H0.i CenterEnd = H0.b_2.U, centerEnd = H0.b_2.U, CENTER_END = H0.b_2.U;
    public static final H0.i BottomStart = H0.b_2.V, bottomStart = H0.b_2.V, BOTTOM_START = H0.b_2.V;
    public static final H0.i BottomCenter = H0.b_2.W, bottomCenter = H0.b_2.W, BOTTOM_CENTER = H0.b_2.W;
    public static final H0.i BottomEnd = H0.b_2.X, bottomEnd = H0.b_2.X, BOTTOM_END = H0.b_2.X;
    public static final H0.VerticalAlignment Top = H0.b_2.Y, top = H0.b_2.Y, TOP = H0.b_2.Y;
    public static final H0.VerticalAlignment CenterVertically = H0.b_2.Z, centerVertically = H0.b_2.Z, CENTER_VERTICALLY = H0.b_2.Z;
    public static final H0.VerticalAlignment Bottom = H0.b_2.a0, bottom = H0.b_2.a0, BOTTOM = H0.b_2.a0;
    public static final H0.g_2 Start = H0.b_2.b0, start = H0.b_2.b0, START = H0.b_2.b0;
    public static final H0.g_2 CenterHorizontally = H0.b_2.c0, centerHorizontally = H0.b_2.c0, CENTER_HORIZONTALLY = H0.b_2.c0;
    public static final H0.g_2 End = H0.b_2.d0, end = H0.b_2.d0, END = H0.b_2.d0;
}
