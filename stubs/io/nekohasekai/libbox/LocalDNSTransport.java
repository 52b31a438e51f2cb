// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a DNS transport that the platform provides.
package io.nekohasekai.libbox;

public interface LocalDNSTransport {
    boolean raw();

    void exchange(ExchangeContext ctx, byte[] message) throws Exception;

    void lookup(ExchangeContext ctx, String network, String domain) throws Exception;
}
