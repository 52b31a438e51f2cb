/*
 * Lists the URL scheme prefixes that mark a SOCKS proxy link.
 */
package app.proxy;

import java.util.List;

public abstract class SocksSchemes {
    public static final List socksPrefixes = kotlin.collections.CollectionsKt.listOf(new String[]{"socks5://", "socks://"});
}
