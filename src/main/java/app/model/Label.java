/*
 * Value wrapper around a string tag. Equality and hash come from the tag alone, and toString
 * returns the tag as is.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Label {
    public final String tag;

    public Label(String str) {
        this.tag = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Label) {
            if (!Intrinsics.areEqual(this.tag, ((Label) obj).tag)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null tag makes this throw NullPointerException, while equals compares nulls through
        // Intrinsics.areEqual.
        return this.tag.hashCode();
    }

    public final String toString() {
        return this.tag;
    }
}
