package app.boxservice;

import android.content.Intent;

import com.valrilin.android.bg.VPNService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import service.VpnServiceConnection;

/**
 * Gives the intent that binds the connection to the service.
 */
public final class MainThreadFetch extends SuspendLambda implements B4.Invoke2 {
    public final VpnServiceConnection connection;

    public MainThreadFetch(VpnServiceConnection connection, Continuation continuation) {
        super(2, continuation);
        this.connection = connection;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MainThreadFetch(this.connection, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new Intent(this.connection.context, VPNService.class);
    }

    @Override
    public final Object invoke(Object $this$runBlocking, Object continuation) {
        return ((MainThreadFetch) create($this$runBlocking, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
