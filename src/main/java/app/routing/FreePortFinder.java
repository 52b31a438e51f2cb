/*
 * Finds a free local TCP port by briefly binding a loopback socket. It then pairs that port with a
 * random dash-free identifier and an empty set in a LocalEndpoint. The i entry point copies the
 * block with a new continuation through a and runs e, and any failure inside e leaves through
 * rethrow.
 */
package app.routing;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.UUID;

public final class FreePortFinder extends u4.i implements B4.e_2 {
    public FreePortFinder(int arity, s4.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new FreePortFinder(2, continuation);
    }

    @Override
    public final Object e(Object obj) {
        try {
            B.d_2.V(obj);
            // bind an ephemeral loopback socket only to learn a free port number
            ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
            int localPort;
            // If reading the port throws, the socket is still handed to u.I_2.a, together with the
            // error, before the error propagates.
            try {
                localPort = socket.getLocalPort();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    u.I_2.a(socket, e);
                }
            }
            u.I_2.a(socket, null);
            String string = UUID.randomUUID().toString();
            // Dropping the four dashes turns the 36-character UUID text into 32 hex characters.
            String str = kotlin.text.StringsKt.replace(string, "-", "", false);
            kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
            return new LocalEndpoint(localPort, str, emptySet, null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((FreePortFinder) a((M4.C_2) obj, (s4.c_2) obj2)).e(kotlin.Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast targets an erased type, so the throwable passes through unchanged.
        throw (T) thrown;
    }
}
