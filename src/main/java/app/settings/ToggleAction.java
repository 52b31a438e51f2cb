/*
 * Zero-argument callback with two uses: variant 0 flips one Boolean in a list held by a mutable
 * state, and any other variant asks the main view model to update per-app settings with the stored
 * index.
 */
package app.settings;


import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import app.main.MainViewModel;

public final class ToggleAction implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final int index;
    public final Object target;

    /**
     * Takes index first and variant second, which differs from the field order.
     */
    public ToggleAction(int index, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                DateTimeFormatter dateTimeFormatter = BackupScreens.compactStampFormatter;
                v0.MutableState mutableState = (v0.MutableState) this.target;
                ArrayList mutableList = o4.CollectionsKt.toMutableList((List) mutableState.getValue());
                // The index must lie inside the list and its element must be non-null, or get, set
                // or the unboxing throws; true becomes false and false becomes true.
                mutableList.set(this.index, Boolean.valueOf(!((Boolean) mutableList.get(this.index)).booleanValue()));
                mutableState.setValue(mutableList);
                return unit;
            default:
                ((MainViewModel) this.target).updatePerApp(app.settings2.AppSettings.getPerAppProxyEnabled(), this.index, app.settings2.AppSettings.getPerAppProxyList());
                return unit;
        }
    }
}
