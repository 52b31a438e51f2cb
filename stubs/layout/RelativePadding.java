// Stand-in for Compose, mapping A: PaddingValues in px relative to the layout direction.
package layout;

public class RelativePadding {
    public final int start, top, end, bottom;

    public RelativePadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
