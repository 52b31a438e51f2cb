/*
 * Decides which country an IP address belongs to by scanning binary range lists read from streams,
 * and decides whether a proxy server lies in China using the bundled rules/geoip-cn.srs asset.
 * findCountry opens one stream per candidate code through a provider and tests each with
 * containsAddress, which walks the start/end pairs produced by SrsRangeReader. isChinaServer
 * resolves the host, preferring the underlying network while the VPN service runs, and skips
 * fake-IP addresses. It records each verdict in serverCache together with the time from that
 * cache's clock.
 */
package app.geo.places;

import android.content.res.AssetManager;
import android.net.Network;
import android.util.Log;

import app.cache.TimedCache;
import app.discovery.GeoIpStreamProvider;
import app.lan.NetworkState;

import com.valrilin.android.bg.VPNService;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class GeoIpChecker {

    /**
     * Lower-case two-letter codes; an available name gets priority only if it matches one of these
     * exactly, because contains is case-sensitive.
     */
    public static final List COUNTRIES = CollectionsKt.listOf(new String[]{"us", "jp", "hk", "sg", "tw", "kr",
            "de", "gb", "nl", "fr", "ca", "au", "ru", "cn"});

    public static final TimedCache countryCache = new TimedCache(CountryCacheConfig.INSTANCE);

    /**
     * Maps a server string to a label: "CN" when the address is inside the China rule set, "-"
     * when it is outside, and an empty string when no verdict was reached. isChinaServer writes
     * these entries directly.
     */
    public static final TimedCache serverCache = new TimedCache(ProxyNameUpdate.INSTANCE);

    // Reads a little-endian base-128 varint
    public static final long readVarLong(DataInputStream dataInputStream) throws IOException {
        long value = 0L;
        int shift = 0;
        // Each byte adds its low 7 bits at the current shift, and a byte below 128 (high bit
        // clear) ends the number. Example: bytes 0xAC 0x02 give 0x2C | (2 << 7) = 44 + 256 = 300.
        // A stream that ends mid-number throws EOFException.
        while (true) {
            int read = dataInputStream.read();
            if (read < 0) {
                throw new EOFException();
            }
            value |= (long) (read & 0x7f) << shift;
            if (read < 128) {
                return value;
            }
            shift += 7;
        }
    }

    // Checks whether the address lies inside one of the [start, end] ranges of the rule set
    public static boolean containsAddress(InputStream inputStream, byte[] address) {
        // Range pairs are pulled one at a time through a sequence iterator, so the scan returns at
        // the first match without walking the remaining ranges.
        Iterator ranges = SequencesKt.iterator(new SrsRangeReader(inputStream, null));
        while (ranges.hasNext()) {
            Pair range = (Pair) ranges.next();
            byte[] start = (byte[]) range.getFirst();
            byte[] end = (byte[]) range.getSecond();
            // Ranges whose start length differs from the address (IPv4 against IPv6) are skipped.
            // end is indexed with the address length, so it must be at least that long.
            if (start.length == address.length) {
                int lower = 0;
                for (int i = 0; i < start.length; i++) {
                    lower = (start[i] & 0xff) - (address[i] & 0xff);
                    if (lower != 0) {
                        break;
                    }
                }
                if (lower <= 0) {
                    int upper = 0;
                    for (int i = 0; i < address.length; i++) {
                        // Same comparison for address against end, so upper <= 0 means address <=
                        // end; both bounds are inclusive.
                        upper = (address[i] & 0xff) - (end[i] & 0xff);
                        if (upper != 0) {
                            break;
                        }
                    }
                    if (upper <= 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the upper-case code of the first candidate whose range list contains the address, or
     * null when none matches or available is empty. Each candidate's stream is closed before the
     * next one opens, including when the check throws.
     */
    public static String findCountry(ArrayList available, byte[] address, GeoIpStreamProvider provider) {
        // Known countries first, in their fixed order, then the remaining ones
        ArrayList known = new ArrayList();
        List countries = COUNTRIES;
        Iterator iterator = countries.iterator();
        while (iterator.hasNext()) {
            Object country = iterator.next();
            if (available.contains((String) country)) {
                known.add(country);
            }
        }
        ArrayList others = new ArrayList();
        for (Object country : available) {
            // Codes not in COUNTRIES keep the order they have in available.
            if (!countries.contains((String) country)) {
                others.add(country);
            }
        }
        Iterator candidates = CollectionsKt.plus(known, others).iterator();
        Object match = null;
        while (candidates.hasNext()) {
            Object country = candidates.next();
            Closeable closeable = (Closeable) provider.open((String) country);
            boolean found;
            try {
                found = containsAddress((InputStream) closeable, address);
            } catch (Throwable th) {
                CloseableKt.closeFinally(closeable, th);
                throw th;
            }
            CloseableKt.closeFinally(closeable, null);
            if (found) {
                match = country;
                break;
            }
        }
        String str = (String) match;
        String upper = null;
        if (str != null) {
            // Locale.ROOT keeps the case mapping independent of the device language.
            upper = str.toUpperCase(Locale.ROOT);
        }
        return upper;
    }

    /**
     * Returns TRUE when the resolved address is in the China rule set, FALSE when it is not, and
     * null when the host cannot be resolved or maps to a fake IP. Every outcome, including null,
     * is cached, so a repeated call returns from the cache branch without DNS or asset reads.
     */
    public static Boolean isChinaServer(AssetManager assetManager, String server) {
        TimedCache cache = serverCache;
        String cached = cache.get(server);
        String china = "CN";
        Boolean result = null;
        Object label = null;
        if (cached != null) {
            // An empty entry means the lookup found no answer before
            if (cached.length() != 0) {
                result = cached.equals("CN");
            }
            return result;
        }
        Boolean inChina;
        try {
            // Strips surrounding brackets so that an IPv6 literal written as [::1] resolves.
            byte[] address = resolve(StringsKt.removeSuffix(StringsKt.removePrefix(server, "["), "]")).getAddress();
            if (isFakeIpAddress(address)) {
                // An address in the fake-IP range yields no verdict (null), which is then cached
                // as an empty entry.
                inChina = null;
            } else {
                InputStream stream = assetManager.open("rules/geoip-cn.srs");
                try {
                    inChina = containsAddress(stream, address);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(stream, th);
                    throw th;
                }
                CloseableKt.closeFinally(stream, null);
            }
        } catch (IOException e) {
            Log.w("GeoIp", "no answer for a node: ".concat(e.getClass().getSimpleName()));
            inChina = null;
        }
        if (inChina != null) {
            label = !inChina.booleanValue() ? "-" : china;
        }
        // The entry goes straight into the cache map as a (label, timestamp) pair. Null is stored
        // as an empty string so that the cached branch above can return null again.
        ConcurrentHashMap entries = (ConcurrentHashMap) cache.entries;
        Object stored = label == null ? "" : label;
        Object now = ((Function0) cache.clock).invoke();
        entries.put(server, new Pair(stored, now));
        return inChina;
    }

    // 198.18.0.0/15, the range handed out as fake IPs
    public static boolean isFakeIpAddress(byte[] address) {
        // Masking the second byte with 0xfe accepts 18 and 19, so both 198.18.x.x and 198.19.x.x
        // match; a 16-byte IPv6 address never does.
        return address.length == 4 && (address[0] & 0xff) == 198 && (address[1] & 0xfe) == 18;
    }

    /**
     * Returns the first address the underlying network gives for host. It falls back to
     * InetAddress.getByName when there is no such network, when the VPN service is not running, or
     * when the network returns no addresses.
     */
    public static InetAddress resolve(String host) throws UnknownHostException {
        Network network = NetworkState.underlyingNetwork;
        InetAddress address;
        if (network != null) {
            // The underlying network is only used while the VPN service runs
            if (VPNService.instance == null) {
                network = null;
            }
            if (network != null) {
                InetAddress[] allByName = network.getAllByName(host);
                if (allByName != null) {
                    address = (InetAddress) ArraysKt.firstOrNull(allByName);
                    if (address != null) {
                        return address;
                    }
                }
            }
        }
        address = InetAddress.getByName(host);
        return address;
    }
}
