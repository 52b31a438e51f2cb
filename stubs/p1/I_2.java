// Stand-in for Compose (ui text), mapping A: TextMeasurer (a measures: no layout, so an empty size).
package p1;

public class I_2 {
    /**
     * Ignores the text, line limit and constraints and lays nothing out, unlike
     * TextMeasurer.measure.
     */
    public static G_2 a(I_2 measurer, String text, K_2 style, int overflow, int maxLines, long constraints, int mask) {
        return new G_2(new F_2(style, overflow), 0L);
    }
}
