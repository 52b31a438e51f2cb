/*
 * Adapts a screen call to a two-argument callback: the first argument is taken as the composer,
 * the second is only unboxed, and kind picks which backup or settings screen is called with the
 * stored view model and action.
 */
package app.ui;

import app.main.MainViewModel;
import app.settings.BackupScreens;
import app.settings2.SettingsScreens;

public final class ComposeCallWrapper implements B4.e_2 {
    public final int kind;
    public final MainViewModel viewModel;
    public final kotlin.jvm.functions.Function0 action;
    public final int changed;

    public ComposeCallWrapper(MainViewModel mainViewModel, kotlin.jvm.functions.Function0 function0, int i2, int i3) {
        this.kind = i3;
        this.viewModel = mainViewModel;
        this.action = function0;
        this.changed = i2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always set before the flags are handed to the screen.
        int flags = v0.d_2.b0(this.changed | 1);
        // Only the restore screen receives the composer and the computed flags; kinds 2 to 5 call
        // screens that take just the view model and action, and any other kind, 0 included, shows
        // BackScreen with the action alone.
        switch (this.kind) {
            case 1:
                BackupScreens.RestoreScreen(this.viewModel, this.action, composer, flags);
                break;
            case 2:
                SettingsScreens.PerAppProxyScreen(this.viewModel, this.action);
                break;
            case 3:
                SettingsScreens.ConnectionListScreen(this.viewModel, this.action);
                break;
            case 4:
                SettingsScreens.TrafficScreen(this.viewModel, this.action);
                break;
            case 5:
                SettingsScreens.NsdDiscoveryScreen(this.viewModel, this.action);
                break;
            default:
                SettingsScreens.BackScreen(this.action);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
