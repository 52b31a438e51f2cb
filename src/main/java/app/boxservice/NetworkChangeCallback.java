/*
 * Singleton connectivity callback that hands each network change to Coroutines.launch as a handler
 * job. Each of the four callbacks null-checks its arguments and passes on only the Network. The
 * capabilities and link-property objects go no further.
 */
package app.boxservice;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.coroutines.Coroutines;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Shared instance; the class has no fields, so one object can serve every registration.
     */
    public static final NetworkChangeCallback INSTANCE = new NetworkChangeCallback();

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Coroutines.launch(new NetworkAvailableHandler(network));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        // A capabilities change launches NetworkLostHandler with only the network.
        Coroutines.launch(new NetworkLostHandler(network));
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(linkProperties, "linkProperties");
        // A link-property change launches NetworkCapsHandler.
        Coroutines.launch(new NetworkCapsHandler(network));
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Loss of a network launches NetworkLinkHandler.
        Coroutines.launch(new NetworkLinkHandler(network));
    }
}
