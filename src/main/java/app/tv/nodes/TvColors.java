/*
 * Shared colours and two sizes for the TV node screens. GroupListContent uses the three rating
 * colours and HighlightDim, and TvNodeSurface uses Accent, Warning, Background and Highlight.
 */
package app.tv.nodes;

public abstract class TvColors {
    public static final long Primary = O0.O_2.d(4278913567L);
    public static final long PrimaryDark = O0.O_2.d(4284170193L);
    public static final long Secondary = O0.O_2.d(4279219622L);
    public static final long Accent = O0.O_2.d(4286340351L);
    public static final long Surface = O0.O_2.d(4279879344L);
    public static final long Background = O0.O_2.d(4279505456L);
    public static final long Border = O0.O_2.d(4279965760L);
    /**
     * FocusTint and FocusBorder are derived from a base colour through O0.v_2.b with a factor, as
     * are HighlightDim and HighlightSoft below.
     */
    public static final long FocusTint = O0.v_2.b(0.08f, O0.v_2.c);
    public static final long FocusBorder = O0.v_2.b(0.35f, O0.O_2.d(4286340351L));
    public static final long Highlight = O0.v_2.c;
    /**
     * Highlight must stay declared above this line. Static fields initialise in order, so a later
     * declaration would still read 0 here.
     */
    public static final long HighlightDim = O0.v_2.b(0.72f, Highlight);
    public static final long HighlightSoft = O0.v_2.b(0.55f, Highlight);
    public static final long ratingFast = O0.O_2.d(4282244228L);
    public static final long ratingMedium = O0.O_2.d(4294953293L);
    public static final long ratingSlow = O0.O_2.d(4294933099L);
    public static final long Warning = O0.O_2.d(4294955366L);
    public static final long Error = O0.O_2.d(4294937216L);
    public static final float cardHeight = 48;
    public static final float cardWidth = 27;
}
