/*
 * Adapts soldaren ClientHandler callbacks into lists pushed to a ConnectionSink or into static
 * SizeFactory calls. The connections callback turns a libbox Connections snapshot into a plain
 * list and publishes it through sink. With id 0 the list holds OpenConnection entries (an id and a
 * chain); with any other id it holds SeenRecord entries (inbound, network, protocol and
 * destination). Group, status and mode callbacks reach SizeFactory in the same way for every id.
 * Log clearing, closed-connection and connection-update callbacks do nothing.
 */
package app.boxservice;

import java.util.ArrayList;

import app.camera.lifecycle.SizeFactory;
import app.coroutines.ConnectionSink;
import app.soldaren.client.ClientHandler;
import app.rules.OpenConnection;
import app.rules.SeenRecord;
import app.status.ScreenHelpers;
import io.nekohasekai.libbox.Connection;
import io.nekohasekai.libbox.ConnectionIterator;
import io.nekohasekai.libbox.Connections;
import io.nekohasekai.libbox.StatusMessage;
import io.nekohasekai.libbox.StringIterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds soldaren client callbacks into sink. $r8$classId picks the behavior, and every value other
 * than 0 takes the default branch.
 */
public final class ConnectionListener implements ClientHandler {
    /**
     * Fixed at construction and read by each switch, so one instance always takes the same branch.
     */
    public final int $r8$classId;
    /**
     * Receives each list built in onConnections; this class never reads from it.
     */
    public final ConnectionSink sink;

    public ConnectionListener(ConnectionSink connectionSink, int i) {
        this.$r8$classId = i;
        this.sink = connectionSink;
    }

    @Override
    public final void clearLogs() {
        // The switch has no cases, so this does nothing for any id.
        switch (this.$r8$classId) {
        }
    }

    private final void onClose() {
    }

    @Override
    public final void onClosedConnections(ArrayList arrayList) {
        switch (this.$r8$classId) {
        }
    }

    @Override
    public final void onConnections(Connections connections) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(connections, "connections");
                // filterState is applied before the iterator is taken, so the loop only sees
                // connections that match state 1.
                connections.filterState(1);
                // A new list is built on each call, so the sink gets a full replacement rather
                // than a delta; an empty snapshot publishes an empty list.
                ArrayList arrayList = new ArrayList();
                ConnectionIterator iterator = connections.iterator();
                while (iterator.hasNext()) {
                    Connection next = iterator.next();
                    String id = next.getID();
                    // A null value from soldaren throws here, before publish, so no partial list is
                    // sent.
                    Intrinsics.checkNotNullExpressionValue(id, "getID(...)");
                    StringIterator chain = next.chain();
                    Intrinsics.checkNotNullExpressionValue(chain, "chain(...)");
                    // For example, a connection with id "a" whose chain iterator yields two names
                    // becomes OpenConnection("a", [those two names]).
                    arrayList.add(new OpenConnection(id, ScreenHelpers.toList(chain)));
                }
                this.sink.publish(arrayList);
                return;
            default:
                Intrinsics.checkNotNullParameter(connections, "connections");
                // This branch filters on state 0 instead of 1 before iterating.
                connections.filterState(0);
                ArrayList arrayList2 = new ArrayList();
                ConnectionIterator iterator2 = connections.iterator();
                while (iterator2.hasNext()) {
                    Connection next2 = iterator2.next();
                    String inbound = next2.getInbound();
                    // All four fields are null-checked as they are read, so one null field ends
                    // the call before publish.
                    Intrinsics.checkNotNullExpressionValue(inbound, "getInbound(...)");
                    String network = next2.getNetwork();
                    Intrinsics.checkNotNullExpressionValue(network, "getNetwork(...)");
                    String protocol = next2.getProtocol();
                    Intrinsics.checkNotNullExpressionValue(protocol, "getProtocol(...)");
                    String displayDestination = next2.displayDestination();
                    Intrinsics.checkNotNullExpressionValue(displayDestination, "displayDestination(...)");
                    arrayList2.add(new SeenRecord(inbound, network, protocol, displayDestination));
                }
                this.sink.publish(arrayList2);
                return;
        }
    }

    @Override
    public final void onConnectionsUpdate(ArrayList arrayList) {
        switch (this.$r8$classId) {
        }
    }

    @Override
    public final void onGroupItems(String str, ArrayList arrayList) {
        switch (this.$r8$classId) {
            case 0:
                // Both branches are identical: the group name and items go to
                // SizeFactory.appendLogs whatever the id.
                SizeFactory.appendLogs(str, arrayList);
                return;
            default:
                SizeFactory.appendLogs(str, arrayList);
                return;
        }
    }

    private final void onLogs(ArrayList arrayList) {
    }

    private final void onProxyList(ArrayList arrayList) {
    }

    private final void onReset() {
    }

    private final void onRuleList(ArrayList arrayList) {
    }

    @Override
    public final void onStatus(StatusMessage statusMessage) {
        switch (this.$r8$classId) {
            case 0:
                // The status is forwarded unchanged for every id, with no null check, unlike
                // onConnections.
                SizeFactory.updateStatus(statusMessage);
                return;
            default:
                SizeFactory.updateStatus(statusMessage);
                return;
        }
    }

    private final void onTraffic(ArrayList arrayList) {
    }

    @Override
    public final void updateClashMode(String str) {
        switch (this.$r8$classId) {
            case 0:
                // The mode string goes to SizeFactory.setClashMode unchanged in both branches.
                SizeFactory.setClashMode(str);
                return;
            default:
                SizeFactory.setClashMode(str);
                return;
        }
    }
}
