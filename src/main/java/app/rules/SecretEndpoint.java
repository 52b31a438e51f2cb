/*
 * Immutable value grouping a password with two ports; ProxyAuthenticator answers for either port.
 */
package app.rules;

import app.span.StringUtil;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

// A port, its password, and a node port.
public final class SecretEndpoint {
    public final int port;
    public final String password;
    public final int nodePort;

    /**
     * The password comes first in the argument list, ahead of both ports.
     */
    public SecretEndpoint(String str, int port, int nodePort) {
        this.port = port;
        this.password = str;
        this.nodePort = nodePort;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecretEndpoint)) return false;
        SecretEndpoint secretEndpoint = (SecretEndpoint) o;
        if (this.port != secretEndpoint.port) return false;
        if (!Intrinsics.areEqual(this.password, secretEndpoint.password)) return false;
        if (this.nodePort != secretEndpoint.nodePort) return false;
        return true;
    }

    public final int hashCode() {
        int hashCode = this.port * 31;
        // The hash folds port, then password through HashUtil.combine, and finally adds nodePort,
        // following the field order of equals.
        return HashUtil.combine(this.password, hashCode, 31) + this.nodePort;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Endpoint(port=");
        sb.append(this.port);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", nodePort=");
        return StringUtil.appendValue(sb, this.nodePort, ')');
    }
}
