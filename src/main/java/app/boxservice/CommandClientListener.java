/*
 * Turns command-client events into lists or samples handed to one handler, with the behaviour
 * fixed at construction by an integer mode. Mode 0 reads each connection into a LiveConnection
 * with its byte counters, creation time and routing fields. Mode 1 reads each connection into a
 * smaller ConnectionSnapshot whose last flag is true when getClosedAt() returns 0. Any other mode
 * reacts only to status messages, emitting TrafficSample values. Log and clash mode callbacks go
 * to ClientEventDefaults in every mode. The handler is cast to O4.l_2 at each emit, so it must be
 * of that type for any mode that emits.
 */
package app.boxservice;

import android.os.SystemClock;

import io.nekohasekai.libbox.Connection;
import io.nekohasekai.libbox.ConnectionIterator;
import io.nekohasekai.libbox.Connections;
import io.nekohasekai.libbox.StatusMessage;
import io.nekohasekai.libbox.StringIterator;

import java.util.ArrayList;

import app.soldaren.client.ClientEventHandler;
import app.rules.ConnectionSnapshot;
import app.rules.LiveConnection;
import app.rules.TrafficSample;
import app.status.ScreenHelpers;
import clientdefaults.ClientEventDefaults;

public final class CommandClientListener implements ClientEventHandler {

    /**
     * Chooses the branch in every switch: 0 and 1 select the two connection readers, and any other
     * value selects the traffic sampler; being final, it never changes after construction.
     */
    public final int _mode;
    /**
     * Receives every emitted list or sample through a cast to O4.l_2 and a call to m, so a handler
     * of another type fails with ClassCastException on the first emit.
     */
    public final O4.v_2 handler;

    public CommandClientListener(O4.v_2 handler, int i) {
        this._mode = i;
        this.handler = handler;
    }

    private final void ignoreLogList(ArrayList arrayList) {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    private final void ignoreGroups(ArrayList arrayList) {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    private final void dropLogList(ArrayList arrayList) {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    private final void ignoreClear() {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    private final void dropClear() {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    private final void discardClear() {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    private final void dropGroups(ArrayList arrayList) {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    private final void discardLogList(ArrayList arrayList) {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    private final void discardGroups(ArrayList arrayList) {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    /**
     * Every mode forwards to ClientEventDefaults unchanged, so the mode has no effect on log
     * handling.
     */
    @Override
    public final void appendLog(String str, ArrayList arrayList) {
        switch (this._mode) {
            case 0:
                ClientEventDefaults.appendLog(str, arrayList);
                return;
            case 1:
                ClientEventDefaults.appendLog(str, arrayList);
                return;
            default:
                ClientEventDefaults.appendLog(str, arrayList);
                return;
        }
    }

    /**
     * Only modes 0 and 1 do work here, and any other mode ignores connection updates. Both modes
     * build a fresh list per update and emit it whole, so the handler gets a complete replacement
     * each time.
     */
    @Override
    public final void onConnectionsUpdate(Connections connections) {
        switch (this._mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connections, "connections");
                // The filter and the sort are applied to the Connections object before it is
                // iterated, so the emitted list holds only what remains and keeps the sorted
                // order.
                connections.filterState(1);
                connections.sortByDate();
                // The list is emitted even when the loop adds nothing, so the handler is also told
                // when no connections are left.
                ArrayList<LiveConnection> arrayList = new ArrayList<>();
                ConnectionIterator iterator2 = connections.iterator();
                while (iterator2.hasNext()) {
                    Connection next = iterator2.next();
                    String id = next.getID();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "getID(...)");
                    String displayDestination = next.displayDestination();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayDestination, "displayDestination(...)");
                    String network = next.getNetwork();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(network, "getNetwork(...)");
                    String protocol = next.getProtocol();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(protocol, "getProtocol(...)");
                    String rule = next.getRule();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rule, "getRule(...)");
                    String outbound = next.getOutbound();
                    // An empty outbound falls back to the first tag of the connection's chain, and
                    // to an empty string when the chain is empty too; for example outbound "" with
                    // chain [proxy-a, direct] yields proxy-a.
                    if (outbound.length() == 0) {
                        StringIterator chain = next.chain();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chain, "chain(...)");
                        outbound = (String) kotlin.collections.CollectionsKt.firstOrNull(ScreenHelpers.toList(chain));
                        if (outbound == null) {
                            outbound = "";
                        }
                    }
                    String str = outbound;
                    long uplink = next.getUplink();
                    long downlink = next.getDownlink();
                    long uplinkTotal = next.getUplinkTotal();
                    long downlinkTotal = next.getDownlinkTotal();
                    long createdAt = next.getCreatedAt();
                    String inbound = next.getInbound();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inbound, "getInbound(...)");
                    String source = next.getSource();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source, "getSource(...)");
                    arrayList.add(new LiveConnection(id, displayDestination, network, protocol, rule, str, uplink, downlink, uplinkTotal, downlinkTotal, createdAt, inbound, source));
                }
                ((O4.l_2) this.handler).m(arrayList);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connections, "connections");
                // Mode 1 filters with state 0 and does not sort, so the snapshot keeps whatever
                // iteration order the Connections object provides.
                connections.filterState(0);
                ArrayList<ConnectionSnapshot> arrayList2 = new ArrayList<>();
                ConnectionIterator iterator3 = connections.iterator();
                while (iterator3.hasNext()) {
                    Connection next2 = iterator3.next();
                    String id2 = next2.getID();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id2, "getID(...)");
                    String str2 = id2;
                    String outbound2 = next2.getOutbound();
                    // Same outbound fallback as mode 0: the first chain entry, or an empty string
                    // when there is none.
                    if (outbound2.length() == 0) {
                        StringIterator chain2 = next2.chain();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chain2, "chain(...)");
                        outbound2 = (String) kotlin.collections.CollectionsKt.firstOrNull(ScreenHelpers.toList(chain2));
                        if (outbound2 == null) {
                            outbound2 = "";
                        }
                    }
                    String str3 = outbound2;
                    long uplinkTotal2 = next2.getUplinkTotal();
                    long downlinkTotal2 = next2.getDownlinkTotal();
                    String inbound2 = next2.getInbound();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inbound2, "getInbound(...)");
                    String source2 = next2.getSource();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source2, "getSource(...)");
                    // The snapshot keeps only the two totals, not the getUplink and getDownlink
                    // values that mode 0 records.
                    arrayList2.add(new ConnectionSnapshot(str2, str3, uplinkTotal2, downlinkTotal2, inbound2, source2, next2.getClosedAt() == 0));
                }
                ((O4.l_2) this.handler).m(arrayList2);
                return;
            default:
                return;
        }
    }

    @Override
    public final void clearLogs() {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    @Override
    public final void onLogList(ArrayList arrayList) {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    @Override
    public final void onOutboundGroups(ArrayList arrayList) {
        switch (this._mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }

    /**
     * Modes 0 and 1 defer to ClientEventDefaults; only the remaining mode turns status messages
     * into samples.
     */
    @Override
    public final void onStatusUpdate(StatusMessage statusMessage) {
        switch (this._mode) {
            case 0:
                ClientEventDefaults.onStatusUpdate(statusMessage);
                return;
            case 1:
                ClientEventDefaults.onStatusUpdate(statusMessage);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusMessage, "status");
                // Messages without traffic data emit nothing, so gaps in availability show up as
                // missing samples rather than zero-valued ones.
                if (statusMessage.getTrafficAvailable()) {
                    // The timestamp is SystemClock.elapsedRealtime(), milliseconds since boot
                    // including deep sleep, so intervals between samples are unaffected by
                    // wall-clock changes; the constructor takes the downlink total before the
                    // uplink total.
                    TrafficSample sample = new TrafficSample(SystemClock.elapsedRealtime(), statusMessage.getDownlinkTotal(), statusMessage.getUplinkTotal());
                    ((O4.l_2) this.handler).m(sample);
                    return;
                }
                return;
        }
    }

    /**
     * Forwarded to ClientEventDefaults in every mode.
     */
    @Override
    public final void updateClashMode(String str) {
        switch (this._mode) {
            case 0:
                ClientEventDefaults.updateClashMode(str);
                return;
            case 1:
                ClientEventDefaults.updateClashMode(str);
                return;
            default:
                ClientEventDefaults.updateClashMode(str);
                return;
        }
    }
}
