/*
 * Runs the automatic choice for a node panel as a no-argument callback. With a node it selects
 * that node through UiUtils.handleSelection. Without one it sets the loading flag and asks the
 * view model to test every node. The two state holders are used apart: only expandedState reaches
 * the selection path, and only loadingState is written.
 */
package app.session;

import kotlin.jvm.functions.Function0;
import B4.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.config.Node;
import app.main.MainViewModel;
import app.ui.compose.UiUtils;
import kotlin.Unit;

public final class AutoConnectAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0<Object> {
    public final v0.U_2 expandedState;
    public final v0.U_2 loadingState;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Node node;
    public final MainViewModel viewModel;

    public AutoConnectAction(Node node, MainViewModel mainViewModel, Function1 function1, Function0 function0, v0.U_2 mutableState, v0.U_2 mutableState2) {
        // The superclass only records reference metadata, arity 0 plus a name and a signature
        // string. invoke never reads it.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "auto", "TvNodePanel$auto(Lcom/valrilin/android/data/Node;Lcom/valrilin/android/ui/MainViewModel;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        this.node = node;
        this.viewModel = mainViewModel;
        this.onSelect = function1;
        this.onRetry = function0;
        this.expandedState = mutableState;
        this.loadingState = mutableState2;
    }

    @Override
    public final Object invoke() {
        v0.U_2 loadingState = this.loadingState;
        Node node = this.node;
        MainViewModel mainViewModel = this.viewModel;
        // The null check alone picks the path. A non-null node is wrapped in a new NodeItem on
        // each call.
        if (node != null) {
            UiUtils.handleSelection(mainViewModel, this.onSelect, this.onRetry, this.expandedState, new NodeItem(node));
        } else {
            // Set to true before testAllNodes starts, so the flag is already raised while the test
            // runs.
            loadingState.setValue(Boolean.TRUE);
            mainViewModel.testAllNodes();
        }
        return Unit.INSTANCE;
    }
}
