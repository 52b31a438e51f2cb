// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a list of strings handed across the binding.
package io.nekohasekai.libbox;

public interface StringIterator {
    boolean hasNext();

    String next();
}
