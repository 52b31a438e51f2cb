/*
 * Bundles five collections: subscriptions paired with their node lists, an ordered set of strings,
 * local nodes, groups with members, and rules. The fields are final but the collections are
 * mutable, so their contents can change in place, and equality follows whatever they hold at the
 * time of the call.
 */
package app.rules;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ImportAdditions {
    public final ArrayList<kotlin.Pair<app.config.Subscription, java.util.List<app.config.Node>>> subscriptions;
    /**
     * LinkedHashSet drops duplicates and keeps first-insertion order, yet its equals ignores
     * order. Sets holding a, b and b, a compare equal here, while the ArrayList fields compare
     * element by element in order.
     */
    public final LinkedHashSet<String> manualOrder;
    public final ArrayList<app.config.Node> localNodes;
    public final ArrayList<app.config.GroupWithMembers> groups;
    public final ArrayList<Rule> rules;

    public ImportAdditions(ArrayList<kotlin.Pair<app.config.Subscription, java.util.List<app.config.Node>>> subscriptions, LinkedHashSet<String> manualOrder, ArrayList<app.config.Node> localNodes, ArrayList<app.config.GroupWithMembers> groups, ArrayList<Rule> rules) {
        this.subscriptions = subscriptions;
        this.manualOrder = manualOrder;
        this.localNodes = localNodes;
        this.groups = groups;
        this.rules = rules;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImportAdditions)) {
            return false;
        } else {
            ImportAdditions additions = (ImportAdditions)other;
            if (!this.subscriptions.equals(additions.subscriptions)) {
                return false;
            } else if (!this.manualOrder.equals(additions.manualOrder)) {
                return false;
            } else if (!this.localNodes.equals(additions.localNodes)) {
                return false;
            } else if (!this.groups.equals(additions.groups)) {
                return false;
            } else {
                return this.rules.equals(additions.rules);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A set's hashCode is the sum of its element hashes, so it ignores order just as the set's
        // equals does.
        return (((this.subscriptions.hashCode() * 31 + this.manualOrder.hashCode()) * 31 + this.localNodes.hashCode()) * 31 + this.groups.hashCode()) * 31 + this.rules.hashCode();
    }

    @Override
    public final String toString() {
        return "Additions(subscriptions=" + this.subscriptions + ", manualOrder=" + this.manualOrder + ", localNodes=" + this.localNodes + ", groups=" + this.groups + ", rules=" + this.rules + ")";
    }
}
