/*
 * Renders one of two parts of the import screen, chosen by which constructor built the instance.
 * Kind 0 shows a test-all action, enabled only when no TestProgress is held and the list is
 * non-empty. Kind 1 shows a second action and the node list while the list is non-empty, then
 * always an add action. Each callback is remembered in the composer and rebuilt only when its
 * input changes.
 */
package app.ui;

import java.util.List;

import app.main.MainViewModel;
import app.main.TestProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImportScreenBody implements B4.Invoke2 {
    public final int kind;
    public final v0.U_2 state;
    public final MainViewModel viewModel;
    public final v0.U_2 listState;

    /**
     * This parameter order (viewModel, state, list) sets kind 0; the constructor at the end takes
     * (state, viewModel, list) and sets kind 1.
     */
    public ImportScreenBody(MainViewModel mainViewModel, v0.U_2 mutableState, v0.U_2 mutableState2) {
        this.kind = 0;
        this.viewModel = mainViewModel;
        this.state = mutableState;
        this.listState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                // The branch is skipped, and P() is called instead, only when the low two bits of
                // the mask equal 2 and B() returns true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.W(708495997);
                    MainViewModel mainViewModel = this.viewModel;
                    // Builds a new ActionLambda only if h reports the view model changed or K()
                    // returns the v0.l_2.a sentinel, and stores it with g0. Otherwise the
                    // remembered instance is reused.
                    boolean changed = composer.h(mainViewModel);
                    Object remembered = composer.K();
                    if (changed || remembered == v0.l_2.a) {
                        remembered = new ActionLambda(0, mainViewModel, MainViewModel.class, "testAllNodes", "testAllNodes()V", 0, 12);
                        composer.g0(remembered);
                    }
                    Function0 function0 = (Function0) (C4.i) remembered;
                    composer.p(false);
                    // For example, a non-null TestProgress disables the action, and so does an
                    // empty list even when no progress is held.
                    s0.P0_2.i(function0, null, ((TestProgress) this.state.getValue()) == null && !((List) this.listState.getValue()).isEmpty(), null, null, null, null, null, null, ComposableSingletons2.lambda0, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.W(-13508350);
                    // Each W call here is matched by a later p(false), including the outer one at
                    // the end of this block, so the calls stay paired whether or not the list is
                    // empty.
                    if (!((List) this.listState.getValue()).isEmpty()) {
                        composer2.W(-13506385);
                        v0.U_2 mutableState = this.state;
                        boolean changed2 = composer2.f(mutableState);
                        Object remembered2 = composer2.K();
                        if (changed2 || remembered2 == v0.l_2.a) {
                            // The remembered FlagSetter is keyed on the state object, via f,
                            // rather than on the view model.
                            remembered2 = new FlagSetter(mutableState, 18);
                            composer2.g0(remembered2);
                        }
                        Function0 function02 = (Function0) remembered2;
                        composer2.p(false);
                        s0.P0_2.i(function02, null, false, null, null, null, null, null, null, CallbackLambda.lambda2, composer2, 805306368, 510);
                        NodeScreens.NodeListContent(this.viewModel);
                    }
                    composer2.p(false);
                    composer2.W(-13501009);
                    MainViewModel mainViewModel2 = this.viewModel;
                    boolean changed3 = composer2.h(mainViewModel2);
                    Object remembered3 = composer2.K();
                    if (changed3 || remembered3 == v0.l_2.a) {
                        remembered3 = new ActionLambda(0, mainViewModel2, MainViewModel.class, "openAdd", "openAdd()V", 0, 13);
                        composer2.g0(remembered3);
                    }
                    Function0 function03 = (Function0) (C4.i) remembered3;
                    composer2.p(false);
                    // Unlike the block above, the add action is emitted even when the list is
                    // empty.
                    s0.P0_2.e(function03, null, false, null, null, CallbackLambda.lambda3, composer2, 196608, 30);
                }
                return Unit.INSTANCE;
        }
    }

    public ImportScreenBody(v0.U_2 mutableState, MainViewModel mainViewModel, v0.U_2 mutableState2) {
        this.kind = 1;
        this.state = mutableState;
        this.viewModel = mainViewModel;
        this.listState = mutableState2;
    }
}
