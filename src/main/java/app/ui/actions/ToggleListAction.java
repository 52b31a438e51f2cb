/*
 * No-argument action tied to one index: kind 0 flips that entry in a Boolean list held in state,
 * and any other kind asks a MainViewModel to update its selection at that index.
 */
package app.ui.actions;

import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

public final class ToggleListAction implements kotlin.jvm.functions.Function0<Object> {
    public final int index;
    public final int kind;
    public final Object target;

    public ToggleListAction(int i, int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.target;
        int i = this.index;
        switch (this.kind) {
            case 0:
                DateTimeFormatter dateTimeFormatter = Formats.formatter;
                v0.U_2 mutableState = (v0.U_2) obj;
                ArrayList list = o4.m_2.Q0((List) mutableState.getValue());
                // The same copy-then-set pattern as ToggleItemHandler, but the new value is the
                // negation of the current one, so the entry must be a non-null Boolean.
                list.set(i, Boolean.valueOf(!((Boolean) list.get(i)).booleanValue()));
                mutableState.setValue(list);
                return unit;
            default:
                // The target is cast to MainViewModel here, so this object must be built with a
                // view model for any kind other than 0.
                app.main.MainViewModel.updateSelection((app.main.MainViewModel) obj, false, i, null, 5);
                return unit;
        }
    }
}
