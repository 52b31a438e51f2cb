package app.proxy2;

import app.ui.widgets.InspectorUtils;
import geometry.PackedPoint;
import graphics.Handle;
import graphics.HandleFactory;

/*
 * Lightweight quadratic bezier path interpolator.
 */
public final class QuadraticBezier {
    public long control;
    public long end;
    public long start;
    public final Handle buffer;

    public QuadraticBezier() {
        this.start = 0L;
        this.end = 0L;
        this.control = 0L;
        this.buffer = HandleFactory.createHandle();
    }

    /**
     * The weights always sum to 1. t=0 returns start, t=1 returns end, and t=0.5 weights the three
     * points 0.25, 0.5 and 0.25. A t outside [0,1] extrapolates beyond the curve.
     */
    public final long pointAt(float t) {
        float inv = 1f - t;
        float w0 = inv * inv;
        float w1 = 2f * inv * t;
        float w2 = t * t;
        return InspectorUtils.packFloats(
                PackedPoint.unpackX(this.start) * w0 + PackedPoint.unpackX(this.control) * w1 + PackedPoint.unpackX(this.end) * w2,
                PackedPoint.unpackY(this.start) * w0 + PackedPoint.unpackY(this.control) * w1 + PackedPoint.unpackY(this.end) * w2
        );
    }
}
