package subscription;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transport settings of a node: network type, host, path and service name.
 */
public final class Transport {
    public final String network;

    public final String host;
    public final String path;
    public final String service;

    public Transport(
            String network,
            String host,
            String path,
            String service
    ) {
        this.network = network;
        this.host = host;
        this.path = path;
        this.service = service;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Transport)) return false;
        // All four fields must match. Nulls are tolerated here.
        return Intrinsics.areEqual(network, ((Transport) other).network)
                && Intrinsics.areEqual(host, ((Transport) other).host)
                && Intrinsics.areEqual(path, ((Transport) other).path)
                && Intrinsics.areEqual(service, ((Transport) other).service);
    }

    @Override
    public final int hashCode() {
        // A null host, path or service hashes as 0, matching equals, which tolerates nulls. Field order
        // network, host, path, service matters: swapping host and path changes the hash.
        return 31 * (31 * (31 * network.hashCode() + Objects.hashCode(host)) + Objects.hashCode(path)) + Objects.hashCode(service);
    }

    @Override
    public final String toString() {
        return "Transport(network="
                + network
                + ", host=" + host
                + ", path=" + path
                + ", service=" + service
                + ")";
    }
}
