/*
 * Click handler for one menu item: it sets $selectionState to FALSE and passes $option to
 * $onSelect, and the kind decides which of these two steps runs first.
 */
package app.routing.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import v0.MutableState;

public final class MenuItemClickAction implements kotlin.jvm.functions.Function0<Object> {
    public final int switching_field;
    public final String $option;
    public final Function1 $onSelect;
    public final MutableState $selectionState;

    public MenuItemClickAction(int variant, Function1 onSelect, String option, MutableState selectionState) {
        this.switching_field = variant;
        this.$onSelect = onSelect;
        this.$option = option;
        this.$selectionState = selectionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            // Kind 0, which DropdownMenuContent variant 0 uses, calls $onSelect before clearing
            // the state. So anything onSelect reads from $selectionState still sees the old value.
            // Kind 1 and any other kind clear the state first.
            case 0:
                this.$onSelect.invoke(this.$option);
                List list = RoutingScreensKt.ruleTypes;
                this.$selectionState.setValue(Boolean.FALSE);
                break;
            case 1:
                this.$selectionState.setValue(Boolean.FALSE);
                this.$onSelect.invoke(this.$option);
                break;
            default:
                this.$selectionState.setValue(Boolean.FALSE);
                this.$onSelect.invoke(this.$option);
                break;
        }
        return unit;
    }
}
