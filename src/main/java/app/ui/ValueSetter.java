/*
 * Runs a zero-argument action that applies the captured text to a MutableState, chosen by kind:
 * kind 0 toggles it through ListHelpers.toggleStringInList, kinds 1 and 2 store it as the new
 * value, and every other kind passes it to ScreenHelpers.toggleSelection.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.routing.ui.RoutingScreensKt;
import app.status.ScreenHelpers;
import kotlin.Unit;
import v0.MutableState;

import java.util.List;

public final class ValueSetter implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final String text;
    public final MutableState state;

    public ValueSetter(String str, MutableState state, int i) {
        this.kind = i;
        this.text = str;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        MutableState target = this.state;
        // Kinds 1 and 2 have identical effects; only 0 and the default branch go through helper
        // logic.
        switch (this.kind) {
            case 0:
                ListHelpers.toggleStringInList(target, str);
                return unit;
            case 1:
                List list = RoutingScreensKt.ruleTypes;
                target.setValue(str);
                return unit;
            case 2:
                List list2 = RoutingScreensKt.ruleTypes;
                target.setValue(str);
                return unit;
            default:
                ScreenHelpers.toggleSelection(target, str);
                return unit;
        }
    }
}
