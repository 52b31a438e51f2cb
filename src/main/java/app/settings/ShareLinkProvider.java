package app.settings;

import java.util.Base64;

import java.net.URLEncoder;

import app.config.Subscription;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.ComposerKey;
import app.runtime.ComposerKt;
import kotlin.text.Charsets;
import app.text.StringPredicates;

/**
 * Lazily builds one value from a Subscription; kind 0 gives a LabeledPayload share link, kind 1 a
 * state holding the name, any other kind one holding the url.
 */
public final class ShareLinkProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Subscription source;

    public ShareLinkProvider(Subscription subscription, int kind) {
        this.kind = kind;
        this.source = subscription;
    }

    @Override // Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    Subscription subscription = this.source;
                    String name = subscription.name;
                    Intrinsics.checkNotNullParameter(name, "name");
                    String url = subscription.url;
                    Intrinsics.checkNotNullParameter(url, "url");
                    byte[] bytes = url.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    // The URL's UTF-8 bytes become URL-safe Base64 without padding, so "ab"
                    // becomes "YWI" rather than "YWI=".
                    String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
                    String encodedName = URLEncoder.encode(name, "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encodedName, "encode(...)");
                    // URLEncoder writes a space as "+" and a literal plus as "%2B", so this
                    // replacement changes only spaces: "My List" becomes "My%20List".
                    String replace$default = StringPredicates.replace(encodedName, "+", "%20");
                    // The payload keeps the raw name; only the fragment of the link is encoded.
                    LabeledPayload labeled = new LabeledPayload(0, name, "sub://" + encoded + '#' + replace$default);
                    return labeled;
                }
                case 1: {
                    Subscription subscription2 = this.source;
                    return v0.d_2.P(subscription2.name, v0.O_2.U);
                }
                default: {
                    Subscription subscription3 = this.source;
                    return v0.d_2.P(subscription3.url, v0.O_2.U);
                }
            }
        } catch (Throwable th) {
            // The throw keyword ends this path as Java requires, even though sneakyThrow never
            // returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception (such as from URLEncoder.encode) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original object is thrown as is and no
        // ClassCastException occurs.
        throw (T) thrown;
    }
}
