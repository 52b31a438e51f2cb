package app.ui;

import java.util.List;

import app.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zero-argument action bound to a view model and a list (the nodes picked in the Nodes tab). Kind 0
 * tests the listed nodes; every other kind passes the list on as a group selection request.
 */
public final class ListSelectAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final MainViewModel viewModel;
    public final List selection;

    public ListSelectAction(MainViewModel viewModel, List selection, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MainViewModel mainViewModel = viewModel;
                mainViewModel.getClass();
                List picked = selection;
                Intrinsics.checkNotNullParameter(picked, "picked");
                mainViewModel.testNodes(picked, true);
                return Unit.INSTANCE;
            default:
                viewModel.onGroupSelectRequested(selection);
                return Unit.INSTANCE;
        }
    }
}
