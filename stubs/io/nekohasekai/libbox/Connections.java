// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): the connection list a command client keeps up to date from events.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Connections {
    private List<Connection> all = new ArrayList<>();
    private List<Connection> view = all;

    Connections() {
    }

    public synchronized void applyEvents(ConnectionEvents events) {
        all = new ArrayList<>(events.connections);
        view = all;
    }

    // 0 keeps all, 1 the open ones, 2 the closed ones.
    public synchronized void filterState(int state) {
        List<Connection> kept = new ArrayList<>();
        for (Connection connection : all) {
            boolean open = connection.getClosedAt() == 0;
            if (state == 0 || (state == 1) == open) {
                kept.add(connection);
            }
        }
        view = kept;
    }

    // Newest first.
    public synchronized void sortByDate() {
        view = new ArrayList<>(view);
        view.sort(Comparator.comparingLong(Connection::getCreatedAt).reversed());
    }

    public synchronized ConnectionIterator iterator() {
        return Iterators.connections(view);
    }
}
