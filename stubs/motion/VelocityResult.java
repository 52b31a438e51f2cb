// Stands in for Compose's FlingCalculator.FlingInfo (made-up name).
package motion;

public final class VelocityResult {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public VelocityResult(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
