/*
 * Immutable value for one proxy group row, with equality, hashing and text built from all ten
 * fields. ProxyGroupQueryCallable builds instances from cursor columns. testUrl, testInterval,
 * tolerance and selectedNodeId may be null, while id, name and groupType are checked non-null at
 * construction. Two instances are equal only when every field matches. hashCode mixes the same ten
 * fields, so equal instances hash alike.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtil;
import util.StringBuilders;

public final class ProxyGroup {
    public final String id;
    public final String name;

    public final String groupType;

    public final String testUrl;

    /**
     * Boxed so an absent value stays null rather than 0; tolerance below works the same way.
     */
    public final Long testInterval;

    public final Long tolerance;

    public final String selectedNodeId;

    public final long priority;
    public final long createdAt;

    public final long updatedAt;

    /**
     * checkNotNullParameter throws for a null id, name or groupType before any field is set; the
     * other fields are taken as given.
     */
    public ProxyGroup(String id, String name, String groupType, String testUrl, Long testInterval, Long tolerance, String selectedNodeId, long priority, long createdAt, long updatedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(groupType, "groupType");
        this.id = id;
        this.name = name;
        this.groupType = groupType;
        this.testUrl = testUrl;
        this.testInterval = testInterval;
        this.tolerance = tolerance;
        this.selectedNodeId = selectedNodeId;
        this.priority = priority;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyGroup)) {
            return false;
        }
        ProxyGroup proxyGroup = (ProxyGroup) obj;
        // areEqual treats two nulls as equal, so two groups that both lack a testUrl still match
        // on that field.
        return Intrinsics.areEqual(this.id, proxyGroup.id) && Intrinsics.areEqual(this.name, proxyGroup.name) && Intrinsics.areEqual(this.groupType, proxyGroup.groupType) && Intrinsics.areEqual(this.testUrl, proxyGroup.testUrl) && Intrinsics.areEqual(this.testInterval, proxyGroup.testInterval) && Intrinsics.areEqual(this.tolerance, proxyGroup.tolerance) && Intrinsics.areEqual(this.selectedNodeId, proxyGroup.selectedNodeId) && this.priority == proxyGroup.priority && this.createdAt == proxyGroup.createdAt && this.updatedAt == proxyGroup.updatedAt;
    }

    public final int hashCode() {
        int base = HashUtil.combine(this.groupType, HashUtil.combine(this.name, this.id.hashCode() * 31, 31), 31);
        String testUrl = this.testUrl;
        // Each nullable field adds 0 when null, before the running value is multiplied by 31.
        int withTestUrl = (base + (testUrl == null ? 0 : testUrl.hashCode())) * 31;
        Long testInterval = this.testInterval;
        int withTestInterval = (withTestUrl + (testInterval == null ? 0 : testInterval.hashCode())) * 31;
        Long tolerance = this.tolerance;
        int withTolerance = (withTestInterval + (tolerance == null ? 0 : tolerance.hashCode())) * 31;
        String selectedNodeId = this.selectedNodeId;
        int withSelectedNode = (withTolerance + (selectedNodeId != null ? selectedNodeId.hashCode() : 0)) * 31;
        long priority = this.priority;
        long createdAt = this.createdAt;
        long updatedAt = this.updatedAt;
        // Each long folds to an int as x ^ (x >>> 32), the same as Long.hashCode: priority 5 gives
        // 5, and 2^32 gives 1. updatedAt is added last with no further multiply.
        return ((((withSelectedNode + ((int) (priority ^ (priority >>> 32)))) * 31) + ((int) (createdAt ^ (createdAt >>> 32)))) * 31) + ((int) (updatedAt ^ (updatedAt >>> 32)));
    }

    public final String toString() {
        // Prints fields in declaration order after "ProxyGroup(id="; null fields appear as "null"
        // through StringBuilder.append.
        return StringBuilders.endWithLong(new StringBuilder("ProxyGroup(id=").append(this.id).append(", name=").append(this.name).append(", groupType=")
                .append(this.groupType).append(", testUrl=").append(this.testUrl).append(", testInterval=").append(this.testInterval).append(", tolerance=")
                .append(this.tolerance).append(", selectedNodeId=").append(this.selectedNodeId).append(", priority=").append(this.priority).append(", createdAt=")
                .append(this.createdAt).append(", updatedAt="), this.updatedAt, ')');
    }
}
