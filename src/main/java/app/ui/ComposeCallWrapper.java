package app.ui;

import function.Function0;
import function.Function2;
import app.tvqr.ui.ComposeHelpersKt;
import app.settings.BackupScreens;
import app.settings.ConnectionScreens;
import state.Composer;
import state.RecomposeFlags;
import unit.Unit;
import app.main.MainViewModel;
import app.dispatch.StringResources;

/**
 * Re-runs a screen that takes a view model and an action. kind chooses the screen, and every run
 * passes on the flags from the original call.
 */
public final class ComposeCallWrapper implements Function2 {
    public final int kind;
    public final MainViewModel viewModel;
    public final Function0 action;
    public final int changed;

    /**
     * Argument order is changed, then kind. Swapping them would choose the screen by the flags
     * value.
     */
    public ComposeCallWrapper(MainViewModel mainViewModel, Function0 function0, int i2, int i3) {
        this.kind = i3;
        this.viewModel = mainViewModel;
        this.action = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        switch (this.kind) {
            case 0:
                // Bit 0 is always set before the flags are adjusted and handed to the screen. The
                // same rule applies in every branch.
                int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ComposeHelpersKt.screen(this.viewModel, this.action, composer, flags);
                return Unit.INSTANCE;

            case 1:
                int flags2 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                BackupScreens.backupScreen(this.viewModel, this.action, composer, flags2);
                return Unit.INSTANCE;

            case 2:
                int flags3 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ConnectionScreens.overviewScreen(this.viewModel, this.action, composer, flags3);
                return Unit.INSTANCE;

            case 3:
                int flags4 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ConnectionScreens.listScreen(this.viewModel, this.action, composer, flags4);
                return Unit.INSTANCE;

            case 4:
                int flags5 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ConnectionScreens.editorScreen(this.viewModel, this.action, composer, flags5);
                return Unit.INSTANCE;

            case 5:
                int flags6 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ConnectionScreens.detailScreen(this.viewModel, this.action, composer, flags6);
                return Unit.INSTANCE;

            case 6:
                int flags7 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                ConnectionScreens.optionsScreen(this.viewModel, this.action, composer, flags7);
                return Unit.INSTANCE;

            // Kind 7 and any unlisted kind both render StringResources.content, so an unknown kind
            // falls back to it rather than failing.
            case 7:
                int flags8 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                StringResources.content(this.viewModel, this.action, composer, flags8);
                return Unit.INSTANCE;

            default:
                int flags9 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                StringResources.content(this.viewModel, this.action, composer, flags9);
                return Unit.INSTANCE;
        }
    }
}
