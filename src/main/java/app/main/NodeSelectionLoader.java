/*
 * Computes a latency result for one group member as a coroutine body. When the member and the
 * shared probe endpoint are both present, it measures through the endpoint and maps the outcome:
 * success gives a latency, a timeout falls back to defaultResult, and any other outcome becomes a
 * failure carrying an IOException. A missing member or endpoint also falls back to defaultResult,
 * which can return null.
 */
package app.main;

import app.geo.places.Endpoint;
import app.geo.places.LatencyProbe;
import app.geo.places.NodeProbe;
import app.geo.places.ProbeResult;
import app.geo.places.ProbeSuccess;
import app.geo.places.ProbeTimeout;
import app.geo.places.ProfileModel;
import app.group.data.GroupMember;
import app.lan.LanSettings;
import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Measures the candidate through the probe endpoint when both are known,
// otherwise falls back to the default measurement.
public final class NodeSelectionLoader extends SuspendLambda implements Function2 {
    public NodeSelectionLoader(GroupMember dns, Continuation continuation) {
        super(2, continuation);
        candidate = dns;
    }

    public final GroupMember candidate;

    public final Continuation create(Object obj, Continuation continuation) {
        return new NodeSelectionLoader(candidate, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((NodeSelectionLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        l4.o_2.j0($result);
        // The static endpoint is read once into a local, so the null check and the measurement use
        // the same value.
        Endpoint endpoint = NodeProbe.probeEndpoint;
        if (candidate != null && endpoint != null) {
            ProbeResult measurement = NodeProbe.measureLatency(endpoint, candidate.name);
            if (measurement instanceof ProbeSuccess) {
                // A ping result wins over the measured latency.
                Integer pinged = NodeProbe.pingLatency(candidate);
                // For example, with no ping value and a measured latency of 120 the result holds
                // 120, while a ping value of 80 would give 80 instead.
                int selectedLatency = pinged != null ? pinged.intValue() : ((ProbeSuccess) measurement).latency;
                return new k4.k_2(new Integer(selectedLatency));
            }
            else if (measurement.equals(ProbeTimeout.INSTANCE)) {
                return defaultResult();
            }
            else {
                // The failure message is the outcome's toString, and the failure is wrapped so the
                // caller gets it in the same result type as a success.
                k4.j_2 failure = l4.o_2.z(new IOException(measurement.toString()));
                return new k4.k_2(failure);
            }
        }
        return defaultResult();
    }

    // Null in direct mode, otherwise a fresh default measurement.
    public static final k4.k_2 defaultResult() {
        if (((M4.d0_2) LanSettings.instance.mode).getValue() == ProfileModel.Direct) {
            return null;
        }
        else {
            return new k4.k_2(LatencyProbe.measureLatency());
        }
    }
}
