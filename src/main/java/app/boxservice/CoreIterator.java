package app.boxservice;

import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.StringIterator;

import java.util.Iterator;

/**
 * A Java iterator as the core's string iterator (kind 1). The network interfaces (kind 0) go
 * through {@link Interfaces}: one Java class cannot have both next() methods.
 */
public final class CoreIterator implements StringIterator {
    public final Iterator iterator;
    public final int kind;

    public CoreIterator(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public String next() {
        return (String) this.iterator.next();
    }

    /** A Java iterator of network interfaces as the core's iterator. */
    public static final class Interfaces implements NetworkInterfaceIterator {
        public final Iterator iterator;

        public Interfaces(Iterator iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        @Override
        public NetworkInterface next() {
            return (NetworkInterface) this.iterator.next();
        }
    }
}
