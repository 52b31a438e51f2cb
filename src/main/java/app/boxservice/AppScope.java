/*
 * Value holder that pairs an allowed list with a disallowed value, and builds its equality, hash
 * and text from both.
 */
package app.boxservice;

import java.util.List;

public final class AppScope {
    public final List allowed;
    public final Object disallowed;

    public AppScope(List allowed, List disallowed) {
        this.allowed = allowed;
        this.disallowed = disallowed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppScope)) {
            return false;
        }
        AppScope appScope = (AppScope) other;
        // equals and hashCode both dereference each field, so neither field may be null.
        return this.allowed.equals(appScope.allowed) && this.disallowed.equals(appScope.disallowed);
    }

    @Override
    public final int hashCode() {
        // The hash is allowed's hash times 31 plus disallowed's hash; for example, hashes 2 and 5
        // give 2*31+5 = 67.
        return this.disallowed.hashCode() + (this.allowed.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppScope(allowed=" + this.allowed + ", disallowed=" + this.disallowed + ")";
    }
}
