/*
 * Coroutine body that allocates two ports and a fresh password and returns them as ProxySettings.
 * It collects the status port, the preferred proxy port and a port next to it into an ordered set.
 * That set goes to ChannelFactory.allocatePort to get the main port; the same set without the main
 * port then goes to a second allocatePort call for the second port.
 */
package app.geo.places;

import app.net.ChannelFactory;

import java.util.LinkedHashSet;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PortPairJob extends SuspendLambda implements Function2 {
    public final StatusMessage2 status;
    public final ProxyPort proxyPort;

    public PortPairJob(StatusMessage2 status, ProxyPort proxyPort, Continuation continuation) {
        super(2, continuation);
        this.status = status;
        this.proxyPort = proxyPort;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PortPairJob(status, proxyPort, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int port = status.port;
        Integer num = new Integer(port);
        Integer num2 = null;
        ProxyPort preferred = proxyPort;
        Integer num3;
        if (preferred != null) {
            num3 = new Integer(preferred.port);
        } else {
            num3 = null;
        }
        if (preferred != null) {
            int neighbour = preferred.port;
            // The neighbour steps down at the top of the range so it never exceeds 65535: 65535
            // gives 65534, while 8080 gives 8081.
            if (neighbour >= 65535) {
                neighbour--;
            } else {
                neighbour++;
            }
            num2 = new Integer(neighbour);
        }
        // Ports already taken, excluded when allocating the new pair
        Integer[] numArr = {num, num3, num2};
        // Null slots (no preferred port) are skipped, and a repeated value is kept once in
        // first-seen order. Example: status port 1080 and preferred port 1080 give the set {1080,
        // 1081}.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (int i = 0; i < 3; i++) {
            Integer num4 = numArr[i];
            if (num4 != null) {
                linkedHashSet.add(num4);
            }
        }
        int mainPort = ChannelFactory.allocatePort(linkedHashSet);
        int secondPort = ChannelFactory.allocatePort(SetsKt.minus(linkedHashSet, Integer.valueOf(mainPort)));
        String uuid = UUID.randomUUID().toString();
        // The password is a random UUID with its dashes removed, which leaves 32 hex digits.
        return new ProxySettings(StringsKt.replace(uuid, "-", "", false), mainPort, secondPort);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PortPairJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
