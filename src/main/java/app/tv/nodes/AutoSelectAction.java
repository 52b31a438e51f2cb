/*
 * Zero-argument callback that either picks a known node or, when none is known, asks for a latency
 * test. With a node, it wraps it in a NodeItem and passes it to E.e_2.n together with the view
 * model, both callbacks and the selection state. Without a node, it raises the loading flag and
 * then calls startLatencyTest.
 */
package app.tv.nodes;

import app.main.MainViewModel;
import app.sync.NodeBase;

public final class AutoSelectAction extends C4.i implements kotlin.jvm.functions.Function0<Object> {
    public final NodeBase node;
    public final MainViewModel viewModel;
    public final B4.c_2 onSelect;
    public final kotlin.jvm.functions.Function0 onBack;
    public final v0.U_2 selectedState;
    public final v0.U_2 loadingState;

    public AutoSelectAction(NodeBase node, MainViewModel viewModel, B4.c_2 onSelect, kotlin.jvm.functions.Function0 onBack, v0.U_2 selectedState, v0.U_2 loadingState) {
        // Arity 0 here matches the no-argument invoke below.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "auto", "TvNodePanel$auto(Lcom/valrilin/android/data/Node;Lcom/valrilin/android/ui/MainViewModel;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        this.node = node;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.selectedState = selectedState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        if (this.node != null) {
            E.e_2.n(this.viewModel, this.onSelect, this.onBack, this.selectedState, new NodeItem(this.node));
        } else {
            // The flag is set before the test starts, so it already reads true by the time the
            // test begins.
            this.loadingState.setValue(Boolean.TRUE);
            this.viewModel.startLatencyTest();
        }
        return kotlin.Unit.INSTANCE;
    }
}
