/*
 * Value type carrying one id string as an ErrorKind; equality, hashing and text form all depend on
 * that id alone.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

public final class Existing implements ErrorKind {
    public final String id;

    public Existing(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Existing)) {
            return false;
        }
        // Two instances are equal exactly when their ids are equal.
        return Intrinsics.areEqual(this.id, ((Existing) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "Existing(id=" + this.id + ')';
    }
}
