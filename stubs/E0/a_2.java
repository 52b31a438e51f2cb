// Stand-in for Compose (ui text), mapping A: TextInclusionStrategy (i: whether a text box counts as inside an area).
package E0;

public class a_2 {
    public boolean i(android.graphics.RectF textBounds, android.graphics.RectF area) {
        return android.graphics.RectF.intersects(textBounds, area);
    }
}
