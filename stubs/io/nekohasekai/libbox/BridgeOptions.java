// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): options of a platform bridge, which this core never asks for.
package io.nekohasekai.libbox;

public final class BridgeOptions {
}
