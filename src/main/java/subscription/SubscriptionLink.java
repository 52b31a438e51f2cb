/*
 * Turns pasted text into a subscription URL plus a display name, and checks URLs against one
 * pattern. Every URL that shareLink returns must match URL_PATTERN. When no name is given,
 * nameOrHost falls back to the host that the pattern captures. Equality and hashing use both url
 * and name, and a null name equals only another null name.
 */
package subscription;

import java.util.Locale;

import app.camera2.TextParseUtils;
import app.proxy.LinkParseException;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionLink {
    public static final kotlin.text.Regex URL_PATTERN = new kotlin.text.Regex("^https?://(?:[^@/?#\\s]*@)?(\\[[^\\]\\s]+]|[^:/?#\\s]+)\\S*$", kotlin.text.RegexOption.IGNORE_CASE);
    public final String url;
    public final String name;

    public SubscriptionLink(String url, String name) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.name = name;
    }

    public static boolean isValidUrl(String url) {
        return URL_PATTERN.matches(url);
    }

    /**
     * The subscription a pasted text names: a bare http(s) URL, a shared sub:// link (base64 of
     * the URL, the name as fragment), or an install-config link of a known client; else null.
     * Without a name the URL's host names it, as an install link's does.
     */
    public static SubscriptionLink shareLink(String text) {
        // Whitespace at both ends is trimmed first, so a pasted URL with a trailing newline still
        // matches.
        String link = text.trim();
        if (isValidUrl(link)) {
            return new SubscriptionLink(link, nameOrHost(null, link));
        }
        int hash = link.indexOf('#');
        String body = hash >= 0 ? link.substring(0, hash) : link;
        // Everything after the first '#' goes through TextParseUtils.urlDecodeToString as the
        // candidate name, and the part before it is parsed on its own.
        String name = hash >= 0 ? TextParseUtils.urlDecodeToString(link.substring(hash + 1)) : null;
        String url = null;
        if (body.startsWith("sub://")) {
            try {
                // A base64 failure throws LinkParseException, which gives null here. A null from
                // the text decoding also ends in null at the return.
                url = TextParseUtils.decodeUtf8OrNull(TextParseUtils.decodeBase64Url(body.substring(6)));
            } catch (LinkParseException e) {
                return null;
            }
        } else {
            int separator = body.indexOf("://");
            int query = body.indexOf('?');
            // An install link needs a scheme from InstallLink.schemes, compared in lower case, and
            // exactly install-config between "://" and the first '?'. Anything else, including a
            // link with no '?', gives null.
            if (separator <= 0 || query < 0 || !InstallLink.schemes.contains(body.substring(0, separator).toLowerCase(Locale.ROOT))
                    || !body.substring(separator + 3, query).equals("install-config")) {
                return null;
            }
            // The fragment name is dropped: only a name parameter names an install link.
            name = null;
            for (String param : body.substring(query + 1).split("&")) {
                int equals = param.indexOf('=');
                String key = equals < 0 ? param : param.substring(0, equals);
                String value = equals < 0 ? "" : TextParseUtils.urlDecode(param.substring(equals + 1)).trim();
                // Keys must match exactly and are not decoded; values are decoded and trimmed. A
                // parameter without '=' counts as empty. The first url parameter wins, and so does
                // the first non-empty name.
                if (key.equals("url") && url == null) {
                    url = value;
                } else if (key.equals("name") && name == null && !value.isEmpty()) {
                    name = value;
                }
            }
        }
        // The extracted URL must also pass the pattern, so an install link pointing at an ftp
        // address gives null.
        return url != null && isValidUrl(url) ? new SubscriptionLink(url, nameOrHost(name, url)) : null;
    }

    /** The name, or when there is none the host of the valid URL (URL_PATTERN's group 1). */
    private static String nameOrHost(String name, String url) {
        // An empty name counts as missing.
        if (name != null && !name.isEmpty()) {
            return name;
        }
        java.util.regex.Matcher matcher = URL_PATTERN.toPattern().matcher(url);
        return matcher.matches() ? matcher.group(1) : url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionLink)) {
            return false;
        }
        SubscriptionLink subscriptionLink = (SubscriptionLink) obj;
        if (!Intrinsics.areEqual(this.url, subscriptionLink.url)) {
            return false;
        }
        String str = this.name;
        String str2 = subscriptionLink.name;
        return str == null ? str2 == null : str.equals(str2);
    }

    /**
     * Consistent with equals: 31 times the url hash, plus the name hash or 0 for a null name.
     */
    public final int hashCode() {
        int iHashCode = this.url.hashCode() * 31;
        return (this.name == null ? 0 : this.name.hashCode()) + iHashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionLink(url=");
        sb.append(this.url);
        sb.append(", name=");
        return HashUtil.appendAndClose(sb, this.name, ')');
    }
}
