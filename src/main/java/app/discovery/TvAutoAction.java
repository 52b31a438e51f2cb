/*
 * Runs the automatic choice when invoked with no arguments. With a known node, it builds a
 * NodeNavAction and passes it to W2.I_2.g with the view model and callbacks. Otherwise it sets
 * autoPending and asks the view model to refresh nodes, and TvAutoSelectSuspend completes the
 * choice once it sees that flag.
 */
package app.discovery;

import app.data.Node;
import app.main.MainViewModel;

public final class TvAutoAction extends z4.h_2 implements y4.a_2 {
    public final Node node;
    public final y4.c_2 onSelect;
    public final s0.U_2 autoPending;
    public final s0.U_2 nodeState;
    public final y4.a_2 onClose;
    public final MainViewModel viewModel;

    public TvAutoAction(Node node, MainViewModel viewModel, y4.c_2 onSelect, y4.a_2 onClose, s0.U_2 nodeState, s0.U_2 autoPending) {
        super(0, z4.i.class, "auto", "TvNodePanel$auto(Lcom/valrilin/android/data/Node;Lcom/valrilin/android/ui/MainViewModel;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        this.node = node;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.nodeState = nodeState;
        this.autoPending = autoPending;
    }

    @Override
    public final Object invoke() {
        s0.U_2 autoPending = this.autoPending;
        Node node = this.node;
        MainViewModel viewModel = this.viewModel;
        // This branch matches the handling of index 0 in TvKeyHandler.
        if (node != null) {
            NodeNavAction nodeAction = new NodeNavAction(node);
            W2.I_2.g(viewModel, this.onSelect, this.onClose, this.nodeState, nodeAction);
        } else {
            autoPending.setValue(Boolean.TRUE);
            viewModel.refreshNodes();
        }
        return k4.p_2.a;
    }
}
