/*
 * Wraps a deferred call to ProxyGroupScreens.GroupEditorScreen with a fixed view model and draft,
 * so a composer can run it later as a two-argument function. Both switch branches make the same
 * call, so classId does not change the result.
 */
package app.group;

import app.main.MainViewModel;

import kotlin.Unit;

import composer.Composer;
import composer.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class DraftActionLambda implements Function2 {
    public final int classId;
    public final GroupDraft draft;
    public final int flags;
    public final MainViewModel state;

    public DraftActionLambda(MainViewModel mainViewModel, GroupDraft groupDraft, int flags, int classId) {
        this.classId = classId;
        this.state = mainViewModel;
        this.draft = groupDraft;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        switch (this.classId) {
            case 0:
                // Bit 1 is ORed into the stored flags before updateChangedFlags, so flags 6
                // becomes 7 and flags 7 stays 7.
                int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ProxyGroupScreens.GroupEditorScreen(this.state, this.draft, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int otherChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ProxyGroupScreens.GroupEditorScreen(this.state, this.draft, composer, otherChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
