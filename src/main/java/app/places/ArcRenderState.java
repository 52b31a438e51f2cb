/*
 * Holds drawing buffers: four float arrays with two floats per ProxyNameUpdate vertex, four color
 * slots, and one anti-aliased stroke Paint with round caps.
 */
package app.places;

import android.graphics.Paint;

public final class ArcRenderState {
    public final float[][] paths;
    public final int[] colors;
    public final Paint paint;

    public ArcRenderState() {
        this.paths = new float[3 + 1][];
        int i = 0;
        int len = paths.length;
        while (i < len) {
            this.paths[i] = new float[ProxyNameUpdate.vertices.length * 2];
            i++;
        }
        this.colors = new int[3 + 1];
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        this.paint = p;
    }
}
