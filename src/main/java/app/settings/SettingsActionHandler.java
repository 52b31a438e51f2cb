/*
 * Single-argument callback whose kind selects one of several view-model updates: LAN sharing on or
 * off (kinds 0 and 2 are identical), per-app proxying on or off, answering a pending confirmation,
 * or setting one of two text fields of the group draft being edited. The LAN branches pass the
 * port, username and password from AppSettings along with the new flag, and the per-app branch
 * does the same with the per-app mode and list. j simply forwards to invoke.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import app.group.GroupDraft;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.main.MainViewModel;

public final class SettingsActionHandler implements B4.c_2 {
    @Override
    public final Object j(Object p0) {
        return invoke(p0);
    }

    /**
     * Values 0 to 4 select their own branch; any other value edits the second text field of the
     * draft.
     */
    public final int kind;
    public final MainViewModel viewModel;

    public SettingsActionHandler(int kind, MainViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        MainViewModel model = viewModel;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    boolean enabled = (Boolean) o;
                    viewModel.updateLanShare(enabled, app.settings2.AppSettings.getLanSharePort(), app.settings2.AppSettings.getLanShareUsername(), app.settings2.AppSettings.getLanSharePassword());
                    return unit;
                }
            case 1:
                model.updatePerApp((Boolean) o, app.settings2.AppSettings.getPerAppProxyMode(), app.settings2.AppSettings.getPerAppProxyList());
                return unit;
            case 2:
                {
                    boolean enabled = (Boolean) o;
                    viewModel.updateLanShare(enabled, app.settings2.AppSettings.getLanSharePort(), app.settings2.AppSettings.getLanShareUsername(), app.settings2.AppSettings.getLanSharePassword());
                    return unit;
                }
            case 3:
                {
                    boolean confirmed = (Boolean) o;
                    // The confirmation is cleared before confirmPending runs, for both answers; a
                    // false answer only clears it.
                    model.confirmState.setValue(null);
                    if (confirmed) {
                        model.confirmPending();
                    }
                    return unit;
                }
            case 4:
                {
                    String text = (String) o;
                    // A null text throws from checkNotNullParameter before the draft is read.
                    Intrinsics.checkNotNullParameter(text, "text");
                    Object intervalOptions = app.group.ProxyGroupScreens.intervalOptions;
                    v0.b0_2 draftState = model.editingGroup;
                    GroupDraft value = (GroupDraft) draftState.getValue();
                    // A null draft stays null, so edits made with no draft open are dropped. This
                    // branch fills the first argument slot of copy$default (mask 253), while the
                    // default branch fills the third (mask 247).
                    draftState.setValue(value != null ? GroupDraft.copy$default(value, text, null, null, null, null, null, null, 253) : null);
                    return unit;
                }
            default:
                {
                    String text = (String) o;
                    Intrinsics.checkNotNullParameter(text, "text");
                    Object intervalOptions = app.group.ProxyGroupScreens.intervalOptions;
                    v0.b0_2 draftState = model.editingGroup;
                    GroupDraft value = (GroupDraft) draftState.getValue();
                    draftState.setValue(value != null ? GroupDraft.copy$default(value, null, null, text, null, null, null, null, 247) : null);
                    return unit;
                }
        }
    }
}
