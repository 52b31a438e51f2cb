// Stand-in for CameraX's SurfaceRequest under a readable name (the plain device asks for no surface): resolution,
// whether it is the primary input; the provided surface, its result listener and cancellation listeners are kept.
package camera;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ProxyResult {
    public final android.util.Size resolution;
    public final boolean isPrimary;
    public android.view.Surface surface;
    public Object resultListener;
    public final List<Runnable> cancellationListeners = new ArrayList<>();

    public ProxyResult(android.util.Size resolution, boolean isPrimary) {
        this.resolution = resolution;
        this.isPrimary = isPrimary;
    }

    public void addCancellationListener(Executor executor, Runnable listener) {
        cancellationListeners.add(() -> executor.execute(listener));
    }

    /**
     * Ignores the executor and only stores the listener; CameraX later calls it there with the
     * surface's result.
     */
    public void provideSurface(android.view.Surface surface, Executor executor, Object resultListener) {
        this.surface = surface;
        this.resultListener = resultListener;
    }
}
