/*
 * Writes one stored Long into the view model's current group draft when invoked as a no-argument
 * function. classId 0 sets the draft's interval and any other classId sets its tolerance, each by
 * copying the draft with every other field kept. If editingGroup holds null, null is written back
 * and no draft is made.
 */
package app.group;

import app.main.MainViewModel;

import kotlin.Unit;

import composer.MutableValue;

import kotlin.jvm.functions.Function0;

public final class DraftFieldUpdater implements kotlin.jvm.functions.Function0<Object> {
    public final int classId;
    public final long value;
    public final MainViewModel viewModel;

    public DraftFieldUpdater(long value, MainViewModel viewModel, int classId) {
        this.classId = classId;
        this.value = value;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Object options = ProxyGroupScreens.intervalOptions;
                MainViewModel mainViewModel = this.viewModel;
                MutableValue draftState = mainViewModel.editingGroup;
                GroupDraft groupDraft = (GroupDraft) draftState.getValue();
                // Mask 239 is 255 minus 16, so only the interval bit is clear and copy$default
                // takes this.value for interval while keeping every other field.
                draftState.setValue(groupDraft != null ? GroupDraft.copy$default(groupDraft, null, null, null, Long.valueOf(this.value), null, null, null, 239) : null);
                break;
            default:
                Object otherOptions = ProxyGroupScreens.intervalOptions;
                MainViewModel otherViewModel = this.viewModel;
                MutableValue otherDraftState = otherViewModel.editingGroup;
                GroupDraft otherDraft = (GroupDraft) otherDraftState.getValue();
                // Mask 223 is 255 minus 32, so here only tolerance is replaced by this.value.
                otherDraftState.setValue(otherDraft != null ? GroupDraft.copy$default(otherDraft, null, null, null, null, Long.valueOf(this.value), null, null, 223) : null);
                break;
        }
        return unit;
    }
}
