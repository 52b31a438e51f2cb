// Stand-in for CameraX's Preview.SurfaceProvider under a readable name.
package camera;

public interface CameraSurfaceSource {
    void onSurfaceRequested(ProxyResult request);
}
