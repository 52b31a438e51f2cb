/*
 * Runs one of three click actions on the MainViewModel, chosen by kind. Kind 0 deletes the item
 * named by value, kind 1 steps the theme mode, and any other kind stores value in the group draft
 * being edited. The two-argument constructor always uses kind 2.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.group.GroupDraft;
import app.group.ProxyGroupScreens;
import app.main.MainViewModel;
import kotlin.Unit;
import v0.b0_2;

public final class ClickAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final String value;
    public final MainViewModel viewModel;

    public ClickAction(String str, MainViewModel mainViewModel) {
        this.kind = 2;
        this.value = str;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.deleteItem(this.value);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(this.value, "mode");
                String str = "light";
                String str2 = this.value;
                // Theme mode cycles light to dark to auto; any other value, "auto" included, maps
                // back to "light". The comparison is exact and case-sensitive.
                if (str2.equals("light")) {
                    str = "dark";
                } else if (str2.equals("dark")) {
                    str = "auto";
                }
                this.viewModel.setThemeMode(str);
                return Unit.INSTANCE;
            default:
                String str3 = this.value;
                Object intervalOptions = ProxyGroupScreens.intervalOptions;
                b0_2 draftState = this.viewModel.editingGroup;
                GroupDraft groupDraft = (GroupDraft) draftState.getValue();
                // With no draft being edited the state stays null; no new draft is created.
                // Otherwise the copy with value in its second slot replaces the current draft.
                draftState.setValue(groupDraft != null ? GroupDraft.copy$default(groupDraft, null, str3, null, null, null, null, null, 251) : null);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the view model first, unlike the other constructor. Kind 0 deletes, 1 steps the theme
     * mode, and any other value updates the draft.
     */
    public ClickAction(MainViewModel mainViewModel, String str, int i5) {
        this.kind = i5;
        this.viewModel = mainViewModel;
        this.value = str;
    }
}
