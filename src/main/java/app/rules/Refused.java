/*
 * A FetchResult variant that holds only an integer status; equality uses that status alone, and
 * the hash is the status itself, so Refused(404).hashCode() is 404.
 */
package app.rules;

public final class Refused implements FetchResult {
    public final int status;

    public Refused(int status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused)) {
            return false;
        }
        return this.status == ((Refused) obj).status;
    }

    @Override
    public final int hashCode() {
        return this.status;
    }

    @Override
    public final String toString() {
        return Y0.a_2.v(new StringBuilder("Refused(status="), this.status, ')');
    }
}
