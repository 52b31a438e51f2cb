// Stands in for Compose's FlingCalculator (made-up name): distance and duration of a fling
// that decelerates at a fixed rate.
package fling;

import motion.VelocityResult;

public class FlingCalculator {
    public final float deceleration;

    public FlingCalculator(float deceleration) {
        this.deceleration = deceleration;
    }

    public VelocityResult compute(float velocity) {
        // Deceleration is constant here, so a velocity of 2000 at a deceleration of 4000 gives 0.5
        // s, a distance of 500 and a duration of 500 ms, unlike Compose's spline-based fling.
        float speed = Math.abs(velocity);
        float seconds = speed / deceleration;
        return new VelocityResult(velocity, speed * seconds / 2f, (long) (seconds * 1000f));
    }
}
