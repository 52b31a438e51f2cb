/*
 * Maps an input in [0, 1] onto a curve given by evenly spaced samples, interpolating between the
 * two samples on either side of each input.
 */
package interpolate;

import util.ComposerSetter;

import android.view.animation.Interpolator;

public abstract class ArrayInterpolator implements Interpolator {
    public final float step, values[];

    public ArrayInterpolator(float[] values) {
        this.values = values;
        // Segment width, which needs at least two values; five values give 0.25.
        this.step = 1F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // The ends are clamped to exactly 1 and 0, whatever the last and first samples hold.
        if (input >= 1F) {
            return 1F;
        }

        if (input <= 0F) {
            return 0F;
        }

        // With five values and input 0.6: position 2, quantized 0.5, diff 0.1, fraction 0.4. The
        // cap at length − 2 keeps position + 1 in range.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;

        return ComposerSetter.lerp(values[position + 1], values[position], diff / step, values[position]);
    }
}
