/*
 * Supplies action bar controls as a two-argument content callback whose kind selects one of two
 * layouts. Kind 0 emits a single button that calls MainViewModel.testAllNodes, enabled from
 * nodesFlow and listFlow. Kind 1 emits, for a non-empty list, a button wrapping nodesFlow in a
 * StateWrapper plus the select-all button, then, on every pass that is not skipped, a button that
 * calls MainViewModel.openAdd.
 */
package app.scan;

import java.util.List;

import p0.Q0_2;

import app.main.MainViewModel;
import app.main.ProbeResult;
import app.nodes.NodeScreenKt;

public final class ActionBarContent implements y4.e_2 {
    /**
     * 0 from the (viewModel, state, state) constructor, 1 from the (state, viewModel, state) one;
     * i sends any value other than 0 to the kind 1 branch.
     */
    public final int kind;
    /**
     * Kind 0 casts its value to ProbeResult and tests only for null; kind 1 never reads the value
     * and just passes the state object to StateWrapper with id 11.
     */
    public final s0.U_2 nodesFlow;
    public final MainViewModel viewModel;
    /**
     * Must hold a List in both kinds, since each branch casts its value; emptiness gates the kind
     * 0 button and the extra kind 1 buttons.
     */
    public final s0.U_2 listFlow;

    public ActionBarContent(MainViewModel mainViewModel, s0.U_2 mutableState, s0.U_2 mutableState2) {
        this.kind = 0;
        this.viewModel = mainViewModel;
        this.nodesFlow = mutableState;
        this.listFlow = mutableState2;
    }

    @Override // y4.e_2
    public final Object i(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                s0.o_2 composer = (s0.o_2) p0;
                // When the low two bits of p1 equal 2 (p1 = 6 gives 6 & 3 = 2) and B returns true,
                // only P runs and no controls are emitted; p1 = 7 gives 3 and renders.
                if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.W(708495997);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean viewModelChanged = composer.h(mainViewModel);
                    Object testAction = composer.K();
                    // The testAllNodes reference is built and stored with g0 only when h reports a
                    // view model change or K returns the s0.l_2.a sentinel; otherwise the object K
                    // returned is reused as the click action.
                    if (viewModelChanged || testAction == s0.l_2.a) {
                        ActionReference reference = new ActionReference(0, mainViewModel, MainViewModel.class, "testAllNodes", "testAllNodes()V", 0, 3);
                        composer.g0(reference);
                        testAction = reference;
                    }
                    composer.p(false);
                    // enabled only while no probe is running and there are nodes to test
                    Q0_2.i((y4.a_2) testAction, null, (ProbeResult) this.nodesFlow.getValue() == null && !((List) this.listFlow.getValue()).isEmpty(), null, null, null, null, null, null, DelayTask.content, composer, 805306368, 506);
                }
                return k4.p_2.a;
            default:
                s0.o_2 composer2 = (s0.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.W(-13508350);
                    // An empty list skips the StateWrapper button and the select-all button but
                    // still reaches the openAdd button below.
                    boolean listEmpty = ((List) this.listFlow.getValue()).isEmpty();
                    s0.O_2 emptySlot = s0.l_2.a;
                    if (!listEmpty) {
                        composer2.W(-13506385);
                        s0.U_2 mutableState = this.nodesFlow;
                        boolean stateChanged = composer2.f(mutableState);
                        Object stateAction = composer2.K();
                        if (stateChanged || stateAction == emptySlot) {
                            stateAction = new StateWrapper(mutableState, 11);
                            composer2.g0(stateAction);
                        }
                        y4.a_2 action2 = (y4.a_2) stateAction;
                        composer2.p(false);
                        Q0_2.i(action2, null, false, null, null, null, null, null, null, ComposableSingletons.iconContent, composer2, 805306368, 510);
                        NodeScreenKt.showSelectAllButton(this.viewModel, composer2, 0);
                    }
                    // Closes the W(-13508350) group on both paths, because the inner W(-13506385)
                    // group is already closed inside the if.
                    composer2.p(false);
                    composer2.W(-13501009);
                    MainViewModel mainViewModel2 = this.viewModel;
                    boolean viewModelChanged2 = composer2.h(mainViewModel2);
                    Object addAction = composer2.K();
                    if (viewModelChanged2 || addAction == emptySlot) {
                        ActionReference reference2 = new ActionReference(0, mainViewModel2, MainViewModel.class, "openAdd", "openAdd()V", 0, 4);
                        composer2.g0(reference2);
                        addAction = reference2;
                    }
                    composer2.p(false);
                    Q0_2.e((y4.a_2) addAction, null, false, null, null, ComposableSingletons.buttonContent, composer2, 196608, 30);
                }
                return k4.p_2.a;
        }
    }

    public ActionBarContent(s0.U_2 mutableState, MainViewModel mainViewModel, s0.U_2 mutableState2) {
        this.kind = 1;
        this.nodesFlow = mutableState;
        this.viewModel = mainViewModel;
        this.listFlow = mutableState2;
    }
}
