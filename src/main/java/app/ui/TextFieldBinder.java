/*
 * Replays AppUtils.DetailRow (kind 0, built by the String constructor) or
 * SettingsScreens.ShareConfigCard (kind 1, built by the MainViewModel constructor) when i runs
 * with a composer. value holds either the detail text or the view model.
 */
package app.ui;

import B4.e_2;
import app.main.MainViewModel;
import app.settings2.SettingsScreens;
import app.widget.AppUtils;
import kotlin.Unit;
import v0.d_2;
import v0.o_2;

public final class TextFieldBinder implements e_2 {
    public final int kind;
    public final String text;
    public final Object value;
    public final boolean enabled;
    public final int firstInt;
    public final int secondInt;

    public TextFieldBinder(MainViewModel mainViewModel, String text, boolean enabled, int firstInt, int secondInt) {
        this.kind = 1;
        this.value = mainViewModel;
        this.text = text;
        this.enabled = enabled;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object i(Object composer, Object intvalue) {
        int kind = this.kind;
        o_2 composer2 = (o_2) composer;
        ((Integer) intvalue).intValue();
        switch (kind) {
            case 0:
                // Kind 0 passes firstInt with its lowest bit set through d_2.b0 and secondInt
                // unchanged; kind 1 passes firstInt as it is and passes neither the composer nor
                // secondInt.
                AppUtils.DetailRow(this.text, (String) this.value, this.enabled, composer2, d_2.b0(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            default:
                SettingsScreens.ShareConfigCard((MainViewModel) this.value, this.text, this.enabled, this.firstInt);
                return Unit.INSTANCE;
        }
    }

    public TextFieldBinder(String text, String value, boolean enabled, int firstInt, int secondInt) {
        this.kind = 0;
        this.text = text;
        this.value = value;
        this.enabled = enabled;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
