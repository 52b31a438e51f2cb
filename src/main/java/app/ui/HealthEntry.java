/*
 * Pairs a node with its probe result as a value object. Equality requires both parts to match, and
 * the hash combines them as the node hash times 31 plus the result hash.
 */
package app.ui;

import app.config.Node;
import app.rules.ProbeResult;
import kotlin.jvm.internal.Intrinsics;

public final class HealthEntry {
    public final Node node;
    public final ProbeResult result;

    public HealthEntry(Node node, ProbeResult probeResult) {
        this.node = node;
        this.result = probeResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthEntry)) {
            return false;
        }
        HealthEntry healthEntry = (HealthEntry) obj;
        if (Intrinsics.areEqual(this.node, healthEntry.node) && Intrinsics.areEqual(this.result, healthEntry.result)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, node hash 2 and result hash 5 give 2*31+5 = 67.
        return this.result.hashCode() + (this.node.hashCode() * 31);
    }

    public final String toString() {
        return "HealthEntry(node=" + this.node + ", result=" + this.result + ")";
    }
}
