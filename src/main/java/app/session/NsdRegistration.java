/*
 * Undoes a network service registration at most once. The first close flips the shared flag and
 * unregisters the listener from NsdManager, and any later close does nothing.
 */
package app.session;

import android.net.nsd.NsdManager;
import app.ui.compose.UiUtils;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NsdRegistration implements AutoCloseable {
    public final RegistrationLogger listener;
    public final NsdManager manager;
    public final AtomicBoolean registered;

    public NsdRegistration(AtomicBoolean atomicBoolean, NsdManager nsdManager, RegistrationLogger registrationLogger) {
        this.registered = atomicBoolean;
        this.manager = nsdManager;
        this.listener = registrationLogger;
    }

    @Override
    public final void close() {
        // compareAndSet lets only one caller win, even across threads. If the flag passed in is
        // already true, the unregister is skipped.
        if (this.registered.compareAndSet(false, true)) {
            try {
                this.manager.unregisterService(this.listener);
            } catch (Throwable th) {
                // A failing unregister goes to UiUtils.createFailure and is not rethrown.
                UiUtils.createFailure(th);
            }
        }
    }
}
