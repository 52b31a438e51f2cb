// Stand-in for lifecycle's Lifecycle (obfuscated): a() is addObserver.
package androidx.lifecycle;

public abstract class x_2 extends Lifecycle {
    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
