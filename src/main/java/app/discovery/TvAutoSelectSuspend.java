/*
 * Completes a pending automatic choice as a coroutine body. a copies the captured view model,
 * states and callbacks into a fresh instance bound to the continuation, and i creates that
 * instance and runs e. When autoPending is set and no dialog is open, e clears the flag and
 * navigates to the node taken from the view model's node list, or shows the no-share-nodes message
 * when there is none.
 */
package app.discovery;

import java.util.List;

import app.data.Node;
import app.ui.DialogState;
import app.main.MainViewModel;
import app.ui.Messages;

public final class TvAutoSelectSuspend extends r4.i implements y4.e_2 {
    public final s0.U_2 autoPending;
    public final s0.U_2 activeDialog;
    public final y4.c_2 onSelect;
    public final y4.a_2 onClick;
    public final MainViewModel viewModel;
    public final s0.U_2 nodeState;

    public TvAutoSelectSuspend(MainViewModel viewModel, s0.U_2 autoPending, s0.U_2 activeDialog, y4.c_2 onSelect, y4.a_2 onClick, s0.U_2 nodeState, p4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.autoPending = autoPending;
        this.activeDialog = activeDialog;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.nodeState = nodeState;
    }

    @Override
    public final p4.c_2 a(Object obj, p4.c_2 continuation) {
        return new TvAutoSelectSuspend(this.viewModel, this.autoPending, this.activeDialog, this.onSelect, this.onClick, this.nodeState, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((TvAutoSelectSuspend) a((J4.C_2) obj, (p4.c_2) obj2)).e(k4.p_2.a);
    }

    @Override
    public final Object e(Object obj) {
        l4.o_2.j0(obj);
        // An open dialog leaves the flag set, so a later run can still act on the request.
        if (((Boolean) this.autoPending.getValue()).booleanValue() && ((DialogState) this.activeDialog.getValue()) == null) {
            // The flag is cleared before acting, so one request leads to at most one navigation or
            // message.
            this.autoPending.setValue(Boolean.FALSE);
            MainViewModel viewModel = this.viewModel;
            // A null result from X2.u_2.x leads to the message branch instead of navigation.
            Node firstNode = X2.u_2.x((List) ((M4.d0_2) viewModel.nodes.O).getValue());
            if (firstNode != null) {
                NodeNavAction nodeAction = new NodeNavAction(firstNode);
                y4.a_2 onClick = this.onClick;
                s0.U_2 nodeState = this.nodeState;
                W2.I_2.g(viewModel, this.onSelect, onClick, nodeState, nodeAction);
            } else {
                Messages.show(R.string.no_share_nodes, viewModel);
            }
        }
        return k4.p_2.a;
    }
}
