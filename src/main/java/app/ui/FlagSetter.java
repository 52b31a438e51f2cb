/*
 * Runs a zero-argument action that writes into one MutableState, picked by kind. Kinds 0, 1, 3, 5,
 * 7, 8, 10, 12, 16, 20 to 23 and 27 set false; 2, 4, 6, 11, 17, 18, 24 to 26 and 28 set true; 13
 * to 15 set null; 19 toggles the string "groups" through ListHelpers.toggleStringInList; kind 9
 * and every kind outside 0 to 28 invert the current Boolean. Only the inverting kinds read the
 * state before writing.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.routing.ui.RoutingScreensKt;
import kotlin.Unit;
import v0.MutableState;

import java.util.List;
import java.util.Set;

public final class FlagSetter implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the write; for example ComposeSection uses 8 to clear, 9 to flip and 24 to set its
     * flag.
     */
    public final int kind;
    public final MutableState state;

    public FlagSetter(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MutableState flag = this.state;
        switch (i) {
            case 0:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 1:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 2:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 3:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 4:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 5:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 6:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 7:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 8:
                Set set = OutboundEditorUi.SensitiveKeys;
                flag.setValue(Boolean.FALSE);
                return unit;
            case 9:
                Set set2 = OutboundEditorUi.SensitiveKeys;
                // Inverting casts the current value to Boolean, so the state must already hold a
                // non-null Boolean or the call throws.
                flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                return unit;
            case 10:
                Set set3 = OutboundEditorUi.SensitiveKeys;
                flag.setValue(Boolean.FALSE);
                return unit;
            case 11:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 12:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 13:
                // Writes null, after which an inverting kind on this same state throws when it
                // casts and unboxes the value.
                flag.setValue(null);
                return unit;
            case 14:
                flag.setValue(null);
                return unit;
            case 15:
                flag.setValue(null);
                return unit;
            case 16:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 17:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 18:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 19:
                // Passes the whole state and the fixed key "groups"; how the list changes is
                // decided by toggleStringInList.
                ListHelpers.toggleStringInList(flag, "groups");
                return unit;
            case 20:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 21:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 22:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 23:
                List list = RoutingScreensKt.ruleTypes;
                flag.setValue(Boolean.FALSE);
                return unit;
            case 24:
                List list2 = RoutingScreensKt.ruleTypes;
                flag.setValue(Boolean.TRUE);
                return unit;
            case 25:
                List list3 = RoutingScreensKt.ruleTypes;
                flag.setValue(Boolean.TRUE);
                return unit;
            case 26:
                List list4 = RoutingScreensKt.ruleTypes;
                flag.setValue(Boolean.TRUE);
                return unit;
            case 27:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 28:
                flag.setValue(Boolean.TRUE);
                return unit;
            default:
                // Same inversion as kind 9, reached by any kind outside 0 to 28, including
                // negatives.
                flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
                return unit;
        }
    }
}
