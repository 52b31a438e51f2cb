/*
 * Holds the arguments of one of several settings or header row calls and replays the one chosen by
 * kind when i runs with a composer. The MainViewModel constructor takes kind from its caller, the
 * String/ItemPosition/e_2 constructor fixes kind 3, and the String/Function0 constructor fixes
 * kind 1. Each constructor fills the first to fourth slots in its own order, and the matching
 * branch must read them back in that order.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import B4.e_2;
import app.main.ItemPosition;
import app.main.MainViewModel;
import app.main.WidgetSection;
import app.settings2.SettingsScreens;
import kotlin.Unit;
import v0.d_2;
import v0.o_2;

public final class DialogActionBinder implements e_2 {
    public final int kind;
    public final Object first;
    /**
     * firstInt goes unchanged to drawInputFields in kind 2, and with its lowest bit set through
     * d_2.b0 to showHeaderWithHint in kind 3; secondInt reaches only kind 3.
     */
    public final int firstInt;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int secondInt;

    /**
     * fourth is declared kotlin.Function, but kind 0 casts it to Function0 and kind 2 to B4.c_2, so the object
     * must also have that type or i throws ClassCastException.
     */
    public DialogActionBinder(MainViewModel mainViewModel, int firstInt, Object second, Object third, kotlin.Function fourth, int secondInt, int kind) {
        this.kind = kind;
        this.first = mainViewModel;
        this.firstInt = firstInt;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.secondInt = secondInt;
    }

    @Override
    public final Object i(Object composer, Object intvalue) {
        int kind = this.kind;
        o_2 composer2 = (o_2) composer;
        int secondInt = this.secondInt;
        int firstInt = this.firstInt;
        switch (kind) {
            case 0:
                ((Integer) intvalue).intValue();
                // Restart of InspectorUtils.ShowStatusColumns, a composable lost from the main version; nothing
                // builds this kind.
                return Unit.INSTANCE;
            case 1:
                ((Integer) intvalue).intValue();
                // Kind 1 keeps onClick in second and subtitle in third, so they are read back
                // crossed relative to slot order; the composer and both ints are not passed here.
                SettingsScreens.DescriptionRow((String) this.first, (String) this.third, (String) this.fourth, (Function0) this.second);
                return Unit.INSTANCE;
            case 2:
                ((Integer) intvalue).intValue();
                SettingsScreens.drawInputFields((MainViewModel) this.first, firstInt, (String) this.second, (String) this.third, (B4.c_2) this.fourth);
                return Unit.INSTANCE;
            default:
                ((Integer) intvalue).intValue();
                // composer2 is cast again to app.runtime.Composer, so the composer must have that
                // type as well; a firstInt of 4 is passed as b0(5), and secondInt is passed as it
                // stands.
                WidgetSection.showHeaderWithHint((String) this.first, (String) this.second, (ItemPosition) this.third, (e_2) this.fourth, (app.runtime.Composer) composer2, d_2.b0(firstInt | 1), secondInt);
                return Unit.INSTANCE;
        }
    }

    public DialogActionBinder(String title, String hint, ItemPosition itemPosition, e_2 content, int firstInt, int secondInt) {
        this.kind = 3;
        this.first = title;
        this.second = hint;
        this.third = itemPosition;
        this.fourth = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public DialogActionBinder(String title, String subtitle, String description, Function0 onClick, int firstInt, int secondInt) {
        this.kind = 1;
        this.first = title;
        this.third = subtitle;
        this.fourth = description;
        this.second = onClick;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
