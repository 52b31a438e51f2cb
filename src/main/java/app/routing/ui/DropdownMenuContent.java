/*
 * Builds the items of a dropdown menu. For each option it makes a label, keeps a
 * MenuItemClickAction across passes and hands both to s0.m_2.b. The variant decides how options
 * are read: variant 0 expects plain strings labelled through ComposableLabel, and any other value
 * expects Pairs of an option string and a numeric label id resolved by RoutingLabel.text. A click
 * sets the shared $selectionState to FALSE and passes the option to $onSelect.
 */
package app.routing.ui;

import app.ui.ComposableLabel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import B4.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import v0.MutableState;

import java.util.List;

public final class DropdownMenuContent implements B4.Invoke3 {
    /**
     * Picks the branch of invoke: 0 for string options, any other value for Pair options. It also
     * fixes which MenuItemClickAction kind the items get, 0 or 2.
     */
    public final int switching_field;
    public final List<?> $options;
    public final Function1 $onSelect;
    public final MutableState $selectionState;

    public DropdownMenuContent(List<?> options, Function1 onSelect, MutableState selectionState, int variant) {
        this.switching_field = variant;
        this.$options = options;
        this.$onSelect = onSelect;
        this.$selectionState = selectionState;
    }

    @Override // B4.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.switching_field) {
            case 0: {
                e0.y_2 columnScope = (e0.y_2) scopeArg;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ExposedDropdownMenu");
                // The body runs unless changed has bit 16 set and bit 1 clear and composer.B()
                // returns true. For example, changed 16 with B() true goes to composer.P(), while
                // changed 17 gives 17 & 17 = 17, so the items are always rebuilt.
                if ((changed & 17) != 16 || !composer.B()) {
                    for (String option : (List<String>) this.$options) {
                        D0.c_2 label = D0.d_2.d(100305139, new ComposableLabel(10, option), composer);
                        composer.W(-651434983);
                        Function1 function1 = this.$onSelect;
                        // A new handler is built only when either input check reports a change or
                        // the value from composer.K() equals the v0.l_2.a marker. Otherwise that
                        // value is reused as the click handler.
                        boolean inputsChanged = composer.f(function1) | composer.f(option);
                        Object remembered = composer.K();
                        if (inputsChanged || remembered == v0.l_2.a) {
                            remembered = new MenuItemClickAction(0, function1, option, this.$selectionState);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        s0.m_2.b(label, onClick, null, null, null, false, null, null, null, composer, 6);
                    }
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                e0.y_2 columnScope = (e0.y_2) scopeArg;
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((changed & 17) != 16 || !composer.B()) {
                    // The list elements must be Pairs whose first value is a String and whose
                    // second is a Number; any other element type fails the casts with
                    // ClassCastException, just as a non-String element does in variant 0.
                    for (Pair pair : (List<Pair>) this.$options) {
                        String option = (String) pair.getFirst();
                        int labelId = ((Number) pair.getSecond()).intValue();
                        D0.c_2 label = D0.d_2.d(2140982792, RoutingLabel.text(labelId), composer);
                        composer.W(1268040929);
                        Function1 function1 = this.$onSelect;
                        boolean inputsChanged = composer.f(function1) | composer.f(option);
                        Object remembered = composer.K();
                        if (inputsChanged || remembered == v0.l_2.a) {
                            remembered = new MenuItemClickAction(2, function1, option, this.$selectionState);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        s0.m_2.b(label, onClick, null, null, null, false, null, null, null, composer, 6);
                    }
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
