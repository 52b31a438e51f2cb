// Stand-in for Compose (ui), mapping A: Alignment.Companion under a readable name.
package H0;

public final class Alignments {
    public static final g_2 START = b_2.b0;
    public static final VerticalAlignment CENTER_VERTICALLY = b_2.Z;
}
