/*
 * Immutable byte total for one named item with an optional id; TrafficSummary uses it for both its
 * subscription list and its node list.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

public final class PartTraffic {
    /**
     * The id may be null and only name is null-checked; equals treats a null id as an ordinary
     * value, and hashCode counts it as 0.
     */
    public final String id;
    public final String name;
    public final long bytes;

    public PartTraffic(String id, String name, long bytes) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PartTraffic)) {
            return false;
        } else {
            PartTraffic part = (PartTraffic)other;
            if (!Intrinsics.areEqual(this.id, part.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, part.name)) {
                return false;
            } else {
                return this.bytes == part.bytes;
            }
        }
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int idHash = id == null ? 0 : id.hashCode();
        int nameHash = this.name.hashCode();
        long bytes = this.bytes;
        // With id null, name "x" and bytes 5: (0 * 31 + "x".hashCode()) * 31 + 5, which is 120 *
        // 31 + 5 = 3725.
        return (idHash * 31 + nameHash) * 31 + (int)(bytes ^ bytes >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Part(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", bytes=");
        builder.append(this.bytes);
        builder.append(')');
        return builder.toString();
    }
}
