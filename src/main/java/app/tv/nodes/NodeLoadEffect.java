/*
 * Finishes an automatic pick requested earlier, but only when the loading flag is true and no
 * PendingNode is held. It then clears the flag and takes a node from the repository's current node
 * list through E4.a_2.C. A non-null node goes to E.e_2.n as a NodeItem; otherwise n.c_2.r is
 * called with a string resource and the view model. Method a makes a fresh copy bound to a
 * continuation, and i builds that copy and runs its e at once, so each run reads the state values
 * of that moment.
 */
package app.tv.nodes;

import app.main.MainViewModel;
import app.main.PendingNode;
import app.sync.NodeBase;

import java.util.List;

public final class NodeLoadEffect extends u4.i implements B4.e_2 {
    public final MainViewModel viewModel;
    public final v0.U_2 loading;
    public final v0.U_2 pendingNode;
    public final B4.c_2 onSelect;
    public final kotlin.jvm.functions.Function0 onBack;
    public final v0.U_2 selection;

    public NodeLoadEffect(MainViewModel viewModel, v0.U_2 loading, v0.U_2 pendingNode, B4.c_2 onSelect, kotlin.jvm.functions.Function0 onBack, v0.U_2 selection, s4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.loading = loading;
        this.pendingNode = pendingNode;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.selection = selection;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new NodeLoadEffect(this.viewModel, this.loading, this.pendingNode, this.onSelect, this.onBack, this.selection, continuation);
    }

    @Override
    public final Object e(Object obj) {
        B.d_2.V(obj);
        // Finish a requested automatic pick once nothing is pending any more
        if (((Boolean) this.loading.getValue()).booleanValue() && ((PendingNode) this.pendingNode.getValue()) == null) {
            // Clearing the flag first means a second run while nothing is pending does nothing.
            this.loading.setValue(Boolean.FALSE);
            MainViewModel mainViewModel = this.viewModel;
            // Reads the value the repository's nodes holder has at this moment.
            NodeBase node = E4.a_2.C((List) ((P4.c0_2) mainViewModel.repository.nodes).getValue());
            if (node != null) {
                E.e_2.n(this.viewModel, this.onSelect, this.onBack, this.selection, new NodeItem(node));
            } else {
                n.c_2.r(2131755957, mainViewModel);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // The first argument is cast to M4.C_2 and handed to a, which does not keep it.
        NodeLoadEffect effect = (NodeLoadEffect) a((M4.C_2) obj, (s4.c_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.e(unit);
        return unit;
    }
}
