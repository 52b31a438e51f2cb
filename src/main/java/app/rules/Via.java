/*
 * Optional routing reference holding a node number, a group number, or neither. DEFAULT has both
 * fields null.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

public final class Via {
    public static final Via DEFAULT;
    public final Integer node;
    public final Integer group;

    static {
        // Mask 3 sets both bits, so both fields are null whatever values are passed.
        Via via = new Via(null, null, 3);
        DEFAULT = via;
    }

    /** Bit 0 of {@code i} drops {@code num}, bit 1 drops {@code num2}. */
    public Via(Integer num, Integer num2, int i) {
        // For example, Via(5, 7, 2) clears only the second value, giving node 5 and group null.
        num = (i & 1) != 0 ? null : num;
        num2 = (i & 2) != 0 ? null : num2;
        this.node = num;
        this.group = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Via)) return false;
        Via via = (Via)obj;
        return Intrinsics.areEqual(this.node, via.node) && Intrinsics.areEqual(this.group, via.group);
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, so DEFAULT hashes to 0.
        int iHashCode = (this.node == null ? 0 : this.node.hashCode()) * 31;
        Integer num = this.group;
        return iHashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BVia(node=" + this.node + ", group=" + this.group + ")";
    }
}
