/*
 * Edits the package-name list held in items for one app. Each invoke copies the current list, adds
 * or removes entry's package name, and writes the copy back.
 */
package app.routing.ui;

import java.util.ArrayList;
import java.util.List;

import app.rules.AppInfo;


import runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProxyListUpdater implements B4.Invoke1 {
    public final boolean append;
    public final AppInfo entry;
    public final MutableState items;

    public ProxyListUpdater(boolean append, AppInfo appInfo, MutableState items) {
        this.append = append;
        this.entry = appInfo;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        AppInfo appInfo = entry;
        boolean add = append;
        String packageName = appInfo.packageName;
        MutableState mutableState = items;
        // The picked apps: the package is added when the box is ticked and removed when cleared.
        ArrayList list = new ArrayList((List) mutableState.getValue());
        // append, fixed at construction, picks the branch; the argument is only cast and
        // null-checked. add allows a duplicate entry, and remove drops just the first match.
        if (add) {
            list.add(packageName);
        } else {
            list.remove(packageName);
        }
        mutableState.setValue(list);
        return Unit.INSTANCE;
    }
}
