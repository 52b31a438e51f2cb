/*
 * Event that carries the Network that was lost; a null network throws in the constructor.
 */
package app.boxservice;

import android.net.Network;

import app.lan.NetworkEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkLostEvent extends NetworkEvent {
    public final Network network;

    public NetworkLostEvent(Network network) {
        super();
        Intrinsics.checkNotNullParameter(network, "network");
        this.network = network;
    }
}
