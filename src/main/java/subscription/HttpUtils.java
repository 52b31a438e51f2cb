/*
 * HTTP helpers for the subscription fetch. They hold the set of status codes treated as redirects,
 * read a response body under a size cap with gzip support, and detect a redirect from https to
 * http.
 */
package subscription;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class HttpUtils {
    public static final Set REDIRECT_CODES = kotlin.collections.SetsKt.setOf(new Integer[]{301, 302, 303, 307, 308});

    /**
     * Reads the whole response body and throws SubscriptionTooBigException as soon as the body
     * would pass maxBytes. The Content-Encoding header decides whether to unzip. Without gzip, a
     * declared Content-Length over the cap fails before any byte is read.
     */
    public static final byte[] readBody(HttpURLConnection connection, int maxBytes) throws IOException, SubscriptionTooBigException {
        String str = null;
        int i = 0;
        while (true) {
            String headerFieldKey = connection.getHeaderFieldKey(i);
            String headerField = connection.getHeaderField(i);
            // The field at index 0 can have a null key with a value, so the scan stops only when
            // both are null. The first Content-Encoding header, matched in any case, is used.
            if (headerFieldKey != null || headerField != null) {
                if (headerFieldKey != null && headerFieldKey.equalsIgnoreCase("Content-Encoding")) {
                    str = headerField;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // Only the exact value gzip selects unzipping. The declared length then counts compressed
        // bytes, so the cap is enforced only on the decoded size, inside the read loop.
        boolean zAreEqual = Intrinsics.areEqual(str, "gzip");
        if (!zAreEqual) {
            long contentLengthLong;
            // getContentLengthLong needs API 24. Older versions parse Content-Length instead, and
            // a missing, non-numeric or negative value leaves -1, which passes the check for any
            // non-negative cap.
            if (Build.VERSION.SDK_INT >= 24) {
                contentLengthLong = connection.getContentLengthLong();
            } else {
                contentLengthLong = -1L;
                String headerField2 = connection.getHeaderField("Content-Length");
                if (headerField2 != null) {
                    String strObj = kotlin.text.StringsKt.trim(headerField2).toString();
                    Long longOrNull = strObj != null ? kotlin.text.StringsKt.toLongOrNull(strObj) : null;
                    Long l = (longOrNull == null || longOrNull.longValue() < 0) ? null : longOrNull;
                    if (l != null) {
                        contentLengthLong = l.longValue();
                    }
                }
            }
            if (contentLengthLong > maxBytes) {
                throw new SubscriptionTooBigException();
            }
        }
        InputStream inputStream = connection.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
        InputStream gZIPInputStream = zAreEqual ? new GZIPInputStream(inputStream) : inputStream;
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[65536];
            while (true) {
                int i2 = gZIPInputStream.read(bArr);
                if (i2 >= 0) {
                    // Checked before writing, so a body of exactly maxBytes is accepted. With
                    // maxBytes 100 and 90 bytes stored, reading 10 more is fine but 11 throws.
                    if (byteArrayOutputStream.size() + i2 > maxBytes) {
                        throw new SubscriptionTooBigException();
                    }
                    byteArrayOutputStream.write(bArr, 0, i2);
                } else {
                    byteArray = byteArrayOutputStream.toByteArray();
                    break;
                }
            }
        } catch (Throwable th) {
            // On failure the stream is closed with the error as cause, so a failure while closing
            // is added to that error instead of replacing it. On success the stream is closed
            // normally after the loop.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(gZIPInputStream, th);
            }
        }
        CloseableKt.closeFinally(gZIPInputStream, null);
        Intrinsics.checkNotNullExpressionValue(byteArray, "use(...)");
        return byteArray;
    }

    /**
     * True only when the scheme changes from https to http, compared ignoring case. A change from
     * http to https, or a hop within one scheme, gives false.
     */
    public static boolean isDowngrade(URL url, URL url2) {
        return kotlin.text.StringsKt.equals(url.getProtocol(), "https", true) && kotlin.text.StringsKt.equals(url2.getProtocol(), "http", true);
    }
}
