// Stands in for Compose's fling spline result (made-up name).
package motion;

public final class EasingResult {
    public final float distanceFactor;
    public final float velocityFactor;

    public EasingResult(float distanceFactor, float velocityFactor) {
        this.distanceFactor = distanceFactor;
        this.velocityFactor = velocityFactor;
    }
}
