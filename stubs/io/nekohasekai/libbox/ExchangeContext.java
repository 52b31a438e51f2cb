// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the answer slot of one platform DNS exchange.
package io.nekohasekai.libbox;

public final class ExchangeContext {
    byte[] raw;
    String addresses;
    int rcode;
    int errno;

    ExchangeContext() {
    }

    public void rawSuccess(byte[] message) {
        raw = message;
    }

    // The addresses of the answer, one per line.
    public void success(String result) {
        addresses = result;
    }

    public void errorCode(int code) {
        rcode = code;
    }

    public void errnoCode(int code) {
        errno = code;
    }
}
