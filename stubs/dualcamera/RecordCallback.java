// Stand-in for CameraX's dual-surface result listener under a readable name: releases the texture and surface and
// drops the input count once the request is done with them.
package dualcamera;

public final class RecordCallback {
    private final RecordRunner runner;
    private final android.graphics.SurfaceTexture texture;
    private final android.view.Surface surface;

    public RecordCallback(RecordRunner runner, android.graphics.SurfaceTexture texture, android.view.Surface surface) {
        this.runner = runner;
        this.texture = texture;
        this.surface = surface;
    }

    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        runner.inputCount--;
    }
}
