/*
 * Runs one of two actions on a group-with-members entry when invoked. Kind 0 selects the group
 * through the view model. Any other kind copies the group into an editable draft and publishes it
 * for editing.
 */
package app.ui;

import app.config.GroupWithMembers;
import app.config.ProxyGroup;
import app.group.GroupDraft;
import app.main.MainViewModel;

import kotlin.Unit;

import java.util.List;

public final class EntryTask implements kotlin.jvm.functions.Function0<Object> {
    public final MainViewModel viewModel;
    public final GroupWithMembers groupWithMembers;
    public final int kind;

    public EntryTask(MainViewModel viewModel, GroupWithMembers groupWithMembers, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.groupWithMembers = groupWithMembers;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind, not only 1, takes the edit branch.
        if (kind == 0) {
            viewModel.selectGroup(groupWithMembers, false);
        } else {
            GroupWithMembers entry = this.groupWithMembers;
            ProxyGroup group = entry.group;
            String testUrl = group.testUrl;
            // A null test URL is passed to the draft as an empty string; the other fields are
            // copied unchanged, null or not.
            String url = testUrl == null ? "" : testUrl;
            List memberIds = entry.memberIds;
            String id = group.id;
            String name = group.name;
            String groupType = group.groupType;
            Long testInterval = group.testInterval;
            Long tolerance = group.tolerance;
            String selectedNodeId = group.selectedNodeId;
            GroupDraft groupDraft = new GroupDraft(id, name, groupType, url, testInterval, tolerance, memberIds,
                    selectedNodeId);
            // Pending members are reset to null first; the draft itself carries the member ids
            // from the entry.
            viewModel.pendingMembers.setValue(null);
            viewModel.editingGroup.setValue(groupDraft);
        }
        return Unit.INSTANCE;
    }
}
