package app.session;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.ServerSocket;

import app.rules.TextShareServer;
import app.ui.ActionTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LanImportServer extends SuspendLambda implements B4.Invoke2 {
    public final TextShareServer server;

    public LanImportServer(TextShareServer netMonitor, Continuation continuation) {
        super(2, continuation);
        server = netMonitor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanImportServer(server, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanImportServer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            TextShareServer netMonitor = server;
            // Port 0 lets the system pick a free port, and 16 is the backlog. A bind failure is
            // thrown before lastActivity or serverSocket are assigned.
            ServerSocket ServerSocket = new ServerSocket(0, 16, netMonitor.bindAddress);
            Function0 function0 = netMonitor.clock;
            netMonitor.lastActivity = ((Number) function0.invoke()).longValue();
            netMonitor.serverSocket = ServerSocket;
            ActionTask preferencesAction = new ActionTask(netMonitor, 13, ServerSocket);
            Thread thread = new Thread(preferencesAction::invoke);
            // As a daemon thread it does not keep the JVM running on its own.
            thread.setDaemon(true);
            thread.setName("lan-import");
            thread.start();
            InetAddress inetAddress = netMonitor.bindAddress;
            int localPort = ServerSocket.getLocalPort();
            String str = netMonitor.token;
            // These null checks run only after the socket is open and the thread has started.
            Intrinsics.checkNotNullParameter(inetAddress, "host");
            Intrinsics.checkNotNullParameter(str, "token");
            String hostAddress = inetAddress.getHostAddress();
            if (hostAddress == null) {
                hostAddress = "";
            }
            // Drops the IPv6 scope suffix
            String string = StringsKt.substringBefore(hostAddress, '%', hostAddress);
            if (inetAddress instanceof Inet6Address) {
                string = '[' + string + ']';
            }
            return new StringBuilder("http://").append(string).append(':').append(localPort).append("/t/").append(str)
                    .toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
