/*
 * A suspend block that writes true to AppSettings.tvAutoConnectNoted. i runs the block once
 * directly and returns Unit.
 */
package app.session;

import app.settings2.AppSettings;

public final class FlagSetterSuspend extends u4.i implements B4.e_2 {
    public FlagSetterSuspend(int arity, s4.c_2 cont) {
        super(arity, cont);
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 cont) {
        // The scope argument is ignored; a fresh instance with arity 2 is returned.
        return new FlagSetterSuspend(2, cont);
    }

    @Override
    public final Object e(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        AppSettings.INSTANCE.getClass();
        // properties[15] is passed to the delegate setter as its property descriptor, alongside
        // the value.
        AppSettings.tvAutoConnectNoted.setValue(AppSettings.properties[15], Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object i(Object connectScope, Object continuation) {
        FlagSetterSuspend suspend = (FlagSetterSuspend) a((M4.C_2) connectScope, (s4.c_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        suspend.e(unit);
        return unit;
    }
}
