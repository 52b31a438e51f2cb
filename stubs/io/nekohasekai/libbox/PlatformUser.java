// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a user of the platform's shell.
package io.nekohasekai.libbox;

public final class PlatformUser {
}
