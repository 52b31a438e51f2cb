/*
 * Finds which country an IP address belongs to by scanning rule-set streams of address ranges.
 * IpSetReader yields from/to byte-array pairs, and these are tested with unsigned byte comparison.
 * findMatchingCountry opens one stream per code and stops at the first hit. isChinaServer resolves
 * a host, gives no answer for fake-ip addresses, checks the bundled China rule set, and stores
 * each answer in geoCache.
 */
package app.rules;

import android.content.res.AssetManager;
import android.net.Network;
import android.util.Log;

import boxservice.InterfaceMonitor;
import app.dispatch.TimedCache;
import app.session.SwitchLambda;

import com.valrilin.android.bg.VPNService;

import java.util.concurrent.ConcurrentHashMap;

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
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Which country an address is in, by the geoip rule sets.
public final class GeoIp {
    public static final List countryCodes;

    /**
     * Both clocks return System.currentTimeMillis; each geoCache entry is a Pair of answer text
     * and the time it was stored.
     */
    public static final TimedCache nowCache = new TimedCache(WallClockRef.INSTANCE);
    public static final TimedCache geoCache = new TimedCache(MillisClockRef.INSTANCE);

    static {
        countryCodes = CollectionsKt.listOf("us", "jp", "hk", "sg", "tw", "kr", "de", "gb", "nl", "fr", "ca", "au", "ru", "cn");
    }

    /** Little-endian base-128 varint. */
    public static final long readVarint(DataInputStream in) throws IOException {
        // Each byte adds its low seven bits, least significant group first, and a byte below 0x80
        // ends the value: 0xAC then 0x02 gives 0x2C | 2<<7 = 300. If the stream ends before the
        // value does, EOFException is thrown.
        long result = 0;
        int shift = 0;

        while (true) {
            int b = in.read();
            if (b < 0) throw new EOFException();
            result |= (long) (b & 0x7f) << shift;
            if (b < 0x80) return result;
            shift += 7;
        }
    }

    /**
     * Whether [ip] sits in any of the address ranges read from the .srs stream [raw].
     */
    public static boolean matchesIpRange(InputStream raw, byte[] ip) {
        Intrinsics.checkNotNullParameter(raw, "stream");

        // This method does not close the stream; its callers do.
        Iterator ranges = new IpSetReader(raw);
        while (ranges.hasNext()) {
            Pair top = (Pair) ranges.next();
            byte[] from = (byte[]) top.getFirst();
            byte[] to = (byte[]) top.getSecond();

            // Ranges of another address family are skipped.
            if (from.length != ip.length) continue;

            if (!unsignedLte(from, ip) || !unsignedLte(ip, to)) continue;
            return true;
        }

        return false;
    }

    /** Whether `a <= b`, comparing bytes as unsigned. */
    private static boolean unsignedLte(byte[] a, byte[] b) {
        // The first differing byte decides, and equal arrays count as less-or-equal. Masking with
        // 0xff makes 0x80 sort above 0x7f.
        for (int i = 0; i < a.length; i++) {
            int byteA = a[i] & 0xff;
            int byteB = b[i] & 0xff;

            if (byteA == byteB) continue;
            return byteA < byteB;
        }

        return true;
    }

    /**
     * First of [codes] whose rule set contains [ip], upper-cased; null when none does.
     */
    public static String findMatchingCountry(ArrayList codes, byte[] ip, SwitchLambda open) {
        // Known countries first, in their fixed order, then the rest.
        ArrayList preferred = new ArrayList();
        // Known codes come first, in countryCodes order whatever their order in codes; the other
        // codes keep their own order.
        for (Object code : countryCodes) {
            if (codes.contains((String) code)) {
                preferred.add(code);
            }
        }
        ArrayList others = new ArrayList();
        for (Object code : codes) {
            if (!countryCodes.contains((String) code)) {
                others.add(code);
            }
        }

        String match = null;
        for (Object code : CollectionsKt.plus(preferred, others)) {
            // open must return a Closeable InputStream for the code. Each stream is closed before
            // the next code is tried; on an error, closeFinally closes it and the error
            // propagates.
            Closeable stream = (Closeable) open.invoke((String) code);
            boolean found;
            try {
                found = matchesIpRange((InputStream) stream, ip);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(stream, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(stream, null);
            // If an address is in both the cn and us sets, us is tried first and the result is US.
            if (found) {
                match = (String) code;
                break;
            }
        }

        return match == null ? null : match.toUpperCase(Locale.ROOT);
    }

    /**
     * Whether `server`'s address is in the bundled China rule set; null when there's
     * no answer. Answers are cached.
     */
    public static Boolean isChinaServer(AssetManager assets, String server) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(server, "server");

        // The cached text stands for three answers: an empty string for no answer, CN for China,
        // and a dash for anywhere else.
        String cached = (String) geoCache.get(server);

        if (cached != null) {
            return cached.length() == 0 ? null : cached.equals("CN");
        }

        Boolean china;

        try {
            byte[] ip = resolveAddress(kotlin.text.StringsKt.removeSuffix(kotlin.text.StringsKt.removePrefix(server, "["), "]")).getAddress();
            Intrinsics.checkNotNullExpressionValue(ip, "getAddress(...)");

            // Fake IPs get no answer.
            china = isFakeIp(ip) ? null : getBoolean(ip, assets);
        } catch (IOException e) {
            Log.w("GeoIp", "no answer for a node: " + e.getClass().getSimpleName());
            china = null;
        }

        ConcurrentHashMap map = geoCache.map;
        String answer;
        if (china != null) {
            answer = china.booleanValue() ? "CN" : "-";
        } else {
            answer = "";
        }

        map.put(server, new Pair(answer, geoCache.clock.invoke()));

        return china;
    }

    // Whether the address is in 198.18.0.0/15, the fake-ip range.
    public static boolean isFakeIp(byte[] ip) {
        return ip.length == 4 && (ip[0] & 0xff) == 198 && (ip[1] & 0xfe) == 18;
    }

    private static boolean getBoolean(byte[] ip, AssetManager assets) throws IOException {
        try (InputStream stream = assets.open("rules/geoip-cn.srs")) {
            return matchesIpRange(stream, ip);
        }
    }

    /** The address a name resolves to on the routed network, falling back to system DNS. */
    public static InetAddress resolveAddress(String host) throws UnknownHostException {
        Network network = InterfaceMonitor.state;
        // The routed network is used only while both InterfaceMonitor.state and the VPN service
        // instance are set.
        if (network != null) {
            VPNService vpn = VPNService.instance;
            if (vpn == null) {
                network = null;
            }

            if (network != null) {
                // An exception from this lookup propagates; only a null or empty answer falls back
                // to system DNS.
                InetAddress[] addresses = network.getAllByName(host);

                // Fall back to system DNS on an empty answer.
                InetAddress firstAddress = addresses == null
                    ? null
                    : ArraysKt.firstOrNull(addresses);
                if (firstAddress != null) return firstAddress;
            }
        }

        InetAddress address = InetAddress.getByName(host);
        Intrinsics.checkNotNullExpressionValue(address, "getByName(...)");
        return address;
    }
}
