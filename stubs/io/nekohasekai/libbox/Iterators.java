// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the iterators it hands to the app over lists it holds.
package io.nekohasekai.libbox;

import java.util.Iterator;
import java.util.List;

/**
 * Wraps each list's own Java iterator in the matching libbox iterator interface, so values are
 * read straight from the list.
 */
final class Iterators {
    private Iterators() {
    }

    static StringIterator strings(List<String> list) {
        Iterator<String> it = list.iterator();
        return new StringIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public String next() {
                return it.next();
            }
        };
    }

    static LogIterator logs(List<LogEntry> list) {
        Iterator<LogEntry> it = list.iterator();
        return new LogIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public LogEntry next() {
                return it.next();
            }
        };
    }

    static OutboundGroupIterator groups(List<OutboundGroup> list) {
        Iterator<OutboundGroup> it = list.iterator();
        return new OutboundGroupIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public OutboundGroup next() {
                return it.next();
            }
        };
    }

    static OutboundGroupItemIterator items(List<OutboundGroupItem> list) {
        Iterator<OutboundGroupItem> it = list.iterator();
        return new OutboundGroupItemIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public OutboundGroupItem next() {
                return it.next();
            }
        };
    }

    static ConnectionIterator connections(List<Connection> list) {
        Iterator<Connection> it = list.iterator();
        return new ConnectionIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public Connection next() {
                return it.next();
            }
        };
    }

    static RoutePrefixIterator prefixes(List<RoutePrefix> list) {
        Iterator<RoutePrefix> it = list.iterator();
        return new RoutePrefixIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public RoutePrefix next() {
                return it.next();
            }
        };
    }
}
