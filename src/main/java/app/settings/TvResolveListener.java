/*
 * Turns a TV service resolved by NsdManager into an address and port and hands the result, or
 * null, to viewModel.q, but only while viewModel.x() returns true. A dotted IPv4 address from the
 * service's "ip" attribute is preferred when it is well formed and HttpProtocol.isPrivateAddress
 * accepts it. Otherwise the resolver's host is used.
 */
package app.settings;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.net.InetAddress;
import java.util.List;

import app.rules.HttpProtocol;

public final class TvResolveListener implements NsdManager.ResolveListener {
    public final M4.k_2 viewModel;

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceInfo, "info");
        // A failure is logged with its error code and then also reported as q(null), but only when
        // x() is true.
        Log.w("SendToTv", "couldn't resolve the TV: " + errorCode);
        if (viewModel.x()) {
            viewModel.q(null);
        }
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceInfo, "info");
            byte[] ipBytes = serviceInfo.getAttributes().get("ip");
            // Attribute bytes are decoded as US-ASCII. A missing "ip" key gives null and goes
            // straight to the host fallback.
            String ipText = ipBytes != null ? new String(ipBytes, kotlin.text.Charsets.US_ASCII) : null;
            InetAddress address = null;
            // Prefer the dotted IPv4 address advertised in the TXT record, if it is valid and usable
            parse:
            if (ipText != null) {
                // Outer whitespace is trimmed before splitting on '.'. A limit of 0 keeps empty
                // segments, so "10..1.2" yields an empty part that the checks below reject.
                List parts = kotlin.text.StringsKt.split(kotlin.text.StringsKt.trim(ipText).toString(), new char[]{'.'}, false, 0);
                if (parts.size() != 4) {
                    break parse;
                }
                for (String part : (List<String>) parts) {
                    if (part.length() == 0 || part.length() > 3) {
                        break parse;
                    }
                    for (int i = 0; i < part.length(); i++) {
                        if (!Character.isDigit(part.charAt(i))) {
                            break parse;
                        }
                    }
                    if (Integer.parseInt(part) > 255) {
                        break parse;
                    }
                }
                byte[] octets = new byte[4];
                for (int i = 0; i < 4; i++) {
                    // The byte cast wraps values above 127, for example 192 becomes -64, which is
                    // the byte form getByAddress takes for that octet.
                    octets[i] = (byte) Integer.parseInt((String) parts.get(i));
                }
                InetAddress candidate = InetAddress.getByAddress(octets);
                // A well-formed address that isPrivateAddress rejects is dropped, so address stays
                // null and the host is used.
                if (HttpProtocol.isPrivateAddress(candidate)) {
                    address = candidate;
                }
            }
            if (address == null) {
                address = serviceInfo.getHost();
            }
            if (viewModel.x()) {
                // The port always comes from the resolved service, even when the address came from
                // the attribute. With no address at all, q receives null instead of a Pair.
                viewModel.q(address != null ? new kotlin.Pair(address, serviceInfo.getPort()) : null);
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked UnknownHostException that getByAddress
            // declares, leaves this callback as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public TvResolveListener(M4.k_2 viewModel) {
        this.viewModel = viewModel;
    }
}
