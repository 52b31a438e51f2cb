// Stand-in for Compose (ui text android), mapping A: HorizontalPositionCache (a: the primary or secondary horizontal
// position of an offset on the layout).
package m1;

public final class j_2 {
    private final q1.z layout;

    public j_2(q1.z layout) {
        this.layout = layout;
    }

    /**
     * Ignores upstream and cache, unlike Compose, which honors upstream at bidi run edges and
     * reuses cached positions.
     */
    public float a(int offset, boolean upstream, boolean cache, boolean primary) {
        android.text.Layout l = layout.f;
        int bounded = Math.min(offset, l.getText().length());
        return primary ? l.getPrimaryHorizontal(bounded) : l.getSecondaryHorizontal(bounded);
    }
}
