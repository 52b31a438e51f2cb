// Stand-in for CameraX's dual-surface processor under a readable name: its executor, renderer, the two input
// textures, output surfaces by output, the input count and handler; a new frame is taken by the frame listener.
package dualcamera;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecordRunner implements android.graphics.SurfaceTexture.OnFrameAvailableListener {
    public final executor.CameraExecutor executor = new executor.CameraExecutor();
    public final RecordTarget renderer = new RecordTarget();
    public final Map<effects.SurfaceOwner, android.view.Surface> outputSurfaces = new LinkedHashMap<>();
    public android.graphics.SurfaceTexture primaryTexture;
    public android.graphics.SurfaceTexture secondaryTexture;
    public int inputCount;
    public android.os.Handler handler;
    public int frames;

    /**
     * Only counts frames here; CameraX's processor renders the new frame to its outputs.
     */
    @Override
    public void onFrameAvailable(android.graphics.SurfaceTexture texture) {
        frames++;
    }
}
