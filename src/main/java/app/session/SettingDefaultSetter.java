/*
 * Zero-argument callback that writes a fixed value into one MutableState, chosen by index:
 * Destination.PerApp, null, a Boolean, or a MainTab. Any index above 12 instead calls
 * ScreenHelpers.toggleSelection on the state with the key "groups". It always returns Unit.
 */
package app.session;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.main.UiComponents;
import app.status.ScreenHelpers;
import app.main.MainTab;
import app.group.ProxyGroupScreens;

public final class SettingDefaultSetter implements kotlin.jvm.functions.Function0<Object> {
    public final int index;
    public final MutableState state;

    public SettingDefaultSetter(MutableState state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState<Object> target = this.state;
        // each index writes a different fixed value into the state
        switch (this.index) {
            // TRUE is written by indexes 4, 7 and 11, and FALSE by indexes 2, 3, 8, 9, 10 and 12,
            // so several indexes share the same effect.
            case 0:
                target.setValue(Destination.PerApp);
                return unit;
            case 1:
                target.setValue(null);
                return unit;
            case 2:
                target.setValue(Boolean.FALSE);
                return unit;
            case 3:
                target.setValue(Boolean.FALSE);
                return unit;
            case 4:
                target.setValue(Boolean.TRUE);
                return unit;
            case 5:
                // Indexes 5 and 6 set the tab to Subscriptions and Home respectively.
                target.setValue(MainTab.Subscriptions);
                return unit;
            case 6:
                target.setValue(MainTab.Home);
                return unit;
            case 7:
                target.setValue(Boolean.TRUE);
                return unit;
            case 8:
                target.setValue(Boolean.FALSE);
                return unit;
            case 9:
                int marker = UiComponents.$stable;
                target.setValue(Boolean.FALSE);
                return unit;
            case 10:
                target.setValue(Boolean.FALSE);
                return unit;
            case 11:
                Object instance = ProxyGroupScreens.intervalOptions;
                target.setValue(Boolean.TRUE);
                return unit;
            case 12:
                Object instance2 = ProxyGroupScreens.intervalOptions;
                target.setValue(Boolean.FALSE);
                return unit;
            default:
                // The default branch passes the same state on and leaves the change to
                // ScreenHelpers, so what ends up in the state depends on that method.
                ScreenHelpers.toggleSelection((androidx.compose.runtime.MutableState) target, "groups");
                return unit;
        }
    }
}
