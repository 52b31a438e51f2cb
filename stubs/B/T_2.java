// Stand-in for CameraX's ImageProxy (obfuscated): a frame of the plain camera, its luminance row by row.
package B;

import android.graphics.Matrix;

public final class T_2 {
    public final int width;
    public final int height;
    public final byte[] luminance;
    private final g_2 info;

    public T_2(int width, int height, byte[] luminance, long timestamp) {
        this.width = width;
        this.height = height;
        this.luminance = luminance;
        // Rotation here is always 0, while in CameraX the camera sets it.
        this.info = new g_2(null, timestamp, 0, new Matrix());
    }

    public final g_2 k() {
        return info;
    }
}
