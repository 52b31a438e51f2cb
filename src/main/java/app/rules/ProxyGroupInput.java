/*
 * Immutable input form of a group: name and type are required, the rest is optional, and members
 * and the selected node are referenced by string id. copy derives a changed instance, with a bit
 * mask deciding which of the given values replace the old ones. equals, hashCode and toString
 * cover all seven fields in declaration order.
 */
package app.rules;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProxyGroupInput {
    public final String name;
    public final String groupType;
    public final String testUrl;
    public final Long testInterval;
    public final Long tolerance;
    /**
     * May be null; equals then matches only another null list, and hashCode adds 0 for it.
     */
    public final List<String> memberIds;
    public final String selectedNodeId;

    public ProxyGroupInput(String name, String groupType, String testUrl, Long testInterval, Long tolerance, List<String> memberIds, String selectedNodeId) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Only name and groupType are checked; the other fields may be null.
        Intrinsics.checkNotNullParameter(groupType, "groupType");
        this.name = name;
        this.groupType = groupType;
        this.testUrl = testUrl;
        this.testInterval = testInterval;
        this.tolerance = tolerance;
        this.memberIds = memberIds;
        this.selectedNodeId = selectedNodeId;
    }

    // Bit 0 of mask keeps the old name, bit 2 keeps the old test URL; the member ids are always replaced.
    public static ProxyGroupInput copy(ProxyGroupInput input, String name, String testUrl, List<String> memberIds, int mask) {
        // Example: mask 5 keeps the old name and test URL, so only memberIds change, while mask 0
        // takes both from the arguments. Bit 1 is not consulted, so mask 2 behaves like 0.
        String newName = (mask & 1) != 0 ? input.name : name;
        String newTestUrl = (mask & 4) != 0 ? input.testUrl : testUrl;
        // groupType, testInterval, tolerance and selectedNodeId are always carried over unchanged
        // from input.
        return new ProxyGroupInput(newName, input.groupType, newTestUrl, input.testInterval, input.tolerance, memberIds, input.selectedNodeId);
    }

    /**
     * Field-by-field comparison in declaration order; nullable fields match when both are null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProxyGroupInput)) {
            return false;
        } else {
            ProxyGroupInput input = (ProxyGroupInput)other;
            if (!Intrinsics.areEqual(this.name, input.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupType, input.groupType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.testUrl, input.testUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.testInterval, input.testInterval)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tolerance, input.tolerance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.memberIds, input.memberIds)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.selectedNodeId, input.selectedNodeId);
            }
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        int groupTypeHash = this.groupType.hashCode();
        int selectedHash = 0;
        String testUrl = this.testUrl;
        int testUrlHash;
        // Nullable fields hash as 0, memberIds included.
        if (testUrl == null) {
            testUrlHash = 0;
        } else {
            testUrlHash = testUrl.hashCode();
        }

        Long testInterval = this.testInterval;
        int intervalHash;
        if (testInterval == null) {
            intervalHash = 0;
        } else {
            intervalHash = testInterval.hashCode();
        }

        Long tolerance = this.tolerance;
        int toleranceHash;
        if (tolerance == null) {
            toleranceHash = 0;
        } else {
            toleranceHash = tolerance.hashCode();
        }

        // The 31 chain runs over name, groupType, testUrl, testInterval, tolerance and memberIds,
        // and the selected id is folded in last below.
        int combined = ((((nameHash * 31 + groupTypeHash) * 31 + testUrlHash) * 31 + intervalHash) * 31 + toleranceHash) * 31 + (this.memberIds == null ? 0 : this.memberIds.hashCode());
        String selectedNodeId = this.selectedNodeId;
        if (selectedNodeId != null) {
            selectedHash = selectedNodeId.hashCode();
        }

        // With every optional field null the result is (nameHash * 31 + groupTypeHash) * 31^5,
        // since each null step only multiplies by 31.
        return combined * 31 + selectedHash;
    }

    @Override
    public final String toString() {
        // Output begins with GroupInput(; the tail is written by HashUtil.appendAndClose.
        StringBuilder builder = new StringBuilder("GroupInput(name=");
        builder.append(this.name);
        builder.append(", groupType=");
        builder.append(this.groupType);
        builder.append(", testUrl=");
        builder.append(this.testUrl);
        builder.append(", testInterval=");
        builder.append(this.testInterval);
        builder.append(", tolerance=");
        builder.append(this.tolerance);
        builder.append(", memberIds=");
        builder.append(this.memberIds);
        builder.append(", selectedNodeId=");
        return HashUtil.appendAndClose(builder, this.selectedNodeId, ')');
    }
}
