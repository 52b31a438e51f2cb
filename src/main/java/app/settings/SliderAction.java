/*
 * Replays stored arguments into SettingsScreens.SelectableRow each time i runs with a composer and
 * a number. Bit 32 of mask forces readonly to false: mask 32 or 48 passes false, while mask 16
 * passes the stored value. value is a boxed Integer and is passed as is, without unboxing.
 */
package app.settings;

import app.settings2.SettingsScreens;

public final class SliderAction implements B4.e_2 {
    public final U0.f_2 modifier;
    public final int label;
    public final Integer value;
    public final boolean complete;
    public final B4.c_2 onChange;
    public final boolean readonly;
    public final int flags;
    public final int mask;

    @Override
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Number) obj2).getClass();
        int changedFlags = v0.d_2.b0(flags | 1);
        SettingsScreens.SelectableRow(modifier, label, value, complete, onChange, (mask & 32) != 0 ? false : readonly);
        return kotlin.Unit.INSTANCE;
    }

    public SliderAction(U0.f_2 modifier, int label, Integer value, boolean complete, B4.c_2 onChange, boolean readonly, int flags, int mask) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.complete = complete;
        this.onChange = onChange;
        this.readonly = readonly;
        this.flags = flags;
        this.mask = mask;
    }
}
