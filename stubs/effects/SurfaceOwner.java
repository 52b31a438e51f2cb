// Stand-in for CameraX's SurfaceOutput under a readable name: getSurface hands out the output surface.
package effects;

public interface SurfaceOwner {
    android.view.Surface getSurface(executor.CameraExecutor executor, handlers.SurfaceCallback onClose);
}
