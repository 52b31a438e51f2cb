/*
 * Coroutine body that asks the running core, through a standalone libbox command client, to
 * reload. If the request throws, the message is logged at info level and the body still finishes
 * with Unit. i creates a fresh instance with the given completion through a and runs its body at
 * once with Unit.
 */
package app.boxservice;

import android.util.Log;

import io.nekohasekai.libbox.Libbox;

public final class ServiceReloadCoroutine extends u4.i implements B4.e_2 {

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 completion) {
        return new ServiceReloadCoroutine(2, completion);
    }

    @Override
    public final Object e(Object obj) {
        // A failure passed in as the resumed value is rethrown here before the reload is
        // attempted.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Libbox.newStandaloneCommandClient().serviceReload();
        } catch (Exception e) {
            Log.i("LanNotice", "no reload after stopping sharing: " + e.getMessage());
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ServiceReloadCoroutine aVar = (ServiceReloadCoroutine) a((M4.C_2) obj, (s4.c_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        aVar.e(unit);
        return unit;
    }

    public ServiceReloadCoroutine(int arity, s4.c_2 completion) {
        super(arity, completion);
    }
}
