/*
 * Runs a zero-argument action on a view model for one node. Kind 0 deletes the node by its id
 * through ViewModelJobs.deleteNode; every other kind tests just that node, wrapped in a
 * single-element list.
 */
package app.ui;

import app.config.Node;
import app.main.MainViewModel;
import app.widget.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NodeSelectAction implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Fixed at construction. Only 0 selects deletion, and any other value tests the node.
     */
    public final int kind;
    public final MainViewModel viewModel;
    public final Node node;

    public NodeSelectAction(MainViewModel viewModel, Node node, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = viewModel;
                mainViewModel.getClass();
                String id = this.node.id;
                // A null id throws here, before any deletion is started.
                Intrinsics.checkNotNullParameter(id, "id");
                ViewModelJobs.deleteNode(mainViewModel, id);
                return Unit.INSTANCE;
            case 1:
                MainViewModel mainViewModel2 = viewModel;
                mainViewModel2.getClass();
                Node node2 = this.node;
                Intrinsics.checkNotNullParameter(node2, "node");
                // Kind 1 and the default branch do the same thing: test this one node with the
                // flag set to true.
                mainViewModel2.testNodes(AppUtils.singletonListOf(node2), true);
                return Unit.INSTANCE;
            default:
                MainViewModel mainViewModel3 = viewModel;
                mainViewModel3.getClass();
                Node node3 = this.node;
                Intrinsics.checkNotNullParameter(node3, "node");
                mainViewModel3.testNodes(AppUtils.singletonListOf(node3), true);
                return Unit.INSTANCE;
        }
    }
}
