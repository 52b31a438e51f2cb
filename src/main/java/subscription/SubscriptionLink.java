package subscription;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionLink {
    /**
     * Accepts http or https only, with optional user info before '@'. Group 1 is the host: a
     * bracketed IPv6 literal, or text up to ':', '/', '?' or '#'. No whitespace anywhere.
     */
    public static final K4.f_2 URL_PATTERN = new K4.f_2(0, "^https?://(?:[^@/?#\\s]*@)?(\\[[^\\]\\s]+]|[^:/?#\\s]+)\\S*$");
    public final String url;
    public final String name;

    public SubscriptionLink(String url, String name) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.name = name;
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
        // Two links with null names are equal; otherwise the names must match exactly.
        return str == null ? str2 == null : str.equals(str2);
    }

    public final int hashCode() {
        int iHashCode = this.url.hashCode() * 31;
        return this.name.hashCode() + iHashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionLink(url=");
        sb.append(this.url);
        sb.append(", name=");
        return HashUtil.appendAndClose(sb, this.name, ')');
    }
}
