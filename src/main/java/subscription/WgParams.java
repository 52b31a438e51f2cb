/*
 * Collects WireGuard values in nullable boxed types, so a field the source lacks stays null
 * instead of becoming 0 or an empty list. port, mtu and persistentKeepalive can therefore tell
 * absence from zero. reserved is kept as a plain Object, and both lists are stored as given,
 * without copying.
 */
package subscription;

import java.util.List;

/**
 * The WireGuard fields read from a sing-box outbound or endpoint, or from an Xray outbound, before
 * they are checked and turned into a node.
 */
public final class WgParams {
    public final String server;
    public final Integer port;
    public final String privateKey;
    public final String publicKey;
    public final String preSharedKey;
    public final List<String> localAddress;
    public final Object reserved;
    public final Long mtu;
    public final List<String> allowedIps;
    public final Long persistentKeepalive;

    public WgParams(String server, Integer port, String privateKey, String publicKey, String preSharedKey,
                    List<String> localAddress, Object reserved, Long mtu, List<String> allowedIps,
                    Long persistentKeepalive) {
        this.server = server;
        this.port = port;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.preSharedKey = preSharedKey;
        this.localAddress = localAddress;
        this.reserved = reserved;
        this.mtu = mtu;
        this.allowedIps = allowedIps;
        this.persistentKeepalive = persistentKeepalive;
    }
}
