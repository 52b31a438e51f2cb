/*
 * Immutable record holding a JSON route object, a count and a Labeled dns value as RuleSetContent,
 * with equality over all three fields.
 */
package app.rules;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class Source implements RuleSetContent {
    public final int count;
    public final Labeled dns;
    public final JSONObject route;

    public Source(JSONObject route, int count, Labeled dns) {
        this.route = route;
        this.count = count;
        this.dns = dns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source)) {
            return false;
        }
        Source source = (Source) obj;
        if (!Intrinsics.areEqual(this.route, source.route)) {
            return false;
        }
        if (this.count != source.count) {
            return false;
        }
        return Intrinsics.areEqual(this.dns, source.dns);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in equals order with multiplier 31: (route hash × 31 + count) × 31 +
        // dns hash, so equal instances hash alike.
        return this.dns.hashCode() + (this.route.hashCode() * 31 + this.count) * 31;
    }

    @Override
    public final String toString() {
        return "Source(route=" + this.route + ", count=" + this.count + ", dns=" + this.dns + ')';
    }
}
