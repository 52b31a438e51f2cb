/*
 * Holds the arguments for one SettingsScreens.SettingItem call and replays them each time i runs
 * with a composer and a number. Two bits of mask swap a stored argument for a fixed default.
 */
package app.settings;

import app.settings2.SettingsScreens;

public final class ButtonAction implements B4.e_2 {
    public final U0.f_2 modifier;
    public final int label;
    public final String value;
    public final boolean complete;
    public final String indicator;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    public final int mask;

    @Override
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Number) obj2).getClass();
        int changedFlags = v0.d_2.b0(flags | 1);
        // Bit 8 of mask forces complete to false and bit 16 forces indicator to null. With mask 24
        // both are replaced whatever was stored, while with mask 0 both stored values pass
        // through.
        SettingsScreens.SettingItem(modifier, label, value, (mask & 8) != 0 ? false : complete, (mask & 16) != 0 ? null : indicator, onClick);
        return kotlin.Unit.INSTANCE;
    }

    public ButtonAction(U0.f_2 modifier, int label, String value, boolean complete, String indicator, kotlin.jvm.functions.Function0 onClick, int flags, int mask) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.complete = complete;
        this.indicator = indicator;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }
}
