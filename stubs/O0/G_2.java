// Stand-in for Compose (ui graphics), mapping A: LinearGradient (colours, stops, start and end offsets, tile mode).
package O0;

import java.util.List;

public class G_2 extends q_2 {
    public final List colors, stops;
    public final long start, end;
    public final int tileMode;

    public G_2(List colors, List stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }
}
