// Stand-in for Compose (ui graphics), mapping A: a gradient around a centre (SweepGradient / RadialGradient).
package O0;

import java.util.List;

public class X_2 extends q_2 {
    public final long center;
    public final List colors, stops;

    public X_2(long center, List colors, List stops) {
        this.center = center;
        this.colors = colors;
        this.stops = stops;
    }
}
