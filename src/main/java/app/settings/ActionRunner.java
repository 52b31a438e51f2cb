/*
 * Picks one of three screen calls by kind whenever i runs with a composer and a number. Kind 0
 * calls SettingsScreens.InfoCard and kind 1 calls SettingsScreens.BackScreen. Any other kind calls
 * SpeedTestScreens.ActionLink. Each branch casts obj to v0.o_2 and unboxes obj2, so other types
 * throw ClassCastException. Only the default branch passes on the composer and the b0 result, and
 * b0 always gets flags with bit 0 forced on, so flags 4 becomes 5.
 */
package app.settings;

import app.settings2.SettingsScreens;

import app.proxy2.SpeedTestScreens;

public final class ActionRunner implements B4.e_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = v0.d_2.b0(flags | 1);
                SettingsScreens.InfoCard(action);
                return kotlin.Unit.INSTANCE;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = v0.d_2.b0(flags | 1);
                SettingsScreens.BackScreen(action);
                return kotlin.Unit.INSTANCE;
            default:
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = v0.d_2.b0(flags | 1);
                SpeedTestScreens.ActionLink(action, composer3, changedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ActionRunner(int flags, int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
        this.flags = flags;
    }
}
