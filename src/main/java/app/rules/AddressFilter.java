/*
 * A single static check that forwards each peer address to HttpProtocol.isPrivateAddress and
 * returns its answer unchanged.
 */
package app.rules;

import java.net.InetAddress;

/** Which peers may use the LAN text share: addresses of the local network (HttpProtocol.isPrivateAddress). */
public final class AddressFilter {
    public static final AddressFilter INSTANCE = new AddressFilter();

    public static boolean check(InetAddress address) {
        return HttpProtocol.isPrivateAddress(address);
    }
}
