// Stand-in for CameraX's sequential camera executor under a readable name (tasks run one after another on a thread).
package executor;

public class CameraExecutor implements java.util.concurrent.Executor {
    private final java.util.concurrent.Executor delegate = java.util.concurrent.Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
