// Stand-in for lifecycle's LifecycleOwner (obfuscated): v() is getLifecycle.
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    default Lifecycle v() {
        return getLifecycle();
    }
}
