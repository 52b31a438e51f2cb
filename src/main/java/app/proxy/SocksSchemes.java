package app.proxy;

import java.util.List;

public abstract class SocksSchemes {
    /**
     * URL prefixes recognised as SOCKS; both spellings are accepted.
     */
    public static final List socksPrefixes = o4.n_2.d0(new String[]{"socks5://", "socks://"});
}
