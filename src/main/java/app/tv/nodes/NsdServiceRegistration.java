/*
 * Undoes an Android NSD service registration on close by unregistering the stored listener from
 * NsdManager, at most once.
 */
package app.tv.nodes;

import android.net.nsd.NsdManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NsdServiceRegistration implements AutoCloseable {
    public final AtomicBoolean closed;
    public final NsdManager nsdManager;
    public final NsdRegistrationListener listener;

    public NsdServiceRegistration(AtomicBoolean atomicBoolean, NsdManager nsdManager, NsdRegistrationListener listener) {
        this.closed = atomicBoolean;
        this.nsdManager = nsdManager;
        this.listener = listener;
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first close call, even across threads, reach
        // unregisterService. Later calls return at once.
        if (this.closed.compareAndSet(false, true)) {
            try {
                this.nsdManager.unregisterService(this.listener);
            } catch (Throwable th) {
                B.d_2.y(th);
            }
        }
    }
}
