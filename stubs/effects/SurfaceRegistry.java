// Stand-in for CameraX's DefaultSurfaceProcessor under a readable name: its executor, renderer, output surfaces by
// output, count of input surfaces and handler; a new frame is taken by the frame listener.
package effects;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceRegistry implements android.graphics.SurfaceTexture.OnFrameAvailableListener {
    public final executor.CameraExecutor executor = new executor.CameraExecutor();
    public final TextureHolder renderer = new TextureHolder();
    public final Map<SurfaceOwner, android.view.Surface> outputSurfaces = new LinkedHashMap<>();
    public int inputSurfaceCount;
    public android.os.Handler handler;
    public int frames;

    @Override
    public void onFrameAvailable(android.graphics.SurfaceTexture texture) {
        // Frames are only counted in this stub, unlike CameraX's processor, which updates the
        // texture image and renders it to each output surface.
        frames++;
    }
}
