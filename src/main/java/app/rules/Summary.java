/*
 * Records an app string, a creation-time string, and counts for subscriptions, nodes, groups and
 * rules, each paired with a saved count. It also records counts of unsupported rules and nodes.
 * equals, hashCode and toString all cover the twelve fields in declaration order.
 */
package app.rules;

public final class Summary {
    public final String app;
    public final String createdAt;
    public final int subscriptions;
    public final int subscriptionsSaved;
    public final int nodes;
    public final int nodesSaved;
    public final int groups;
    public final int groupsSaved;
    public final int rules;
    public final int rulesSaved;
    public final int rulesUnsupported;
    public final int nodesUnsupported;

    /**
     * Stores every value as given with no checks, so nothing here stops a saved count from
     * exceeding its total or a count from being negative.
     */
    public Summary(String app, String createdAt, int subscriptions, int subscriptionsSaved, int nodes, int nodesSaved, int groups, int groupsSaved, int rules, int rulesSaved, int rulesUnsupported, int nodesUnsupported) {
        this.app = app;
        this.createdAt = createdAt;
        this.subscriptions = subscriptions;
        this.subscriptionsSaved = subscriptionsSaved;
        this.nodes = nodes;
        this.nodesSaved = nodesSaved;
        this.groups = groups;
        this.groupsSaved = groupsSaved;
        this.rules = rules;
        this.rulesSaved = rulesSaved;
        this.rulesUnsupported = rulesUnsupported;
        this.nodesUnsupported = nodesUnsupported;
    }

    /**
     * app and createdAt are compared with a null-safe check and the ten counts by ==; the first
     * mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Summary)) {
            return false;
        }
        Summary summary = (Summary) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.app, summary.app)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, summary.createdAt)) {
            return false;
        }
        if (this.subscriptions != summary.subscriptions) {
            return false;
        }
        if (this.subscriptionsSaved != summary.subscriptionsSaved) {
            return false;
        }
        if (this.nodes != summary.nodes) {
            return false;
        }
        if (this.nodesSaved != summary.nodesSaved) {
            return false;
        }
        if (this.groups != summary.groups) {
            return false;
        }
        if (this.groupsSaved != summary.groupsSaved) {
            return false;
        }
        if (this.rules != summary.rules) {
            return false;
        }
        if (this.rulesSaved != summary.rulesSaved) {
            return false;
        }
        if (this.rulesUnsupported != summary.rulesUnsupported) {
            return false;
        }
        return this.nodesUnsupported == summary.nodesUnsupported;
    }

    /**
     * app is hashed directly and must be non-null here. Each count is then folded in with
     * multiplier 31 in field order, and nodesUnsupported is added last with no final multiply.
     * Because the order matters, swapping values between fields changes the hash: nodes=1 with
     * groups=0 hashes differently from nodes=0 with groups=1.
     */
    @Override
    public final int hashCode() {
        return (((((((((n.c_2.d(this.createdAt, this.app.hashCode() * 31, 31) + this.subscriptions) * 31 + this.subscriptionsSaved) * 31 + this.nodes) * 31 + this.nodesSaved) * 31 + this.groups) * 31 + this.groupsSaved) * 31 + this.rules) * 31 + this.rulesSaved) * 31 + this.rulesUnsupported) * 31 + this.nodesUnsupported;
    }

    /**
     * Produces labels that match the field names in declaration order, for example "Summary(app=…,
     * createdAt=…, subscriptions=3, subscriptionsSaved=2, …)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Summary(app=");
        sb.append(this.app);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", subscriptions=");
        sb.append(this.subscriptions);
        sb.append(", subscriptionsSaved=");
        sb.append(this.subscriptionsSaved);
        sb.append(", nodes=");
        sb.append(this.nodes);
        sb.append(", nodesSaved=");
        sb.append(this.nodesSaved);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", groupsSaved=");
        sb.append(this.groupsSaved);
        sb.append(", rules=");
        sb.append(this.rules);
        sb.append(", rulesSaved=");
        sb.append(this.rulesSaved);
        sb.append(", rulesUnsupported=");
        sb.append(this.rulesUnsupported);
        sb.append(", nodesUnsupported=");
        return Y0.a_2.v(sb, this.nodesUnsupported, ')');
    }
}
