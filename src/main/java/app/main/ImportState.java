/*
 * Holds five values in final fields: a text, an optional ImportPlan, a busy flag, an optional
 * SubscriptionLink and a set of excluded entries. equals, hashCode and toString cover all five.
 * copy$default builds a changed instance by taking each field either from its argument or from the
 * original, as chosen by a bit mask.
 */
package app.main;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import subscription.ImportPlan;
import subscription.SubscriptionLink;

public final class ImportState {
    public final boolean busy;
    public final Set excluded;
    public final ImportPlan plan;
    public final SubscriptionLink subscription;
    public final String text;

    /**
     * text and excluded must be non-null and are checked here; plan and subscription may be null.
     * The excluded set is stored as given, not copied.
     */
    public ImportState(String text, ImportPlan importPlan, boolean busy, SubscriptionLink subscriptionLink, Set excluded) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(excluded, "excluded");
        this.text = text;
        this.plan = importPlan;
        this.busy = busy;
        this.subscription = subscriptionLink;
        this.excluded = excluded;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportState)) {
            return false;
        }
        ImportState importState = (ImportState) other;
        if (!Intrinsics.areEqual(this.text, importState.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, importState.plan)) {
            return false;
        }
        if (this.busy != importState.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscription, importState.subscription)) {
            return false;
        }
        return Intrinsics.areEqual(this.excluded, importState.excluded);
    }

    /**
     * Combines the fields in declaration order with the multiplier 31, matching equals. A null
     * plan or subscription adds 0, and busy adds 1231 or 1237, the same values Boolean.hashCode
     * uses.
     */
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        ImportPlan importPlan = this.plan;
        int hashCode2 = (((hashCode + (importPlan == null ? 0 : importPlan.hashCode())) * 31) + (this.busy ? 1231 : 1237)) * 31;
        SubscriptionLink subscriptionLink = this.subscription;
        return this.excluded.hashCode() + ((hashCode2 + (subscriptionLink != null ? subscriptionLink.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "ImportState(text=" + this.text + ", plan=" + this.plan + ", busy=" + this.busy + ", subscription=" + this.subscription + ", excluded=" + this.excluded + ")";
    }

    /**
     * Mask bit 1 keeps text, 2 plan, 4 busy, 8 subscription and 16 excluded from importState; a
     * cleared bit uses the passed argument. Example: mask 26 (2+8+16) keeps plan, subscription and
     * excluded and takes the new text and busy.
     */
    public static ImportState copy$default(ImportState importState, String text, ImportPlan importPlan, boolean busy, SubscriptionLink subscriptionLink, Set excluded, int mask) {
        if ((mask & 1) != 0) {
            text = importState.text;
        }
        if ((mask & 2) != 0) {
            importPlan = importState.plan;
        }
        if ((mask & 4) != 0) {
            busy = importState.busy;
        }
        if ((mask & 8) != 0) {
            subscriptionLink = importState.subscription;
        }
        if ((mask & 16) != 0) {
            excluded = importState.excluded;
        }
        // Checked after merging, so a null text or excluded passed with its bit cleared fails
        // here.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(excluded, "excluded");
        return new ImportState(text, importPlan, busy, subscriptionLink, excluded);
    }
}
