/*
 * Holds mutable packed start, control and end points plus a handle from HandleFactory, and
 * evaluates the quadratic curve through them at a parameter t.
 */
package app.proxy2;

import graphics.HandleFactory;

/*
 * Lightweight quadratic bezier path interpolator.
 */
public final class QuadraticBezier {
    public long control;
    public long end;
    public long start;
    public final L0.i buffer;

    public QuadraticBezier() {
        this.start = 0L;
        this.end = 0L;
        this.control = 0L;
        this.buffer = HandleFactory.createHandle();
    }

    public final long pointAt(float t) {
        // The Bernstein weights always sum to 1; t=0 returns start, t=1 returns end, and t=0.5
        // weights the points 0.25, 0.5 and 0.25.
        float inv = 1f - t;
        float w0 = inv * inv;
        float w1 = 2f * inv * t;
        float w2 = t * t;
        return a3.u_2.j(
                N0.c_2.d(this.start) * w0 + N0.c_2.d(this.control) * w1 + N0.c_2.d(this.end) * w2,
                N0.c_2.e(this.start) * w0 + N0.c_2.e(this.control) * w1 + N0.c_2.e(this.end) * w2
        );
    }
}
