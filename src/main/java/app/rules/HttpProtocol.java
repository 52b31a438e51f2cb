/*
 * Turns raw socket bytes into an HttpRequest and turns an HttpResponse into bytes for the wire.
 * readRequest reads the header block one byte at a time, checks the request line and headers, then
 * reads exactly Content-Length body bytes. It returns Refused with a status code, or Success with
 * the request. encode builds the reply from statusReasons, and isPrivateAddress and randomDigits
 * are standalone helpers that use no shared state.
 */
package app.rules;

import app.dispatch.HttpRequest;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Byte-level HTTP/1.1 request parsing and response building.
 */
public final class HttpProtocol {
    /**
     * Every member is static, so this instance carries no state of its own.
     */
    public static final HttpProtocol INSTANCE = new HttpProtocol();

    /**
     * Upper limit for the header block, in bytes, which is 16 KiB.
     */
    public static final int MAX_REQUEST_BYTES = 16 * 1024;
    /**
     * Upper limit for a declared body, which is 256 KiB; a larger Content-Length is refused before
     * any allocation.
     */
    public static final int MAX_BODY_BYTES = 256 * 1024;

    /** Reads one request framed by its declared Content-Length. */
    public static FetchResult readRequest(java.io.InputStream in) throws IOException {
        // Bytes are read one at a time so the stream stops exactly after the header terminator,
        // and the body bytes are left for the sized read below.
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        int window = 0;
        String headerText = null;
        while (true) {
            int b = in.read();
            if (b < 0) {
                break;
            }
            header.write(b);
            // The int keeps only the last four bytes read, because older bytes shift out past bit
            // 31.
            window = (window << 8) | b;
            // End of the header block: CRLF CRLF or LF LF.
            if (window == 0x0D0A0D0A || (window & 0xFFFF) == 0x0A0A) {
                // ISO-8859-1 maps each byte to one char, so the text length equals the byte count
                // used by the limit check below.
                headerText = kotlin.text.StringsKt.trimEnd(new String(header.toByteArray(), kotlin.text.Charsets.ISO_8859_1), new char[] {'\r', '\n'});
                break;
            }
            if (header.size() > MAX_REQUEST_BYTES) {
                headerText = new String(header.toByteArray(), kotlin.text.Charsets.ISO_8859_1);
                break;
            }
        }
        // The stream ended before a blank line or the size cap was reached.
        if (headerText == null) {
            return new Refused(400);
        }
        // Only the capped branch can get here with too much text: 16385 unterminated bytes give
        // 16385 chars and a 431.
        if (headerText.length() > MAX_REQUEST_BYTES) {
            return new Refused(431);
        }
        List<String> lines = new ArrayList<>();
        for (String s : (Iterable<String>) kotlin.text.StringsKt.split(headerText, new String[]{"\r\n", "\n"}, false, 0)) {
            // Blank lines are dropped, so the first kept line is taken as the request line.
            if (s.length() > 0) {
                lines.add(s);
            }
        }
        String requestLine = kotlin.collections.CollectionsKt.firstOrNull(lines);
        // Splitting on single spaces means a doubled space yields extra parts and fails the
        // three-part test.
        List<String> parts = requestLine != null
                ? kotlin.text.StringsKt.split(requestLine, new char[]{' '}, false, 0)
                : new ArrayList<>();
        boolean tokenMethod = parts.size() == 3
                && kotlin.text.StringsKt.startsWith(parts.get(2), "HTTP/1.", false);
        if (tokenMethod) {
            for (char c : parts.get(0).toCharArray()) {
                // '[' is the character right after 'Z', so only uppercase ASCII letters pass:
                // "GET" is accepted and "get" is refused.
                tokenMethod = tokenMethod && 'A' <= c && c < '[';
            }
        }
        // The target must begin with '/', so forms such as "*" or an absolute URL get 400.
        if (!tokenMethod || !kotlin.text.StringsKt.startsWith(parts.get(1), '/', false)) {
            return new Refused(400);
        }
        Map<String, String> headers = new HashMap<>();
        for (String line : (List<String>) o4.m_2.q0(1, lines)) {
            // An index of -1 means there is no colon and 0 means an empty name, and both are
            // refused.
            int colon = kotlin.text.StringsKt.indexOf(line, ':', 0, false);
            if (colon <= 0) {
                return new Refused(400);
            }
            // Names are lowercased with Locale.ROOT so later lookups match "Content-Length" in any
            // case, whatever the default locale is.
            String name = kotlin.text.StringsKt.trim(line.substring(0, colon)).toString()
                    .toLowerCase(Locale.ROOT);
            String value = kotlin.text.StringsKt.trim(line.substring(colon + 1)).toString();
            // A repeated Content-Length is accepted only with an identical value; for other
            // repeated names the last value wins.
            if (name.equals("content-length") && headers.get(name) != null
                    && !headers.get(name).equals(value)) {
                return new Refused(400);
            }
            headers.put(name, value);
        }
        // Any Transfer-Encoding is refused, so Content-Length is the only body framing that is
        // read.
        if (headers.containsKey("transfer-encoding")) {
            return new Refused(411);
        }
        Long length = null;
        String rawLength = headers.get("content-length");
        if (rawLength != null) {
            Long parsed = kotlin.text.StringsKt.toLongOrNull(rawLength);
            // The digit test rejects a leading sign such as "+5"; an overflowing value parses to
            // null and is refused too.
            if (parsed == null || parsed < 0
                    || !all(rawLength, Character::isDigit)) {
                return new Refused(400);
            }
            length = parsed;
        } else if (parts.get(0).equals("POST")) {
            return new Refused(411);
        }
        // The check comes before the allocation, so 262144 is accepted, 262145 gets 413, and the
        // int cast below stays in range.
        if ((length != null ? length : 0) > MAX_BODY_BYTES) {
            return new Refused(413);
        }
        byte[] body = new byte[(int) (length != null ? length : 0)];
        int read = 0;
        // read may return fewer bytes than asked, so the loop continues until the array is full;
        // an early end of stream gives 400.
        while (read < body.length) {
            int n = in.read(body, read, body.length - read);
            if (n < 0) {
                return new Refused(400);
            }
            read += n;
        }
        // The header map is keyed by lowercase names, and bytes after the body stay unread in the
        // stream.
        return new Success(
                new HttpRequest(parts.get(0), parts.get(1), headers, body));
    }

    /**
     * Returns true for empty text, because no character can fail the test.
     */
    private static boolean all(String text, java.util.function.IntPredicate predicate) {
        for (char c : text.toCharArray()) {
            if (!predicate.test(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reason phrases for the status line that encode writes.
     */
    public static final Map<Integer, String> statusReasons = o4.y_2.B0(
            new kotlin.Pair(200, "OK"),
            new kotlin.Pair(400, "Bad Request"),
            new kotlin.Pair(403, "Forbidden"),
            new kotlin.Pair(404, "Not Found"),
            new kotlin.Pair(405, "Method Not Allowed"),
            new kotlin.Pair(410, "Gone"),
            new kotlin.Pair(411, "Length Required"),
            new kotlin.Pair(423, "Locked"),
            new kotlin.Pair(429, "Too Many Requests"),
            new kotlin.Pair(413, "Content Too Large"),
            new kotlin.Pair(415, "Unsupported Media Type"),
            new kotlin.Pair(431, "Request Header Fields Too Large")
    );

    /**
     * Uses response.status as the status code and response.text as the HTML body. Content-Length
     * counts encoded bytes, not characters. A null text sends no Content-Type and a length of 0.
     */
    public static byte[] encode(HttpResponse response) {
        String htmlText = response.text;
        byte[] htmlBytes = htmlText != null ? htmlText.getBytes(kotlin.text.Charsets.UTF_8) : new byte[0];
        StringBuilder head = new StringBuilder();
        // A code missing from the map still gets a status line: 500 becomes "HTTP/1.1 500 Error".
        String reason = statusReasons.get(response.status);
        if (reason == null) {
            reason = "Error";
        }
        head.append("HTTP/1.1 " + response.status + " " + reason + "\r\n");
        if (htmlText != null) {
            head.append("Content-Type: text/html; charset=utf-8\r\n");
        }
        // Connection: close means one response per connection. The policy allows inline style and
        // script, and allows fetches and form posts to the same origin only.
        head.append(
                "Content-Length: " + htmlBytes.length + "\r\n"
                + "Connection: close\r\n"
                + "Cache-Control: no-store\r\n"
                + "Referrer-Policy: no-referrer\r\n"
                + "X-Content-Type-Options: nosniff\r\n"
                + "X-Frame-Options: DENY\r\n"
                + "Content-Security-Policy: default-src 'none'; style-src 'unsafe-inline'; "
                + "script-src 'unsafe-inline'; connect-src 'self'; form-action 'self'; "
                + "frame-ancestors 'none'\r\n\r\n");
        // The head is encoded as ISO-8859-1 and the UTF-8 body follows it, so "é" counts as 2
        // bytes in Content-Length.
        return kotlin.collections.ArraysKt.plus(head.toString().getBytes(kotlin.text.Charsets.ISO_8859_1), htmlBytes);
    }

    /**
     * For IPv4 this is true for site-local (10/8, 172.16/12, 192.168/16) and link-local addresses.
     * For IPv6 it is true for link-local and fc00::/7, where fd12:: gives 0xFD & 0xFE = 0xFC.
     * Loopback and other types return false.
     */
    public static boolean isPrivateAddress(InetAddress addr) {
        if (addr instanceof Inet4Address) {
            Inet4Address v4 = (Inet4Address) addr;
            return v4.isSiteLocalAddress() || v4.isLinkLocalAddress();
        }
        if (addr instanceof Inet6Address) {
            Inet6Address v6 = (Inet6Address) addr;
            return v6.isLinkLocalAddress() || (v6.getAddress()[0] & 0xFE) == 0xFC;
        }
        return false;
    }

    public static String randomDigits() {
        // nextInt(10000) yields 0 to 9999, padded to four chars, so 42 becomes "0042".
        return kotlin.text.StringsKt.padStart(String.valueOf(new SecureRandom().nextInt(10000)), 4, '0');
    }
}
