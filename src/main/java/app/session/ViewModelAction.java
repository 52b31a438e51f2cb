/*
 * Zero-argument action whose type picks a MainViewModel operation. Types 0 to 3 each call
 * clearError, 4 applies the pending member list to the group draft being edited, and any other
 * value just drops the pending list. Every path returns Unit.
 */
package app.session;

import java.util.List;

import app.group.GroupDraft;
import app.main.MainViewModel;
import app.rules.NodeFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewModelAction implements kotlin.jvm.functions.Function0<Object> {
    public final int type;
    public final MainViewModel viewModel;

    public ViewModelAction(int i, MainViewModel vm) {
        type = i;
        viewModel = vm;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                viewModel.clearError();
                return Unit.INSTANCE;
            case 1:
                viewModel.clearError();
                return Unit.INSTANCE;
            case 2:
                viewModel.clearError();
                return Unit.INSTANCE;
            case 3:
                viewModel.clearError();
                return Unit.INSTANCE;
            // If pendingMembers is null, nothing happens. Otherwise a NodeFilter built from the
            // list is applied to the draft in editingGroup, a null draft stays null, and only then
            // is pendingMembers cleared.
            case 4:
                {
                    MainViewModel viewModel2 = viewModel;
                    v0.b0_2 pending = viewModel2.pendingMembers;
                    List value = (List) pending.getValue();
                    if (value != null) {
                        Function1 filter = new NodeFilter(2, value);
                        v0.b0_2 draftState = viewModel2.editingGroup;
                        GroupDraft draft = (GroupDraft) draftState.getValue();
                        // The filter result replaces the draft before the pending list is set to
                        // null, so the list is still available while the draft is rebuilt.
                        draftState.setValue(draft != null ? (GroupDraft) filter.invoke(draft) : null);
                        pending.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v0.b0_2 pending = viewModel.pendingMembers;
                    // Writes null only when a list is present, so an already-null state is left
                    // untouched.
                    if ((List) pending.getValue() != null) {
                        pending.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
