// Stand-in for Compose (foundation layout), mapping A: PaddingValues(start, top, end, bottom).
package e0;

public class h0_2 implements layout.ScaffoldPadding {
    public final float start, top, end, bottom;

    public h0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
