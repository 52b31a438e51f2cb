/*
 * Single-argument callback that writes a Boolean into one index of a list held in mutable state.
 */
package app.ui.actions;

import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

public final class ToggleItemHandler implements B4.c_2 {
    public final int index;
    public final v0.U_2 state;

    public ToggleItemHandler(v0.U_2 mutableState, int i) {
        this.state = mutableState;
        this.index = i;
    }

    @Override // B4.c_2
    public final Object j(Object obj) {
        boolean value = ((Boolean) obj).booleanValue();
        DateTimeFormatter dateTimeFormatter = Formats.formatter;
        v0.U_2 mutableState = this.state;
        // A new ArrayList is built and stored rather than editing the held list in place, so the
        // state receives a new value. An index outside the list throws IndexOutOfBoundsException.
        ArrayList list = o4.m_2.Q0((List) mutableState.getValue());
        list.set(this.index, Boolean.valueOf(value));
        mutableState.setValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
