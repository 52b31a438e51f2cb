/*
 * Authenticator whose single shared instance hands out the current local endpoint password, paired
 * with the fixed user name localuser.
 */
package app.rules;

import app.support.AppHelpers;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.PasswordAuthentication;
import kotlin.jvm.internal.Intrinsics;

// Answers auth challenges from loopback on the local endpoint's ports with its password.
public final class ProxyAuthenticator extends Authenticator {
    public static final ProxyAuthenticator INSTANCE = new ProxyAuthenticator();

    @Override
    public final PasswordAuthentication getPasswordAuthentication() {
        SecretEndpoint config = AppHelpers.proxyConfig;

        if (config == null) return null;

        // With no endpoint configured, or for a port other than its port or nodePort, no
        // credentials are given.
        if (getRequestingPort() != config.port && getRequestingPort() != config.nodePort) return null;

        // Only loopback requesters get the password.
        if (!Intrinsics.areEqual(getRequestingHost(), "127.0.0.1")) {
            InetAddress site = getRequestingSite();

            if (site == null || !site.isLoopbackAddress()) return null;
        }

        char[] password = config.password.toCharArray();
        Intrinsics.checkNotNullExpressionValue(password, "toCharArray(...)");

        return new PasswordAuthentication("localuser", password);
    }
}
