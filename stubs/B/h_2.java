// Stand-in for CameraX's surface output spec (obfuscated): size, crop rect, camera, rotation, mirroring.
package B;

public final class h_2 {
    public final android.util.Size size;
    public final android.graphics.Rect cropRect;
    public final D.w_2 camera;
    public final int rotation;
    public final boolean mirroring;

    public h_2(android.util.Size size, android.graphics.Rect cropRect, D.w_2 camera, int rotation, boolean mirroring) {
        this.size = size;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotation = rotation;
        this.mirroring = mirroring;
    }
}
