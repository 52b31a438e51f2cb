// Stand-in for android.net.Uri.decode under a made-up name (codec.UrlCodec): percent-decoding of a
// link's query keys and values (app/status/StatusUtilsKt.parseUrl).
package codec;

import android.net.Uri;

public final class UrlCodec {
    private UrlCodec() {
    }

    public static String decode(String s) {
        return Uri.decode(s);
    }
}
