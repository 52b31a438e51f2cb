/*
 * Immutable description of a proxy group: a required name and type, an optional test URL, interval
 * and tolerance, a list of integer member references and an optional selected index. Members and
 * the selection are integers here, whereas ProxyGroupInput carries string ids. equals, hashCode
 * and toString cover all seven fields in declaration order.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProxyGroup {
    public final String name;
    public final String type;
    public final String testUrl;
    /**
     * interval and tolerance are boxed Longs; null and any value compare as different, and null
     * hashes as 0.
     */
    public final Long interval;
    public final Long tolerance;
    /**
     * Compared with list equals, so member order matters: [1, 2] and [2, 1] make different groups.
     */
    public final List<Integer> members;
    public final Integer selected;

    /**
     * Only name and type are checked for null. memberIds and selectedIndex are stored as members
     * and selected, and the list is kept as given.
     */
    public ProxyGroup(String name, String type, String testUrl, Long interval, Long tolerance, List<Integer> memberIds, Integer selectedIndex) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.type = type;
        this.testUrl = testUrl;
        this.interval = interval;
        this.tolerance = tolerance;
        this.members = memberIds;
        this.selected = selectedIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProxyGroup)) {
            return false;
        } else {
            ProxyGroup group = (ProxyGroup)other;
            if (!Intrinsics.areEqual(this.name, group.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, group.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.testUrl, group.testUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.interval, group.interval)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tolerance, group.tolerance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.members, group.members)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.selected, group.selected);
            }
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        int typeHash = this.type.hashCode();
        int selectedHash = 0;
        String testUrl = this.testUrl;
        int testUrlHash;
        if (testUrl == null) {
            testUrlHash = 0;
        } else {
            testUrlHash = testUrl.hashCode();
        }

        Long interval = this.interval;
        int intervalHash;
        if (interval == null) {
            intervalHash = 0;
        } else {
            intervalHash = interval.hashCode();
        }

        Long tolerance = this.tolerance;
        int toleranceHash;
        if (tolerance == null) {
            toleranceHash = 0;
        } else {
            toleranceHash = tolerance.hashCode();
        }

        // The trailing * 31 is already applied here, so only the selected value is added
        // afterwards.
        int combined = (((((nameHash * 31 + typeHash) * 31 + testUrlHash) * 31 + intervalHash) * 31 + toleranceHash) * 31 + this.members.hashCode()) * 31;
        Integer selected = this.selected;
        if (selected != null) {
            // An Integer's own value is its hash, so selected 3 adds exactly 3; null adds 0.
            selectedHash = selected;
        }

        return combined + selectedHash;
    }

    @Override
    public final String toString() {
        // Output begins with BGroup( and lists the fields in declaration order.
        StringBuilder builder = new StringBuilder("BGroup(name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", testUrl=");
        builder.append(this.testUrl);
        builder.append(", interval=");
        builder.append(this.interval);
        builder.append(", tolerance=");
        builder.append(this.tolerance);
        builder.append(", members=");
        builder.append(this.members);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(')');
        return builder.toString();
    }
}
