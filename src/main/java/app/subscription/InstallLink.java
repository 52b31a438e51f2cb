/*
 * Holds an install link as a url and display name pair, with equality, hashing and text form
 * derived from both fields.
 */
package app.subscription;

import java.util.Set;

public final class InstallLink {
    /**
     * Fixed set of two lowercase marker strings, built once when the class loads.
     */
    public static final Set CLASH_MARKERS = l4.D_2.j0(new String[]{"clash", "valrilin"});

    public final String url;
    public final String name;

    public InstallLink(String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallLink)) {
            return false;
        }
        InstallLink other = (InstallLink) o;
        if (!z4.j_2.a(url, other.url)) {
            return false;
        }
        return z4.j_2.a(name, other.name);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; for example a url hash of 1 and a name hash of 2 give
        // 2 + 1 * 31 = 33.
        return name.hashCode() + url.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("InstallLink(url=").append(url).append(", name=").append(name).append(')').toString();
    }
}
