/*
 * Provides the zero-argument callbacks that a node row uses for selection. The constructor chosen
 * fixes which of three actions runs: each constructor takes the same three values in a different
 * parameter order and stores its own kind. Every action reads the shared MutableState, then either
 * toggles the node in the view model or selects it there.
 */
package app.ui;

import app.config.Node;
import app.main.MainViewModel;
import app.rules.LocationKey;
import app.rules.PlainNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;

public final class SelectionCallbacks implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Set only by the constructors, to 2, 0 or 1. Any value other than 0 or 1 takes the default
     * branch in invoke.
     */
    public final int kind;
    public final Node target;
    public final MainViewModel viewModel;
    public final MutableState state;

    public SelectionCallbacks(Node node, MainViewModel mainViewModel, MutableState mutableState) {
        this.kind = 2;
        this.target = node;
        this.viewModel = mainViewModel;
        this.state = mutableState;
    }

    public SelectionCallbacks(MainViewModel mainViewModel, Node node, MutableState mutableState) {
        this.kind = 0;
        this.viewModel = mainViewModel;
        this.target = node;
        this.state = mutableState;
    }

    public SelectionCallbacks(MutableState mutableState, MainViewModel mainViewModel, Node node) {
        this.kind = 1;
        this.state = mutableState;
        this.viewModel = mainViewModel;
        this.target = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // When selection mode is on, a call toggles this node in the multi-selection.
                // Otherwise it selects just this node, passing false as the second argument.
                boolean selectionMode = ListHelpers.getBooleanValue(this.state);
                Node node = this.target;
                MainViewModel mainViewModel = this.viewModel;
                if (selectionMode) {
                    ListHelpers.toggleSetItem(node, mainViewModel);
                } else {
                    mainViewModel.selectNode(node, false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState = this.state;
                // Selection mode is switched on first, so this one call both starts
                // multi-selection and toggles this node.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                ListHelpers.toggleSetItem(this.target, this.viewModel);
                return Unit.INSTANCE;
            }
            default: {
                Node node = this.target;
                // Nothing happens when the current location already equals a PlainNode built from
                // this node's id, so reselecting the node that is shown is a no-op. areEqual also
                // compares a null state value without throwing.
                if (!Intrinsics.areEqual((LocationKey) this.state.getValue(), new PlainNode(node.id))) {
                    this.viewModel.selectNode(node, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
