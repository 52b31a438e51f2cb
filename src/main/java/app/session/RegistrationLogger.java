/*
 * Logs network service registration under the tag TvQr. A failure is logged as a warning with its
 * error code, and success as info with the registered service name. The two unregistration
 * callbacks only null-check their argument.
 */
package app.session;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationLogger implements NsdManager.RegistrationListener {
    @Override
    public final void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "info");
        // The error code is logged as a raw number, not mapped to text.
        Log.w("TvQr", "couldn't go on the network: " + i);
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "info");
        Log.i("TvQr", "on the network as " + nsdServiceInfo.getServiceName());
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "info");
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "info");
    }
}
