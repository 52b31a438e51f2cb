/*
 * Renders one of two screens from a composer callback: kind 0 leads to MainScreenKt.MainScreen,
 * and anything else leads to TypefaceStyleUtil.Content. Unless the composer lets the call skip,
 * each branch gets the activity's view model and takes a connect callback and a
 * SettingDefaultSupplier from composer slots, building and storing them on first use. It then
 * hands all three to the screen.
 */
package app.main;

import com.valrilin.android.ui.MainActivity;

import app.home.MainScreenKt;
import app.screens.TypefaceStyleUtil;
import app.settings.SettingDefaultSupplier;
import app.ui.actions.FocusActionLambda;

public final class ConnectButtonComposable implements y4.e_2 {
    /**
     * Only 0 is matched; 1, 7 or -1 all render TypefaceStyleUtil.Content.
     */
    public final int kind;
    public final MainActivity activity;

    public ConnectButtonComposable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * obj is the composer and obj2 an int flag word; the result is always the shared unit value
     * k4.p_2.a.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        k4.p_2 unit = k4.p_2.a;
        s0.O_2 empty = s0.l_2.a;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    s0.o_2 composer = (s0.o_2) obj;
                    // The body is skipped only when obj2's low two bits equal 2 and B() is true.
                    // For example, obj2 = 6 gives 6 & 3 = 2, so it may skip, while 7 gives 3 and
                    // always renders.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        int mode = MainActivity.initialMode;
                        MainViewModel mainViewModel = activity.getViewModel();
                        composer.W(237768711);
                        MainActivity mainActivity = this.activity;
                        boolean changed = composer.h(mainActivity);
                        Object remembered = composer.K();
                        // A new reference to this activity's connect() is built only when h
                        // reports a changed activity or the slot holds the empty sentinel;
                        // otherwise the stored one is reused.
                        if (changed || remembered == empty) {
                            FocusActionLambda connectReference = new FocusActionLambda(0, mainActivity, MainActivity.class, "connect", "connect()V", 0, 14);
                            composer.g0(connectReference);
                            remembered = connectReference;
                        }
                        composer.p(false);
                        y4.a_2 onConnect = (y4.a_2) remembered;
                        composer.W(237769555);
                        Object remembered2 = composer.K();
                        // The supplier depends on no input, so it is created once when the slot is
                        // empty and reused afterwards.
                        if (remembered2 == empty) {
                            remembered2 = new SettingDefaultSupplier(14);
                            composer.g0(remembered2);
                        }
                        y4.a_2 secondAction = (y4.a_2) remembered2;
                        composer.p(false);
                        MainScreenKt.MainScreen(mainViewModel, onConnect, secondAction, composer, 384);
                    }
                    return unit;
                }
            default:
                {
                    // Same steps as case 0 with its own group keys, ending in
                    // TypefaceStyleUtil.Content instead.
                    s0.o_2 composer2 = (s0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                        composer2.P();
                    } else {
                        int mode2 = MainActivity.initialMode;
                        MainViewModel mainViewModel2 = activity.getViewModel();
                        composer2.W(237789927);
                        MainActivity mainActivity2 = this.activity;
                        boolean changed2 = composer2.h(mainActivity2);
                        Object remembered3 = composer2.K();
                        if (changed2 || remembered3 == empty) {
                            FocusActionLambda connectReference2 = new FocusActionLambda(0, mainActivity2, MainActivity.class, "connect", "connect()V", 0, 15);
                            composer2.g0(connectReference2);
                            remembered3 = connectReference2;
                        }
                        composer2.p(false);
                        y4.a_2 onConnect2 = (y4.a_2) remembered3;
                        composer2.W(237790771);
                        Object remembered4 = composer2.K();
                        if (remembered4 == empty) {
                            remembered4 = new SettingDefaultSupplier(15);
                            composer2.g0(remembered4);
                        }
                        y4.a_2 secondAction2 = (y4.a_2) remembered4;
                        composer2.p(false);
                        TypefaceStyleUtil.Content(mainViewModel2, onConnect2, secondAction2, composer2, 384);
                    }
                    return unit;
                }
        }
    }
}
