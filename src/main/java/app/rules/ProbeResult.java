/*
 * Outcome of probing one node: a required node id, an optional measured delay, an optional failure
 * reason and an optional time reported by the node. bestDelay merges the two times, and equals,
 * hashCode and toString cover all four fields.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

public final class ProbeResult {
    public final String nodeId;
    public final Integer delay;
    /**
     * An enum, so equals compares it by identity with !=.
     */
    public final FailReason reason;
    public final Integer nodeMs;

    /**
     * The reply argument becomes nodeMs; only nodeId is checked for null.
     */
    public ProbeResult(String nodeId, Integer delay, FailReason reason, Integer reply) {
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        this.nodeId = nodeId;
        this.delay = delay;
        this.reason = reason;
        this.nodeMs = reply;
    }

    // The node's own time wins over the measured delay; null when there is no delay.
    public final Integer bestDelay() {
        // Examples: delay 120 with nodeMs 80 gives 80, and delay 120 with nodeMs null gives 120.
        // Delay null with nodeMs 80 gives null, since nodeMs is read only when a delay exists.
        Integer delay = this.delay;
        Integer best = null;
        if (delay != null) {
            int value = delay;
            best = this.nodeMs;
            if (best != null) {
                value = best;
            }
            best = value;
        }
        return best;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProbeResult)) {
            return false;
        } else {
            ProbeResult result = (ProbeResult)other;
            if (!Intrinsics.areEqual(this.nodeId, result.nodeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.delay, result.delay)) {
                return false;
            } else if (this.reason != result.reason) {
                return false;
            } else {
                return Intrinsics.areEqual(this.nodeMs, result.nodeMs);
            }
        }
    }

    @Override
    public final int hashCode() {
        int nodeIdHash = this.nodeId.hashCode();
        Integer delay = this.delay;
        int nodeMsHash = 0;
        int delayHash;
        if (delay == null) {
            delayHash = 0;
        } else {
            delayHash = delay.hashCode();
        }

        FailReason reason = this.reason;
        int reasonHash;
        if (reason == null) {
            reasonHash = 0;
        } else {
            reasonHash = reason.hashCode();
        }

        Integer nodeMs = this.nodeMs;
        if (nodeMs != null) {
            nodeMsHash = nodeMs.hashCode();
        }

        // Each null field adds 0, so a result with only nodeId set hashes to nodeId.hashCode() *
        // 29791, which is 31 cubed.
        return ((nodeIdHash * 31 + delayHash) * 31 + reasonHash) * 31 + nodeMsHash;
    }

    @Override
    public final String toString() {
        return "Result(nodeId=" + this.nodeId + ", delay=" + this.delay + ", reason=" + this.reason + ", nodeMs=" + this.nodeMs + ")";
    }
}
