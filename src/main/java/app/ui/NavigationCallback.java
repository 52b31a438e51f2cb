/*
 * A no-argument action bound to a MainViewModel and one state holder, with two behaviours chosen
 * by index. Indices 0 and 1 set the state to false and clear the selected ids with an empty set.
 * Other indices set the state to Destination.Home, first clearing subscriptionState when the
 * current destination is Import. The constructor passes a name and signature string to C4.i,
 * chosen by whether index is 2 or 3.
 */
package app.ui;

import app.main.MainViewModel;
import app.session.Destination;

public final class NavigationCallback extends C4.i implements kotlin.jvm.functions.Function0<Object> {
    public final int index;
    public final MainViewModel viewModel;
    /**
     * uiState holds a Boolean for indices 0 and 1 and a Destination for the others, so the same
     * field is written with different types.
     */
    public final v0.U_2 uiState;

    public NavigationCallback(int index, v0.U_2 uiState, MainViewModel viewModel) {
        // Indices 2 and 3 reference TvApp's home, the others NodesScreen's stopPicking
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, index == 2 || index == 3 ? "home" : "stopPicking",
                index == 2 || index == 3
                        ? "TvApp$home(Lcom/valrilin/android/ui/MainViewModel;Landroidx/compose/runtime/MutableState;)V"
                        : "NodesScreen$stopPicking(Lcom/valrilin/android/ui/MainViewModel;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.index = index;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                this.uiState.setValue(Boolean.FALSE);
                kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
                this.viewModel.setSelectedIds(emptySet);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.uiState.setValue(Boolean.FALSE);
                kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
                this.viewModel.setSelectedIds(emptySet);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                v0.U_2 state = this.uiState;
                // Leaving Import also resets subscriptionState to null. From any other destination
                // it is left unchanged.
                if ((Destination) state.getValue() == Destination.Import) {
                    this.viewModel.subscriptionState.setValue(null);
                }
                // Home is set even when it is already the current destination.
                state.setValue(Destination.Home);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                v0.U_2 state = this.uiState;
                if ((Destination) state.getValue() == Destination.Import) {
                    this.viewModel.subscriptionState.setValue(null);
                }
                state.setValue(Destination.Home);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
