/*
 * Preallocates drawing buffers for four paths: one float array and one color slot per path, plus a
 * shared anti-aliased stroke Paint with round caps.
 */
package app.proxy2;

import android.graphics.Paint;

public final class ChartBuffers {

    public final float[][] pathPoints;

    public final int[] pathColors;

    public final Paint paint;

    public ChartBuffers() {
        float[][] fArr = new float[4][];
        for (int i = 0; i < 4; i++) {
            float[] coords = WorldDots.coords;
            // Each buffer holds two floats per WorldDots.segments entry, so 50 segments give 100
            // floats; all four buffers have the same size.
            fArr[i] = new float[WorldDots.segments.length * 2];
        }
        this.pathPoints = fArr;
        this.pathColors = new int[4];
        android.graphics.Paint paint = new android.graphics.Paint(1);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        this.paint = paint;
    }
}
