// Stand-in for lifecycle's ServiceLifecycleDispatcher.DispatchRunnable (obfuscated): hands the event to the registry once.
package androidx.lifecycle;

public final class b0_2 implements Runnable {
    private final Object registry;
    private final n_2 event;
    private boolean executed;

    public b0_2(x_2 registry, n_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (executed) return;
        executed = true;
        if (registry instanceof LifecycleRegistry) ((LifecycleRegistry) registry).handleLifecycleEvent(event.a);
    }
}
