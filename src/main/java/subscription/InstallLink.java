/*
 * Value type pairing a subscription URL with a display name, compared field by field, with a
 * static set of two scheme names shared by every instance.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/**
 * A subscription link with its display name.
 */
public final class InstallLink {
    /**
     * Static, so one set serves all links; it holds exactly the two names listed and is built once
     * at class load.
     */
    public static final Set<String> schemes = kotlin.collections.SetsKt.setOf(new String[]{"clash", "valrilin"});

    public final String url;

    /**
     * Display name for the link.
     */
    public final String name;

    public InstallLink(String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstallLink)) return false;
        // Both fields must match, so the same URL under another name is a different link.
        return Intrinsics.areEqual(url, ((InstallLink) other).url)
                && Intrinsics.areEqual(name, ((InstallLink) other).name);
    }

    /**
     * Combines url then name with multiplier 31; both are dereferenced, so hashing needs non-null
     * fields.
     */
    @Override
    public final int hashCode() { return 31 * url.hashCode() + name.hashCode(); }

    @Override
    public final String toString() {
        return "InstallLink(url=" + url + ", name=" + name + ")";
    }
}
