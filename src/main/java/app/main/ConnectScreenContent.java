/*
 * Two-argument content callback for MainActivity: kind 0 shows ConnectScreen and any other kind
 * shows ConnectPanel, each given the activity's view model, a function reference to the activity's
 * connect method and a ServiceFactory action. Both branches follow one pattern: each action object
 * is read from the composer's K() and is rebuilt and stored through g0 only when needed, inside a
 * W(...)/p(false) pair, so repeated calls can reuse the same objects. The branches differ only in
 * their group keys, the last reference argument and the ServiceFactory number.
 */
package app.main;

import com.valrilin.android.ui.MainActivity;

import app.connect.ConnectScreen;
import app.panel.ConnectPanel;
import app.routing.ServiceFactory;

public final class ConnectScreenContent implements B4.e_2 {
    public final int kind;
    public final MainActivity activity;

    public ConnectScreenContent(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // B4.e_2
    public final Object i(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        v0.O_2 empty = v0.l_2.a;
        switch (this.kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                // The body is skipped, and P() called instead, only when the low two bits of the
                // second argument are 2 and B() returns true; for example 6 gives 6 & 3 = 2 and
                // may skip, while 7 gives 3 and always runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    int stability = MainActivity.stability;
                    MainViewModel viewModel = this.activity.getViewModel();
                    composer.W(237768711);
                    boolean changed = composer.h(this.activity);
                    Object connectRef = composer.K();
                    // The connect reference is rebuilt when h reports a change in the activity or
                    // K() returns the empty marker v0.l_2.a, so a changed activity gets a
                    // reference bound to itself.
                    if (changed || connectRef == empty) {
                        connectRef = new MainActivityFunctionRef(0, this.activity, MainActivity.class, "connect", "connect()V", 0, 1);
                        composer.g0(connectRef);
                    }
                    C4.i reference = (C4.i) connectRef;
                    composer.p(false);
                    kotlin.jvm.functions.Function0 connectAction = (kotlin.jvm.functions.Function0) reference;
                    composer.W(237769555);
                    Object secondAction = composer.K();
                    // This action depends on nothing from the activity, so it is created only
                    // while the stored slot still holds the empty marker.
                    if (secondAction == empty) {
                        secondAction = new ServiceFactory(21);
                        composer.g0(secondAction);
                    }
                    kotlin.jvm.functions.Function0 otherAction = (kotlin.jvm.functions.Function0) secondAction;
                    composer.p(false);
                    ConnectScreen.show(viewModel, connectAction, otherAction, composer, 384);
                } else {
                    composer.P();
                }
                return unit;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    int stability2 = MainActivity.stability;
                    MainViewModel viewModel2 = this.activity.getViewModel();
                    composer2.W(237789927);
                    boolean changed2 = composer2.h(this.activity);
                    Object connectRef2 = composer2.K();
                    if (changed2 || connectRef2 == empty) {
                        connectRef2 = new MainActivityFunctionRef(0, this.activity, MainActivity.class, "connect", "connect()V", 0, 2);
                        composer2.g0(connectRef2);
                    }
                    C4.i reference2 = (C4.i) connectRef2;
                    composer2.p(false);
                    kotlin.jvm.functions.Function0 connectAction2 = (kotlin.jvm.functions.Function0) reference2;
                    composer2.W(237790771);
                    Object secondAction2 = composer2.K();
                    if (secondAction2 == empty) {
                        secondAction2 = new ServiceFactory(22);
                        composer2.g0(secondAction2);
                    }
                    kotlin.jvm.functions.Function0 otherAction2 = (kotlin.jvm.functions.Function0) secondAction2;
                    composer2.p(false);
                    ConnectPanel.show(viewModel2, connectAction2, otherAction2, composer2, 384);
                } else {
                    composer2.P();
                }
                return unit;
        }
    }
}
