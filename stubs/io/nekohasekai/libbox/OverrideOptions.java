// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): options that override parts of a config when a service starts.
package io.nekohasekai.libbox;

public final class OverrideOptions {
}
