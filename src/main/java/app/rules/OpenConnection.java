/*
 * Value holding a connection id and its chain list. Equality and hash use both fields, and the
 * hash is the chain hash plus 31 times the id hash.
 */
package app.rules;

import java.util.ArrayList;

// An open connection and its outbound chain.
public final class OpenConnection {
    public final String id;
    public final ArrayList chain;

    public OpenConnection(String id, ArrayList chain) {
        this.id = id;
        this.chain = chain;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenConnection)) return false;
        OpenConnection oc = (OpenConnection) o;
        // id and chain are used without null checks, so both must be non-null for equals and
        // hashCode to work.
        if (!this.id.equals(oc.id)) return false;
        if (!this.chain.equals(oc.chain)) return false;
        return true;
    }

    public final int hashCode() {
        return this.chain.hashCode() + this.id.hashCode() * 31;
    }

    public final String toString() {
        return "OpenConnection(id=" + this.id + ", chain=" + this.chain + ")";
    }
}
