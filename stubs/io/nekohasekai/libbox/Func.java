// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a callback without arguments.
package io.nekohasekai.libbox;

public interface Func {
    void invoke();
}
