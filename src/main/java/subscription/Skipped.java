/*
 * A ProxyResult value that records a skipped entry: its label, a SkipReason and a detail text.
 * equals, hashCode and toString use all three fields.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

/** 被跳过的条目：label 标识，kind 跳过原因，detail 详情 */
public final class Skipped implements ProxyResult {

    /** 标识 */
    public final String label;

    /** 跳过原因 */
    public final SkipReason kind;

    /** 详情 */
    public final String detail;

    public Skipped(String label, SkipReason kind, String detail) {
        this.label = label;
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Skipped)) {
            return false;
        }
        Skipped other = (Skipped) o;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        // Each enum constant exists only once, so comparing by identity is enough.
        if (kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // kind.hashCode() is the enum's identity hash, so this value can change between JVM runs
        // even when the fields are equal.
        int i1 = label.hashCode() * 31;
        int i2 = (kind.hashCode() + i1) * 31;
        return detail.hashCode() + i2;
    }

    @Override
    public String toString() {
        return new StringBuilder("Skipped(label=").append(label).append(", kind=").append(kind).append(", detail=")
                .append(detail).append(')').toString();
    }
}
