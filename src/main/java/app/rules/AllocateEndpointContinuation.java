/*
 * Picks a free loopback port and a random secret and returns them as a new Endpoint with an empty
 * china set and no node set. invoke builds a fresh instance through create and runs invokeSuspend
 * with Unit, so each call starts from a clean state; the body never suspends.
 */
package app.rules;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AllocateEndpointContinuation extends SuspendLambda implements B4.Invoke2 {
    public AllocateEndpointContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AllocateEndpointContinuation(2, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        try {
            String uuid;
            int localPort;
            kotlin.ResultKt.throwOnFailure(obj);
            InetAddress byName = InetAddress.getByName("127.0.0.1");
            // Port 0 lets the system choose any free port, and binding to loopback with a backlog
            // of 1 keeps the probe socket local.
            ServerSocket serverSocket = new ServerSocket(0, 1, byName);
            try {
                localPort = serverSocket.getLocalPort();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    kotlin.io.CloseableKt.closeFinally(serverSocket, th);
                    throw th2;
                }
            }
            // The socket is closed before the port is handed out, so whoever uses the Endpoint can
            // bind that port; if getLocalPort fails, closeFinally closes it with that error as the
            // primary one.
            kotlin.io.CloseableKt.closeFinally(serverSocket, null);
            uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            // Dropping the four dashes turns the 36-character UUID text into a 32-character
            // secret.
            return new Endpoint(localPort, kotlin.text.StringsKt.replace(uuid, "-", "", false), EmptySet.INSTANCE, null);
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from the socket, leaves through rethrow
            // unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AllocateEndpointContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
