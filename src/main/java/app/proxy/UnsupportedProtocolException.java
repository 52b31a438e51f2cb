/*
 * Configuration error naming a protocol that is not supported.
 */
package app.proxy;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedProtocolException extends ConfigException {
    /**
     * Lets callers read the rejected protocol without parsing the message.
     */
    public final String protocol;

    public UnsupportedProtocolException(String protocol) {
        super("unsupported protocol: ".concat(protocol));
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.protocol = protocol;
    }
}
