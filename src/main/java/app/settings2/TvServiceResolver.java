/*
 * Turns a network service discovery resolve result into an address and port for a connection
 * object. On success it first tries a four-part IPv4 text from the service's "ip" attribute, keeps
 * it only if AddressFilter.isUsable accepts it, and otherwise falls back to the host the resolver
 * reported; a found address is paired with the port in k4.h_2 and delivered through connection.u.
 * On failure, or when no address is found, null is delivered instead. Both callbacks deliver only
 * when connection.x() returns true at that moment.
 */
package app.settings2;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.net.InetAddress;
import java.util.List;

import app.geo.places.AddressFilter;

public final class TvServiceResolver implements NsdManager.ResolveListener {
    /**
     * Receives at most one value per callback, either null or an address and port pair.
     */
    public final J4.k_2 connection;

    public TvServiceResolver(J4.k_2 connection) {
        this.connection = connection;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo info, int errorCode) {
        z4.j_2.e(info, "info");
        // Only the numeric error code is logged; no retry is made and the connection gets null.
        Log.w("SendToTv", "couldn't resolve the TV: " + errorCode);
        J4.k_2 connection = this.connection;
        if (connection.x()) {
            connection.u(null);
        }
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo info) {
        try {
            int octetIndex = 0;
            z4.j_2.e(info, "info");
            // The raw attribute bytes are decoded with the charset H4.a_2.b; a missing attribute
            // leaves ipText null and leads straight to the host fallback.
            byte[] ipBytes = (byte[]) info.getAttributes().get("ip");
            k4.h_2 result = null;
            String ipText;
            if (ipBytes != null) {
                ipText = new String(ipBytes, H4.a_2.b);
            } else {
                ipText = null;
            }
            InetAddress address;
            // Prefer a well-formed, usable IPv4 address from the "ip" attribute; otherwise fall back to the resolved host
            found: {
                invalid: {
                    if (ipText != null) {
                        String trimmed = H4.i.d1(ipText).toString();
                        if (trimmed != null) {
                            // The parts list built from the trimmed text and the '.' separator
                            // must have exactly four entries; any other count skips to the host
                            // fallback.
                            List parts = H4.i.S0(trimmed, new char[]{'.'}, 0, 6);
                            if (parts.size() == 4) {
                                if (!parts.isEmpty()) {
                                    for (String part : (List<String>) parts) {
                                        // Each part must be one to three characters, each a digit
                                        // per Character.isDigit, with a value of at most 255, e.g.
                                        // 256 or an empty part fails; any failure jumps to the
                                        // null assignment below.
                                        if (part.length() == 0 || part.length() > 3) {
                                            break invalid;
                                        }
                                        for (int charIndex = 0; charIndex < part.length(); charIndex++) {
                                            if (!Character.isDigit(part.charAt(charIndex))) {
                                                break invalid;
                                            }
                                        }
                                        if (Integer.parseInt(part) > 255) {
                                            break invalid;
                                        }
                                    }
                                }
                                byte[] octets = new byte[4];
                                for (; octetIndex < 4; octetIndex++) {
                                    // Values 128 to 255 wrap to negative bytes, e.g. 200 is stored
                                    // as -56, which getByAddress reads back as the unsigned octet
                                    // 200.
                                    octets[octetIndex] = (byte) Integer.parseInt((String) parts.get(octetIndex));
                                }
                                address = InetAddress.getByAddress(octets);
                                AddressFilter filter = AddressFilter.INSTANCE;
                                z4.j_2.b(address);
                                // An address the filter rejects is discarded like malformed text,
                                // so the resolved host is still tried.
                                if (AddressFilter.isUsable(address)) {
                                    break found;
                                }
                            }
                        }
                    }
                }
                address = null;
            }
            if (address == null) {
                // The host may itself be null, in which case null is delivered.
                address = info.getHost();
            }
            J4.k_2 connection = this.connection;
            // When x() is false nothing is delivered and the resolved address is dropped.
            if (connection.x()) {
                if (address != null) {
                    Integer port = info.getPort();
                    result = new k4.h_2(address, port);
                }
                connection.u(result);
            }
        } catch (Throwable thrown) {
            // Any exception, including the checked one getByAddress can throw, is rethrown as is
            // without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
