// Stand-in for lifecycle's Lifecycle.Event (obfuscated): a the event.
package androidx.lifecycle;

public final class n_2 {
    public final Lifecycle.Event a;

    public n_2(Lifecycle.Event a) {
        this.a = a;
    }
}
