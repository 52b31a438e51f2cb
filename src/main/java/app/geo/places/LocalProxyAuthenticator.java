/*
 * java.net Authenticator that answers credential requests for the app's local proxy. It returns
 * the user "localproxy" with the password from ChannelFactory.currentProxy, and only when a proxy
 * is set and the request is aimed at one of that proxy's two ports.
 */
package app.geo.places;

import app.net.ChannelFactory;

import java.net.Authenticator;
import java.net.InetAddress;
import java.net.PasswordAuthentication;

import kotlin.jvm.internal.Intrinsics;

public final class LocalProxyAuthenticator extends Authenticator {

    public static final LocalProxyAuthenticator INSTANCE = new LocalProxyAuthenticator();

    @Override
    public final PasswordAuthentication getPasswordAuthentication() {
        ProxySettings settings = ChannelFactory.currentProxy;
        if (settings == null) {
            return null;
        }
        int requestingPort = getRequestingPort();
        if (requestingPort != settings.port && requestingPort != settings.secondPort) {
            return null;
        }
        // Credentials are only handed to the local loopback proxy
        if (!Intrinsics.areEqual(getRequestingHost(), "127.0.0.1")) {
            InetAddress requestingSite = getRequestingSite();
            if (requestingSite == null || !requestingSite.isLoopbackAddress()) {
                return null;
            }
        }
        // The char array is built from the current settings on each request, so a changed password
        // applies from the next request on.
        char[] password = settings.password.toCharArray();
        return new PasswordAuthentication("localproxy", password);
    }
}
