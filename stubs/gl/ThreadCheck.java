// Stand-in for CameraX's GL checks under a readable name: the renderer's initialized state and its GL thread.
package gl;

public final class ThreadCheck {
    private ThreadCheck() {}

    public static void checkInitialized(java.util.concurrent.atomic.AtomicBoolean initialized, boolean expected) {
        if (initialized.get() != expected) throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
    }

    public static void checkThread(Thread glThread) {
        if (glThread != Thread.currentThread()) throw new IllegalStateException("Method call must be called on the GL thread.");
    }
}
