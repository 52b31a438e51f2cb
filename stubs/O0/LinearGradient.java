// Stand-in for Compose (ui graphics), mapping A: LinearGradient under its readable name.
package O0;

import java.util.List;

public class LinearGradient extends G_2 {
    public LinearGradient(List colors, List stops, long start, long end, int tileMode) {
        super(colors, stops, start, end, tileMode);
    }
}
