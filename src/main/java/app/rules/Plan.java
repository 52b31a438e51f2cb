/*
 * Bundles the lists of subscriptions, nodes, groups, rules and presets with a count of unsupported
 * rules, as a value with field-by-field equality, hashing and a string form.
 */
package app.rules;

import java.util.ArrayList;

public final class Plan {
    public final ArrayList subscriptions;
    public final ArrayList nodes;
    public final ArrayList groups;
    public final ArrayList rules;
    public final int unsupportedRules;
    public final ArrayList presets;

    /**
     * Stores the given lists by reference with no null check, so later changes to those lists show
     * through this Plan and change its equality and hash.
     */
    public Plan(ArrayList subscriptions, ArrayList nodes, ArrayList groups, ArrayList rules, int unsupportedRules, ArrayList presets) {
        this.subscriptions = subscriptions;
        this.nodes = nodes;
        this.groups = groups;
        this.rules = rules;
        this.unsupportedRules = unsupportedRules;
        this.presets = presets;
    }

    /**
     * Lists are compared with ArrayList.equals, so two plans holding the same elements in a
     * different order are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Plan)) {
            return false;
        }
        Plan plan = (Plan) obj;
        if (!this.subscriptions.equals(plan.subscriptions)) {
            return false;
        }
        if (!this.nodes.equals(plan.nodes)) {
            return false;
        }
        if (!this.groups.equals(plan.groups)) {
            return false;
        }
        if (!this.rules.equals(plan.rules)) {
            return false;
        }
        if (this.unsupportedRules != plan.unsupportedRules) {
            return false;
        }
        return this.presets.equals(plan.presets);
    }

    /**
     * Mixes the fields with multiplier 31 in the same order that equals checks them: subscriptions
     * first, then nodes, groups, rules, the unsupportedRules count, and presets last. Equal plans
     * therefore hash alike.
     */
    @Override
    public final int hashCode() {
        return this.presets.hashCode() + ((((this.rules.hashCode() + ((this.groups.hashCode() + ((this.nodes.hashCode() + (this.subscriptions.hashCode() * 31)) * 31)) * 31)) * 31) + this.unsupportedRules) * 31);
    }

    @Override
    public final String toString() {
        return "Plan(subscriptions=" + this.subscriptions + ", nodes=" + this.nodes + ", groups=" + this.groups + ", rules=" + this.rules + ", unsupportedRules=" + this.unsupportedRules + ", presets=" + this.presets + ")";
    }
}
