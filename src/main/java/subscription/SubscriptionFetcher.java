/*
 * Downloads one subscription over HTTP(S) and returns its body as UTF-8 text, together with usage
 * figures from the Subscription-Userinfo header. fetch runs on the caller's thread and follows up
 * to 10 redirects itself, refusing targets that are not http(s) and any https-to-http hop. It then
 * requires a 2xx status and reads the body under the maxBytes cap. cancel can come from another
 * thread: the flags and the current connection are shared under useLock, so cancel can disconnect
 * the connection fetch is waiting on. markDone ends the period in which cancel has any effect.
 */
package subscription;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.ui.ActionDispatcher;
import app.support.AppHelpers;
import runtime.ULongValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;

public final class SubscriptionFetcher {
    /**
     * The connection in use, stored under useLock so that cancel can disconnect it.
     */
    public HttpURLConnection connection;
    public boolean cancelled;
    /**
     * Whether the cancel was forced; mapError reports a forced cancel as a timeout, not as a
     * cancellation.
     */
    public boolean forced;
    /**
     * Set by markDone; once it is true, cancel does nothing.
     */
    public boolean closed;
    public final URL url;
    public final long timeoutMillis;
    public final int maxBytes;
    public final Object useLock;

    public SubscriptionFetcher(URL url, long j, int i) {
        this.url = url;
        this.timeoutMillis = j;
        this.maxBytes = i;
        this.useLock = new Object();
    }

    /**
     * The message is the exception's own, or its simple class name when it has none. So a
     * ConnectException with no message gives "request: ConnectException". The two-argument
     * constructor is used so that the prefix is added only once.
     */
    public static final RequestException requestError(SubscriptionFetcher this$0, IOException iOException) {
        this$0.getClass();
        String message = iOException.getMessage();
        if (message == null) {
            message = iOException.getClass().getSimpleName();
        }
        return new RequestException("request: ".concat(message), iOException);
    }

    /**
     * Only the first call before markDone counts, so its forced value is the one kept. The
     * connection is read under the lock but disconnected outside it, so a call in progress on it
     * in fetch can fail with an IOException, which mapError then classifies.
     */
    public final void cancel(boolean z) {
        HttpURLConnection httpURLConnection;
        synchronized (this.useLock) {
            if (this.closed || this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.forced = z;
            httpURLConnection = this.connection;
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    /**
     * Checks in this order. A forced cancel or a SocketTimeoutException gives
     * RequestTimeoutException. Otherwise, a cancel gives CancellationException. Otherwise,
     * fallback builds the error from the exception.
     */
    public final Exception mapError(IOException iOException, Function1 fallback) {
        boolean z;
        boolean z2;
        synchronized (this.useLock) {
            z = this.cancelled;
            z2 = this.forced;
        }
        return (z2 || (iOException instanceof SocketTimeoutException)) ? new RequestTimeoutException("request timed out", null) : z ? new CancellationException("subscription fetch cancelled") : (Exception) fallback.invoke(iOException);
    }

    public final void markDone() {
        synchronized (this.useLock) {
            this.closed = true;
        }
    }

    public final NamedNode fetch() {
        try {
            UserInfo userInfo;
            HttpURLConnection connection;
            int responseCode;
            URL url = this.url;
            // Number of redirects followed so far.
            int i = 0;
            while (true) {
                try {
                    connection = AppHelpers.openConnectionThroughProxy(url);
                } catch (IOException e) {
                    throw mapError(e, new ActionDispatcher(1, this, SubscriptionFetcher.class, "request", "request(Ljava/io/IOException;)Lcom/valrilin/android/subscription/SubscriptionException$Request;", 0, 20));
                }
                // The cancel check and the store happen in one locked step. A cancel that ran
                // earlier had no connection to disconnect and is caught here; a cancel that runs
                // later finds this connection.
                synchronized (this.useLock) {
                    if (this.cancelled) {
                        // The IOException created here goes through mapError, so the result is a
                        // timeout error if the cancel was forced and a cancellation otherwise.
                        throw mapError(new IOException("aborted"), new ActionDispatcher(1, this, SubscriptionFetcher.class, "request", "request(Ljava/io/IOException;)Lcom/valrilin/android/subscription/SubscriptionException$Request;", 0, 19));
                    }
                    this.connection = connection;
                }
                // HttpURLConnection treats 0 as no timeout and rejects negatives, so the value is
                // clamped: 0 becomes 1 ms and 5,000,000,000 becomes 2,147,483,647.
                int iCoerceIn = (int) RangesKt.coerceIn(this.timeoutMillis, 1L, 2147483647L);
                connection.setConnectTimeout(iCoerceIn);
                connection.setReadTimeout(iCoerceIn);
                // Redirects are followed by hand below, so that each hop's scheme can be checked
                // and the hops counted.
                connection.setInstanceFollowRedirects(false);
                connection.setUseCaches(false);
                Set set = HttpUtils.REDIRECT_CODES;
                connection.setRequestProperty("User-Agent", "clash.meta/v1.19.0 mihomo/v1.19.0 Skyharbor/0.2.9");
                connection.setRequestProperty("Accept", "*/*");
                // Pairs with readBody, which unzips only when the response says gzip.
                connection.setRequestProperty("Accept-Encoding", "gzip");
                try {
                    responseCode = connection.getResponseCode();
                } catch (IOException e2) {
                    throw mapError(e2, new ActionDispatcher(1, this, SubscriptionFetcher.class, "request", "request(Ljava/io/IOException;)Lcom/valrilin/android/subscription/SubscriptionException$Request;", 0, 21));
                }
                // getResponseCode gives -1 when the response is not valid HTTP.
                if (responseCode < 0) {
                    throw new RequestException("invalid HTTP response");
                }
                // Any status other than 301, 302, 303, 307 or 308 ends the loop with this
                // connection still open.
                if (!HttpUtils.REDIRECT_CODES.contains(responseCode)) {
                    break;
                }
                // Location is resolved against the current hop's URL, so relative targets work. A
                // missing or malformed Location also ends the loop, and the 3xx status then fails
                // the 2xx check below.
                String headerField = connection.getHeaderField("Location");
                URL url2;
                if (headerField != null) {
                    try {
                        url2 = new URL(url, headerField);
                    } catch (MalformedURLException e3) {
                        url2 = null;
                    }
                } else {
                    url2 = null;
                }
                if (url2 == null) {
                    break;
                }
                // The old connection is closed before the new target is checked, so the throws
                // below leave nothing open.
                connection.disconnect();
                i++;
                // The count rises before this check, so 10 redirects are followed and an 11th
                // throws.
                if (i > 10) {
                    throw new RequestException("too many redirects");
                }
                Set set1 = HttpUtils.REDIRECT_CODES;
                if (!Intrinsics.areEqual(url2.getProtocol(), "http") && !Intrinsics.areEqual(url2.getProtocol(), "https")) {
                    throw new RequestException("URL scheme is not allowed");
                }
                // The comparison is with the current hop, not the first URL. For https, then
                // https, then http, the second redirect fails; a redirect from http to http is
                // allowed.
                if (HttpUtils.isDowngrade(url, url2)) {
                    throw new InsecureRedirectException("the address redirected to an unencrypted address (http://), which was not followed", null);
                }
                url = url2;
            }
            // Any status outside 2xx, such as 404 or an unfollowed 302, disconnects and reports
            // that code.
            if (200 > responseCode || responseCode >= 300) {
                connection.disconnect();
                throw new HttpStatusException(responseCode);
            }
            String str = null;
            Set set2 = HttpUtils.REDIRECT_CODES;
            int i2 = 0;
            // Finds the first header named Subscription-Userinfo, in any case. A null key that has
            // a value is stepped over.
            while (true) {
                String headerFieldKey = connection.getHeaderFieldKey(i2);
                String headerField2 = connection.getHeaderField(i2);
                if (headerFieldKey == null && headerField2 == null) {
                    break;
                }
                if (headerFieldKey != null && headerFieldKey.equalsIgnoreCase("Subscription-Userinfo")) {
                    str = headerField2;
                    break;
                }
                i2++;
            }
            // Header values with control or non-ASCII characters are ignored.
            if (str != null) {
                for (int i3 = 0; i3 < str.length(); i3++) {
                    char charAt = str.charAt(i3);
                    // Tab is the only character below space that is allowed, and 0x7f itself is
                    // rejected.
                    if (charAt != '\t' && (' ' > charAt || charAt >= 0x7f)) {
                        str = null;
                        break;
                    }
                }
            }
            if (str == null) {
                userInfo = null;
            } else {
                Set keys = UserInfo.KNOWN_KEYS;
                n4.n_2 upload = null;
                n4.n_2 download = null;
                n4.n_2 total = null;
                n4.n_2 expire = null;
                // Parts are split on ';'. A part needs an '=', its trimmed key must be in
                // UserInfo.KNOWN_KEYS, and its value is trimmed with one leading '+' removed. For
                // "upload=10; download=+20; total=abc; expire=" only upload 10 and download 20 are
                // kept.
                for (String part : kotlin.text.StringsKt.split(str, new char[]{';'}, false, 0)) {
                    int eq = kotlin.text.StringsKt.indexOf(part, '=', 0, false);
                    if (eq < 0) {
                        continue;
                    }
                    String rawKey = part.substring(0, eq);
                    Intrinsics.checkNotNullExpressionValue(rawKey, "substring(...)");
                    String key = kotlin.text.StringsKt.trim(rawKey).toString();
                    if (!UserInfo.KNOWN_KEYS.contains(key)) {
                        continue;
                    }
                    String rawValue = part.substring(eq + 1);
                    Intrinsics.checkNotNullExpressionValue(rawValue, "substring(...)");
                    String value = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.trim(rawValue).toString(), "+");
                    n4.n_2 parsed = null;
                    // Only a non-empty run of ASCII digits is parsed; ':' is the character after
                    // '9'.
                    boolean digitsOnly = value.length() != 0;
                    for (int i4 = 0; digitsOnly && i4 < value.length(); i4++) {
                        char ch = value.charAt(i4);
                        if ('0' > ch || ch >= ':') {
                            digitsOnly = false;
                        }
                    }
                    if (digitsOnly) {
                        CharsKt.checkRadix(10);
                        // Unsigned 64-bit decimal parse; an overflow gives no value.
                        int length = value.length();
                        int start = -1;
                        if (length != 0) {
                            char first = value.charAt(0);
                            if (Intrinsics.compare(first, 48) < 0) {
                                if (length != 1 && first == '+') {
                                    start = 1;
                                }
                            } else {
                                start = 0;
                            }
                        }
                        if (start >= 0) {
                            long radix = 10;
                            // Before each multiply, the result is compared unsigned with a bound.
                            // Once the result passes this first bound, the exact bound for radix
                            // 10 is computed, 18446744073709551615 / 10 = 1844674407370955161, and
                            // passing that one stops the parse.
                            long limit = 512409557603043100L;
                            long result = 0L;
                            boolean overflow = false;
                            for (int k = start; k < length; k++) {
                                int digit = Character.digit((int) value.charAt(k), 10);
                                if (digit < 0) {
                                    overflow = true;
                                    break;
                                }
                                long unsignedResult = result ^ 0x8000000000000000L;
                                if (Long.compare(unsignedResult, limit ^ 0x8000000000000000L) > 0) {
                                    if (limit != 512409557603043100L) {
                                        overflow = true;
                                        break;
                                    }
                                    if (radix < 0L) {
                                        limit = Long.MAX_VALUE < (radix ^ 0x8000000000000000L) ? 0L : 1L;
                                    } else {
                                        long half = Long.MAX_VALUE / radix << 1;
                                        limit = half + ((((-1L - half * radix) ^ 0x8000000000000000L)
                                                >= (radix ^ 0x8000000000000000L)) ? 1 : 0);
                                    }
                                    if (Long.compare(unsignedResult, limit ^ 0x8000000000000000L) > 0) {
                                        overflow = true;
                                        break;
                                    }
                                }
                                long scaled = result * radix;
                                result = (digit & 0xffffffffL) + scaled;
                                // Catches unsigned wrap-around. For 18446744073709551616 the last
                                // step adds 6 to 18446744073709551610 and wraps below the scaled
                                // value, so no value is kept, while 18446744073709551615 still
                                // parses.
                                if (Long.compare(result ^ 0x8000000000000000L, scaled ^ 0x8000000000000000L) < 0) {
                                    overflow = true;
                                    break;
                                }
                            }
                            if (!overflow) {
                                parsed = new n4.n_2(result);
                            }
                        }
                    }
                    if (parsed != null) {
                        long l = parsed.P;
                        // A repeated key overwrites the earlier one, so "total=1; total=2" keeps
                        // 2. A known key other than these four is parsed but dropped.
                        switch (key) {
                            case "expire":
                                expire = new n4.n_2(l);
                                break;
                            case "upload":
                                upload = new n4.n_2(l);
                                break;
                            case "total":
                                total = new n4.n_2(l);
                                break;
                            case "download":
                                download = new n4.n_2(l);
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Usage info exists only if at least one field parsed. A missing upload or
                // download counts as 0, and a missing total or expire stays null.
                if (upload != null || download != null || total != null || expire != null) {
                    userInfo = new UserInfo(upload != null ? upload.P : 0L, download != null ? download.P : 0L,
                            total != null ? new ULongValue(total.P) : null, expire != null ? new ULongValue(expire.P) : null);
                } else {
                    userInfo = null;
                }
            }
            byte[] body;
            try {
                Set set3 = HttpUtils.REDIRECT_CODES;
                // An IOException while reading goes through mapError with BODY_READ as fallback.
                // Any other throwable, such as SubscriptionTooBigException, is rethrown as it is.
                // The connection is disconnected on every path.
                body = HttpUtils.readBody(connection, this.maxBytes);
            } catch (IOException e3) {
                Exception error = mapError(e3, BodyReadWrapper.BODY_READ);
                connection.disconnect();
                throw error;
            } catch (Throwable th) {
                connection.disconnect();
                throw th;
            }
            connection.disconnect();
            // Malformed UTF-8 bytes become replacement characters rather than causing a failure.
            return new NamedNode(new String(body, Charsets.UTF_8), userInfo);
        } catch (Throwable th) {
            // fetch declares no checked exceptions, so whatever was caught, including the mapped
            // errors, is rethrown without wrapping.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the caught throwable itself
        // propagates. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(th)".
        throw (T) thrown;
    }
}
