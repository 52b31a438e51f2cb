// Stand-in for CameraX's surface-request cancellation step under a readable name (kind 5: the registry stops counting
// the request's input surface).
package adapters;

public final class CameraAdapterRunnable implements Runnable {
    private final effects.SurfaceRegistry registry;
    private final int kind;
    private final camera.ProxyResult request;

    public CameraAdapterRunnable(effects.SurfaceRegistry registry, int kind, camera.ProxyResult request) {
        this.registry = registry;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        request.surface = null;
    }
}
