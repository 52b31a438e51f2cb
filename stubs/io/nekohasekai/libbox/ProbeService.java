// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a service started for node tests, beside the main one.
package io.nekohasekai.libbox;

public final class ProbeService {
    public final int refnum = Libbox.nextRef();
    private final BoxService service;

    ProbeService(BoxService service) {
        this.service = service;
    }

    public void start() throws Exception {
        service.start();
    }

    public void close() throws Exception {
        service.close();
    }
}
