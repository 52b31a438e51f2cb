/*
 * Resolves the stored host string to an InetAddress inside a two-argument suspend lambda. invoke
 * creates a fresh instance and returns whatever address invokeSuspend produces, so the lookup runs
 * on the calling thread without suspending.
 */
package app.session;

import java.net.InetAddress;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HostResolver extends SuspendLambda implements B4.Invoke2 {
    public final String host;

    public HostResolver(String str, Continuation continuation) {
        super(2, continuation);
        host = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HostResolver(host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HostResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // An UnknownHostException or any other failure leaves through rethrow unchanged, with
            // no checked-exception declaration.
            return InetAddress.getByName(host);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
