// Stand-in for CameraX's surface result listener under a readable name: once the request is done with the surface,
// the texture and surface are released and the input count drops.
package effects;

public final class SurfaceListener {
    private final SurfaceRegistry registry;
    private final camera.ProxyResult request;
    private final android.graphics.SurfaceTexture texture;
    private final android.view.Surface surface;

    public SurfaceListener(SurfaceRegistry registry, camera.ProxyResult request, android.graphics.SurfaceTexture texture, android.view.Surface surface) {
        this.registry = registry;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        registry.inputSurfaceCount--;
    }
}
