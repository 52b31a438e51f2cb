/*
 * Value class for a subscription's used bytes, total bytes and expiry time. Each is a nullable
 * Long, and equality, hashing and text are built from all three.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionUsage {

    public final Long expireTime;

    public final Long totalBytes;

    public final Long usedBytes;

    /**
     * Arguments come in used, total, expire order, which differs from the field declaration order.
     */
    public SubscriptionUsage(Long used, Long total, Long expire) {
        this.usedBytes = used;
        this.totalBytes = total;
        this.expireTime = expire;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionUsage)) {
            return false;
        }
        SubscriptionUsage subscriptionUsage = (SubscriptionUsage) obj;
        // Two null fields count as equal, so instances that lack the same figures compare equal.
        return Intrinsics.areEqual(this.usedBytes, subscriptionUsage.usedBytes) && Intrinsics.areEqual(this.totalBytes, subscriptionUsage.totalBytes) && Intrinsics.areEqual(this.expireTime, subscriptionUsage.expireTime);
    }

    public final int hashCode() {
        Long used = this.usedBytes;
        // Computes (used*31 + total)*31 + expire, with null counted as 0. For example, used=1,
        // total=2 and expire=null give (31+2)*31 = 1023.
        int iHashCode = (used == null ? 0 : used.hashCode()) * 31;
        Long total = this.totalBytes;
        int iHashCode2 = (iHashCode + (total == null ? 0 : total.hashCode())) * 31;
        Long expire = this.expireTime;
        return iHashCode2 + (expire != null ? expire.hashCode() : 0);
    }

    public final String toString() {
        Long used = this.usedBytes;
        Long total = this.totalBytes;
        Long expire = this.expireTime;
        // A null field prints as 'null', as in 'SubscriptionUsage(used=1, total=null,
        // expire=null)'.
        StringBuilder sb = new StringBuilder("SubscriptionUsage(used=");
        sb.append(used);
        sb.append(", total=");
        sb.append(total);
        sb.append(", expire=");
        sb.append(expire);
        sb.append(")");
        return sb.toString();
    }
}
