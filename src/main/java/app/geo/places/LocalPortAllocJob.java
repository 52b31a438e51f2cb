package app.geo.places;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class LocalPortAllocJob extends SuspendLambda implements Function2 {

    public LocalPortAllocJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocalPortAllocJob(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            InetAddress byName = InetAddress.getByName("127.0.0.1");
            // Bind to an ephemeral loopback port just to learn a free port number
            ServerSocket serverSocket = new ServerSocket(0, 1, byName);
            int localPort;
            try {
                // closeFinally runs on both paths, so the socket is released whether or not
                // reading the port throws.
                localPort = serverSocket.getLocalPort();
            } catch (Throwable th) {
                CloseableKt.closeFinally(serverSocket, th);
                throw th;
            }
            CloseableKt.closeFinally(serverSocket, null);
            String uuid = UUID.randomUUID().toString();
            // Removing the four dashes leaves the 32 hex digits of the random UUID.
            String token = StringsKt.replace(uuid, "-", "", false);
            EmptyList emptyList = EmptyList.INSTANCE;
            return new StatusMessage2(localPort, token, emptyList, null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocalPortAllocJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // declared RuntimeException return is never reached; it only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }
}
