/*
 * A coroutine body that completes an automatic pick once a refresh has ended without error. When
 * the refreshing flag is true and the error state holds no TestProgress, it clears the flag and
 * takes a node from the view model's current node list through AppUtils.pickNode. It then selects
 * that node through UiUtils.choose, or shows a toast if there is none. In any other state it
 * changes nothing.
 */
package app.session;

import kotlin.jvm.functions.Function0;
import B4.Function1;
import B4.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.config.Node;
import app.main.MainViewModel;
import app.main.TestProgress;
import app.ui.compose.UiUtils;
import app.widget.AppUtils;
import java.util.List;
import kotlin.Unit;
import s4.Continuation;
import u4.SuspendLambda;

public final class NodeSearchJob extends SuspendLambda implements B4.e_2, Function2 {
    @Override
    public final Object i(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    public final Function1 onSelect;
    public final Function0 onRetry;
    public final v0.U_2 refreshing;
    public final v0.U_2 loadingState;
    public final v0.U_2 error;
    public final MainViewModel viewModel;

    public NodeSearchJob(MainViewModel mainViewModel, v0.U_2 mutableState, v0.U_2 mutableState2, Function1 function1, Function0 function0, v0.U_2 mutableState3, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.refreshing = mutableState;
        this.error = mutableState2;
        this.onSelect = function1;
        this.onRetry = function0;
        this.loadingState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that carries the same captured state and the new
        // continuation.
        return new NodeSearchJob(this.viewModel, this.refreshing, this.error, this.onSelect, this.onRetry, this.loadingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        v0.U_2 mutableState = this.refreshing;
        if (((Boolean) mutableState.getValue()).booleanValue() && ((TestProgress) this.error.getValue()) == null) {
            // Cleared before the pick, so a later run with unchanged state finds the flag false
            // and does nothing, even when this run found no node.
            mutableState.setValue(Boolean.FALSE);
            MainViewModel mainViewModel = this.viewModel;
            Node bestNode = AppUtils.pickNode((List) mainViewModel.nodesFlow.getValue());
            if (bestNode != null) {
                UiUtils.choose(mainViewModel, (B4.c_2) (Object) this.onSelect, (kotlin.jvm.functions.Function0) (Object) this.onRetry, this.loadingState, new NodeItem(bestNode));
            } else {
                // With no node to pick, only a toast is shown. refreshing is already false at this
                // point.
                app.main.ViewModelPartsKt.showToast(2131755957, mainViewModel);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job and runs its body once, directly. The body never suspends, so Unit is
        // always returned.
        NodeSearchJob job = (NodeSearchJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
