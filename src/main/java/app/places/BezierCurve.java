/*
 * Evaluates a quadratic Bezier curve over start, control and end points held as longs, blending
 * each coordinate separately.
 */
package app.places;

public final class BezierCurve {
    public long start = 0;
    public long control = 0;
    public long end = 0;
    public final L0.i path = L0.N_2.h();

    /** Point on the quadratic Bezier curve at {@code t} in [0, 1]. */
    public long pointAt(float t) {
        float u = 1 - t;

        // The weights u², 2ut and t² sum to 1, so at t = 0.5 they are 0.25, 0.5 and 0.25.
        float x = u * u * K0.c_2.d(start)
                + 2 * u * t * K0.c_2.d(control)
                + t * t * K0.c_2.d(end);
        float y = u * u * K0.c_2.e(start)
                + 2 * u * t * K0.c_2.e(control) + t * t * K0.c_2.e(end);
        long packed = a.a_2.d(x, y);
        return packed;
    }
}
