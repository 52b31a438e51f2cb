/*
 * Holds two Object slots and two ints whose meaning depends on kind, and i casts them to what the
 * chosen screen expects. Kinds 0 and 1 call SettingsScreens.Summary and infoRow with text as their
 * first argument. Kind 2 calls TvScreens.PageTitle. Any other kind calls
 * UiComponents.TitledSection with the composer and the flags.
 */
package app.settings;

import app.settings2.SettingsScreens;

import app.main.UiComponents;
import subscription.SyncRound;

public final class MultiAction implements B4.e_2 {
    public final int kind;
    /**
     * In kinds 0 and 1 this int goes straight to the screen call. In the other kinds it is passed
     * to b0 as text | 1.
     */
    public final int text;
    public final Object first;
    public final Object second;
    public final int flags;

    @Override
    public final Object i(Object composer, Object changed) {
        switch (kind) {
            case 0:
                v0.o_2 composer2 = (v0.o_2) composer;
                ((Number) changed).intValue();
                int changedFlags = v0.d_2.b0(flags | 1);
                // Here first must be a SyncRound and second a B4.c_2, or the casts throw
                // ClassCastException.
                SettingsScreens.Summary(text, (SyncRound) first, (B4.c_2) second);
                return kotlin.Unit.INSTANCE;
            case 1:
                v0.o_2 composer3 = (v0.o_2) composer;
                ((Number) changed).intValue();
                int changedFlags2 = v0.d_2.b0(flags | 1);
                SettingsScreens.infoRow(text, (String) first, (H0.q_2) second);
                return kotlin.Unit.INSTANCE;
            case 2:
                v0.o_2 composer4 = (v0.o_2) composer;
                ((Number) changed).intValue();
                // here the second int carries the changed flags and the first the defaults mask
                int changedFlags3 = v0.d_2.b0(text | 1);
                app.session.TvScreens.PageTitle(first, (String) second);
                return kotlin.Unit.INSTANCE;
            default:
                v0.o_2 composer5 = (v0.o_2) composer;
                ((Number) changed).intValue();
                int changedFlags4 = v0.d_2.b0(text | 1);
                // The composer is cast through Object to compose.Composer, and flags travels as a
                // separate last argument next to the b0 result.
                UiComponents.TitledSection((String) first, (B4.e_2) second, (compose.Composer) (Object) composer5, changedFlags4, flags);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The two constructors differ only in where the int goes. MultiAction(3, a, b, 0, 1) and
     * MultiAction(a, b, 3, 0, 1) store the same state.
     */
    public MultiAction(int index, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.text = index;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public MultiAction(Object first, Object second, int index, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.text = index;
        this.flags = flags;
    }
}
