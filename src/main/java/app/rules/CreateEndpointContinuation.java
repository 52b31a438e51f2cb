/*
 * Builds a SecretEndpoint from two ports chosen by AppHelpers.findUnusedPort and a dash-free
 * random UUID as the password. The given endpoint's port, the optional LAN config's port and a
 * neighbour of that port are gathered into one set. The first call gets the whole set, and the
 * second gets it minus the first result.
 */
package app.rules;

import app.support.AppHelpers;
import java.util.LinkedHashSet;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CreateEndpointContinuation extends SuspendLambda implements B4.Invoke2 {
    public final Endpoint endpoint;
    public final LanShareConfig source;

    public CreateEndpointContinuation(Endpoint endpoint, LanShareConfig lanShareConfig, Continuation continuation) {
        super(2, continuation);
        this.endpoint = endpoint;
        this.source = lanShareConfig;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateEndpointContinuation(this.endpoint, this.source, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        int i;
        kotlin.ResultKt.throwOnFailure(obj);
        Integer num = new Integer(this.endpoint.port);
        LanShareConfig lanShareConfig = this.source;
        Integer valueOf2 = null;
        Integer num1 = lanShareConfig != null ? new Integer(lanShareConfig.port) : null;
        if (lanShareConfig != null) {
            int i2 = lanShareConfig.port;
            // The neighbour stays inside the port range: 8080 gives 8081, but 65535 gives 65534.
            i = i2 >= 65535 ? i2 - 1 : i2 + 1;
            valueOf2 = new Integer(i);
        }
        Integer[] elements = {num, num1, valueOf2};
        // First-seen order is kept and duplicates collapse, so endpoint port 8080 with LAN port
        // 8080 yields {8080, 8081}; with no LAN config only the endpoint port remains.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (int i3 = 0; i3 < 3; i3++) {
            Integer num2 = elements[i3];
            if (num2 != null) {
                linkedHashSet.add(num2);
            }
        }
        int findUnusedPort = AppHelpers.findUnusedPort(linkedHashSet);
        int findUnusedPort2 = AppHelpers.findUnusedPort(SetsKt.minus(linkedHashSet, Integer.valueOf(findUnusedPort)));
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        // The constructor takes the password first, then port, then nodePort.
        return new SecretEndpoint(kotlin.text.StringsKt.replace(uuid, "-", "", false), findUnusedPort, findUnusedPort2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateEndpointContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
