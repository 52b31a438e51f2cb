/*
 * Immutable snapshot of an export: an app label, a creation value and the lists of subscriptions,
 * nodes, proxy groups, rules and presets, stored as given with no copying or null checks. Equality
 * compares all seven fields in declaration order and hashing combines them with the usual
 * multiply-by-31 chain, so two snapshots with equal lists are interchangeable as map keys.
 */
package app.rules;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import n.HashUtil;

public final class BackupFile {
    public final String app;
    public final String createdAt;
    public final List<Subscription> subscriptions;
    public final List<Node> nodes;
    public final List<ProxyGroup> groups;
    public final List<Rule> rules;
    public final List<String> presets;

    public BackupFile(String str, String str2, List<Subscription> list, List<Node> nodes, List<ProxyGroup> list2, List<Rule> list3, List<String> list4) {
        this.app = str;
        this.createdAt = str2;
        this.subscriptions = list;
        this.nodes = nodes;
        this.groups = list2;
        this.rules = list3;
        this.presets = list4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BackupFile)) return false;
        BackupFile backupFile = (BackupFile)obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals works on any field combination,
        // unlike hashCode below.
        return Intrinsics.areEqual(this.app, backupFile.app) && Intrinsics.areEqual(this.createdAt, backupFile.createdAt) && Intrinsics.areEqual(this.subscriptions, backupFile.subscriptions) && Intrinsics.areEqual(this.nodes, backupFile.nodes) && Intrinsics.areEqual(this.groups, backupFile.groups) && Intrinsics.areEqual(this.rules, backupFile.rules) && Intrinsics.areEqual(this.presets, backupFile.presets);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on app and on all five lists, so hashing a snapshot with any of
        // those fields null throws NullPointerException.
        return this.presets.hashCode() + ((this.rules.hashCode() + ((this.groups.hashCode() + ((this.nodes.hashCode() + (this.subscriptions.hashCode() + HashUtil.d(this.createdAt, this.app.hashCode() * 31, 31)) * 31) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is "File", not the class name.
        return "File(app=" + this.app + ", createdAt=" + this.createdAt + ", subscriptions=" + this.subscriptions + ", nodes=" + this.nodes + ", groups=" + this.groups + ", rules=" + this.rules + ", presets=" + this.presets + ")";
    }
}
