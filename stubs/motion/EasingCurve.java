// Stands in for Compose's fling spline (made-up name): a decelerating curve 1 - (1 - t)^3.
package motion;

public final class EasingCurve {
    private EasingCurve() {
    }

    /**
     * Uses a closed-form cubic; Compose's Android fling spline interpolates a precomputed table.
     */
    public static EasingResult evaluate(float time) {
        float t = Math.max(0f, Math.min(1f, time));
        float rest = 1f - t;
        return new EasingResult(1f - rest * rest * rest, 3f * rest * rest);
    }
}
