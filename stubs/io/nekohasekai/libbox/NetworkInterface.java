// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a network interface as the platform reports it.
package io.nekohasekai.libbox;

public final class NetworkInterface {
    String name;
    int index;
    int mtu;
    int type;
    int flags;
    boolean metered;
    StringIterator addresses;
    StringIterator dnsServer;
    StringIterator gateway;

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMTU(int mtu) {
        this.mtu = mtu;
    }

    public void setAddresses(StringIterator addresses) {
        this.addresses = addresses;
    }

    public void setDNSServer(StringIterator dnsServer) {
        this.dnsServer = dnsServer;
    }

    public void setGateway(StringIterator gateway) {
        this.gateway = gateway;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setMetered(boolean metered) {
        this.metered = metered;
    }
}
