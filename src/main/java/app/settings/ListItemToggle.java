/*
 * Callback that writes a received Boolean into one index of a list held in a mutable state, then
 * stores the rebuilt list back into that state.
 */
package app.settings;


import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

public final class ListItemToggle implements B4.Invoke1 {
    public final v0.MutableState state;
    public final int index;

    public ListItemToggle(v0.MutableState mutableState, int i) {
        this.state = mutableState;
        this.index = i;
    }

    @Override // B4.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        DateTimeFormatter dateTimeFormatter = BackupScreens.compactStampFormatter;
        int i = this.index;
        v0.MutableState mutableState = this.state;
        // An index outside the list makes set throw, and a null argument already failed the class
        // check above, before any change.
        ArrayList mutableList = o4.CollectionsKt.toMutableList((List) mutableState.getValue());
        mutableList.set(i, (Boolean) obj);
        mutableState.setValue(mutableList);
        return kotlin.Unit.INSTANCE;
    }
}
