/*
 * Function0 whose kind picks a MainViewModel state update. Kinds 0 to 3 all call clearState, kind
 * 4 applies the pending group list to the selected target, and any other kind only drops the
 * pending list. Every branch returns kotlin.Unit.INSTANCE.
 */
package app.tv.nodes;

import java.util.List;

import app.main.MainViewModel;
import app.routing.SelectionTransforms;
import app.targets.TargetSelection;

public final class ClearStateAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final MainViewModel viewModel;

    public ClearStateAction(int kind, MainViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.clearState();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.clearState();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.viewModel.clearState();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.viewModel.clearState();
                return kotlin.Unit.INSTANCE;
            case 4:
                {
                    // Apply the pending group selection to the selected target, then drop it
                    MainViewModel mainViewModel = this.viewModel;
                    v0.b0_2 selectionState = mainViewModel.groupSelectionState;
                    List list = (List) selectionState.getValue();
                    // A null pending list means there is nothing to apply, so neither state is
                    // written.
                    if (list != null) {
                        B4.c_2 transform = new SelectionTransforms(2, list);
                        v0.b0_2 targetState = mainViewModel.selectedTarget;
                        TargetSelection current = (TargetSelection) targetState.getValue();
                        // A null current target stays null, and any other target is replaced by
                        // what transform.j returns for it. This write happens before the pending
                        // list is set to null, so the list is still held while the target is being
                        // updated.
                        targetState.setValue(current != null ? (TargetSelection) transform.j(current) : null);
                        selectionState.setValue(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    v0.b0_2 selectionState = this.viewModel.groupSelectionState;
                    // setValue(null) runs only when a list is present, so a state that is already
                    // null is not written again.
                    if (((List) selectionState.getValue()) != null) {
                        selectionState.setValue(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
