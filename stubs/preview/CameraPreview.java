// Stand-in for CameraX's Preview under a readable name (surfaceProvider where its surface requests go).
package preview;

public class CameraPreview {
    public camera.CameraSurfaceSource surfaceProvider;
}
