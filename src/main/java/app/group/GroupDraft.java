/*
 * Immutable record of a group being edited: id, name, type, test URL, interval, tolerance, member
 * ids and pick. copy$default builds a new instance from an existing one, taking each field from
 * the source or from an argument according to a bit mask. equals, hashCode and toString each cover
 * all eight fields. The constructor requires name and type to be non-null, and copy$default also
 * requires testUrl and memberIds.
 */
package app.group;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import helpers.HashUtil;

public final class GroupDraft {
    public final String name;
    public final String testUrl;
    public final String id;
    public final Long tolerance;
    public final List<String> memberIds;
    public final Long interval;
    public final String pick;
    public final String type;

    /**
     * Only name and type are checked; id, testUrl, interval, tolerance, memberIds and pick are
     * stored as given, including null.
     */
    public GroupDraft(String id, String name, String type, String testUrl, Long interval, Long tolerance, List memberIds, String pick) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.type = type;
        this.testUrl = testUrl;
        this.interval = interval;
        this.tolerance = tolerance;
        this.memberIds = memberIds;
        this.pick = pick;
    }

    // A set bit in mask keeps this draft's value for that field; the id is always kept.
    public static GroupDraft copy$default(GroupDraft groupDraft, String name, String type, String testUrl, Long interval, Long tolerance, ArrayList memberIds, String pick, int mask) {
        String id = groupDraft.id;
        // Bit 1 is never read, so setting it has no effect; mask 255 returns a copy equal to
        // groupDraft.
        String newName = (mask & 2) != 0 ? groupDraft.name : name;
        String newType = (mask & 4) != 0 ? groupDraft.type : type;
        String newTestUrl = (mask & 8) != 0 ? groupDraft.testUrl : testUrl;
        Long newInterval = (mask & 16) != 0 ? groupDraft.interval : interval;
        Long newTolerance = (mask & 32) != 0 ? groupDraft.tolerance : tolerance;
        List<String> newMemberIds = (mask & 64) != 0 ? groupDraft.memberIds : memberIds;
        String newPick = (mask & 128) != 0 ? groupDraft.pick : pick;
        groupDraft.getClass();
        // The checks run after selection, so a cleared bit paired with a null argument for name,
        // type, testUrl or memberIds throws.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newType, "type");
        Intrinsics.checkNotNullParameter(newTestUrl, "testUrl");
        Intrinsics.checkNotNullParameter(newMemberIds, "memberIds");
        return new GroupDraft(id, newName, newType, newTestUrl, newInterval, newTolerance, newMemberIds, newPick);
    }

    /**
     * Fields are compared in constructor order with null-safe Intrinsics.areEqual, returning false
     * at the first mismatch; two nulls count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupDraft)) {
            return false;
        }
        GroupDraft draft = (GroupDraft) other;
        if (!Intrinsics.areEqual(this.id, draft.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, draft.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, draft.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testUrl, draft.testUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interval, draft.interval)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tolerance, draft.tolerance)) {
            return false;
        }
        // memberIds is compared with the list's own equals, so two lists with the same ids in the
        // same order match.
        if (!Intrinsics.areEqual(this.memberIds, draft.memberIds)) {
            return false;
        }
        return Intrinsics.areEqual(this.pick, draft.pick);
    }

    public int hashCode() {
        String idValue = this.id;
        // The id hash, or 0 for a null id, is multiplied by 31 before HashUtil.combineHash folds
        // in name, type and testUrl.
        int hashCode = HashUtil.combineHash(this.testUrl, HashUtil.combineHash(this.type, HashUtil.combineHash(this.name, (idValue == null ? 0 : idValue.hashCode()) * 31, 31), 31), 31);
        Long intervalValue = this.interval;
        // From interval on, each step adds the field's hash, 0 for null, and multiplies the total
        // by 31.
        int withInterval = (hashCode + (intervalValue == null ? 0 : intervalValue.hashCode())) * 31;
        Long toleranceValue = this.tolerance;
        // memberIds is dereferenced with no null check here, so hashing needs a non-null list.
        int withMembers = (((withInterval + (toleranceValue == null ? 0 : toleranceValue.hashCode())) * 31) + this.memberIds.hashCode()) * 31;
        String pickValue = this.pick;
        // pick is added last without a further multiply by 31.
        return withMembers + (pickValue != null ? pickValue.hashCode() : 0);
    }

    public String toString() {
        // The builder stops after "pick=", and appendAndClose receives pick and ')' to finish the
        // text.
        return HashUtil.appendAndClose(new StringBuilder("GroupDraft(id=").append(this.id).append(", name=").append(this.name).append(", type=")
                .append(this.type).append(", testUrl=").append(this.testUrl).append(", interval=").append(this.interval).append(", tolerance=")
                .append(this.tolerance).append(", memberIds=").append(this.memberIds).append(", pick="), this.pick, ')');
    }
}
