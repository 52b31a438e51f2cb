/*
 * Coroutine body that ignores its input and returns an explicit Intent targeting VPNService, built
 * on the application context; RalsaVoManager.start obtains its service intent this way. a makes a
 * new instance bound to the given completion, which i then runs.
 */
package app.boxservice;

import android.content.Intent;

import com.valrilin.android.Application;
import com.valrilin.android.bg.VPNService;

import appcontext.AppContext;

public final class VpnServiceIntentCoroutine extends u4.i implements B4.e_2 {

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 completion) {
        return new VpnServiceIntentCoroutine(2, completion);
    }

    @Override
    public final Object e(Object obj) {
        Application application = Application.instance;
        Application context = AppContext.get();
        return new Intent(context, VPNService.class);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Builds a fresh instance on every call and runs it with kotlin.Unit.INSTANCE as input.
        return ((VpnServiceIntentCoroutine) a((M4.C_2) obj, (s4.c_2) obj2)).e(kotlin.Unit.INSTANCE);
    }

    public VpnServiceIntentCoroutine(int arity, s4.c_2 completion) {
        super(arity, completion);
    }
}
