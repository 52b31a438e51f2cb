/*
 * Toggles one item in a selection when invoked, and kind decides what the fields hold. Kind 0
 * changes the per-app package set and sends it, with the current per-app settings, to
 * MainViewModel.updatePerApp. Any other kind changes a list of node ids and passes it to a
 * Function1 target.
 */
package app.settings;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class SelectionAction implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Zero and nonzero are the only cases; each field is cast to match the case, so a field of the
     * wrong type throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object items;
    public final Object entry;

    public SelectionAction(Object target, boolean enabled, Object items, Object entry, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.items = items;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                app.rules.AppInfo appInfo = (app.rules.AppInfo) this.items;
                v0.State state = (v0.MutableState) this.entry;
                boolean checked = this.enabled;
                String id = appInfo.packageName;
                // enabled selects o4.C_2.b0 and its absence selects e0, applied to the current
                // perAppList with the package name.
                LinkedHashSet set = checked ? o4.C_2.b0(((app.main.Prefs) state.getValue()).perAppList, id)
                        : o4.C_2.e0(((app.main.Prefs) state.getValue()).perAppList, id);
                ((app.main.MainViewModel) this.target).updatePerApp(app.settings2.AppSettings.getPerAppProxyEnabled(), app.settings2.AppSettings.getPerAppProxyMode(), set);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                app.config.Node node = (app.config.Node) this.entry;
                List list = (List) this.items;
                boolean checked = this.enabled;
                String id = node.id;
                // The same choice applies to the node id: A0 when enabled, C0 otherwise.
                ArrayList updated = checked ? o4.m_2.A0(list, id) : o4.m_2.C0(list, id);
                ((B4.Function1) this.target).j(updated);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
