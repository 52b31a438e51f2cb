// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a platform bridge session.
package io.nekohasekai.libbox;

public interface BridgeSession {
}
