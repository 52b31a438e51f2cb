/*
 * Holds four boolean flags, one each for subscriptions, local nodes, groups and rules, as an
 * immutable value. Equality, hashing and the string form all use these four flags and nothing
 * else, so two Parts with the same flags are interchangeable as map keys or set members.
 */
package app.rules;

public final class Parts {
    public final boolean subscriptions;
    public final boolean localNodes;
    public final boolean groups;
    public final boolean rules;

    public Parts(boolean subscriptions, boolean localNodes, boolean groups, boolean rules) {
        this.subscriptions = subscriptions;
        this.localNodes = localNodes;
        this.groups = groups;
        this.rules = rules;
    }

    /**
     * Compares the flags in declaration order and returns false at the first mismatch; null and
     * any object that is not a Parts return false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Parts)) {
            return false;
        }
        Parts parts = (Parts) obj;
        if (this.subscriptions != parts.subscriptions) {
            return false;
        }
        if (this.localNodes != parts.localNodes) {
            return false;
        }
        if (this.groups != parts.groups) {
            return false;
        }
        return this.rules == parts.rules;
    }

    /**
     * Folds the flags in declaration order with multiplier 31, using 1231 for true and 1237 for
     * false, as Boolean.hashCode does. With all four flags true: 1231*31=38161, +1231=39392,
     * *31=1221152, +1231=1222383, *31=37893873, +1231=37895104. The order of the flags matters, so
     * a Parts with only subscriptions set hashes differently from one with only rules set.
     */
    @Override
    public final int hashCode() {
        int subscriptionsHash;
        int localNodesHash;
        int groupsHash;
        int rulesHash;
        if (this.subscriptions) {
            subscriptionsHash = 1231;
        } else {
            subscriptionsHash = 1237;
        }
        int hash = subscriptionsHash * 31;
        if (this.localNodes) {
            localNodesHash = 1231;
        } else {
            localNodesHash = 1237;
        }
        hash = (hash + localNodesHash) * 31;
        if (this.groups) {
            groupsHash = 1231;
        } else {
            groupsHash = 1237;
        }
        hash = (hash + groupsHash) * 31;
        if (this.rules) {
            rulesHash = 1231;
        } else {
            rulesHash = 1237;
        }
        return hash + rulesHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Parts(subscriptions=");
        sb.append(this.subscriptions);
        sb.append(", localNodes=");
        sb.append(this.localNodes);
        sb.append(", groups=");
        sb.append(this.groups);
        sb.append(", rules=");
        return A1.l_2.U(sb, this.rules, ')');
    }
}
