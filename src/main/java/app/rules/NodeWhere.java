/*
 * Value type holding a three-state inChina flag, a country that may be null and a LAN flag.
 * equals, hashCode and toString cover all three fields; NodeCheckJob creates instances of it.
 */
package app.rules;

import text.ComposerSetter;

/**
 * Whereabouts of a node.
 */
public final class NodeWhere {
    public static final ProxyChecks HELPER = new ProxyChecks();

    /**
     * Both nullable fields are null and onLan is false. NodeCheckJob returns this instance when
     * the lookup gives no answer.
     */
    public static final NodeWhere EMPTY = new NodeWhere(null, null, false);

    public final Boolean inChina;
    public final String country;
    public final boolean onLan;

    public NodeWhere(Boolean bool, String str, boolean z) {
        this.inChina = bool;
        this.country = str;
        this.onLan = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeWhere)) {
            return false;
        }
        NodeWhere nodeWhere = (NodeWhere) obj;
        NodeWhere nodeWhere2 = nodeWhere;
        Boolean bool = nodeWhere.inChina;
        Boolean bool2 = this.inChina;
        // Intrinsics.areEqual treats two nulls as equal, so an unknown inChina matches only
        // another unknown.
        boolean a = kotlin.jvm.internal.Intrinsics.areEqual(bool2, bool);
        if (!a) {
            return false;
        }
        boolean a2 = kotlin.jvm.internal.Intrinsics.areEqual(this.country, nodeWhere2.country);
        if (!a2) {
            return false;
        }
        boolean onLan = this.onLan;
        if (onLan != nodeWhere2.onLan) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.inChina;
        int i = 0;
        // A null field hashes to 0 and onLan adds Boolean's 1231 or 1237, giving
        // 31*(31*h(inChina)+h(country))+flag. For example, EMPTY hashes to 1237.
        int hash = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.country;
        if (str != null) {
            i = str.hashCode();
        }
        boolean onLan = this.onLan;
        int combined = hash + i;
        return (combined * 31) + (onLan ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        boolean onLan = this.onLan;
        StringBuilder sb = new StringBuilder("NodeWhere(inChina=");
        sb.append(this.inChina);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", onLan=");
        return ComposerSetter.appendAndClose(sb, onLan, ')');
    }
}
