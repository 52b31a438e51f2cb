/*
 * Owns one NSD service registration and unregisters it on close. The shared AtomicBoolean flips
 * from false to true on the first close, so later or concurrent calls do nothing, and an
 * unregister failure is only logged.
 */
package app.discovery;

import android.net.nsd.NsdManager;

import java.util.concurrent.atomic.AtomicBoolean;

import l4.DbUtil;

public final class ServiceRegistration implements AutoCloseable {
    public final AtomicBoolean active;
    public final NsdManager manager;
    public final RegistrationListener listener;

    public ServiceRegistration(AtomicBoolean active, NsdManager manager, RegistrationListener listener) {
        this.active = active;
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void close() {
        if (this.active.compareAndSet(false, true)) {
            try {
                this.manager.unregisterService(this.listener);
            } catch (Throwable th) {
                DbUtil.logError(th);
            }
        }
    }
}
