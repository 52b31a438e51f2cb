/*
 * Holds a Release together with the File that goes with it, as one UpdateState variant that is
 * compared and printed by both fields.
 */
package app.rules;

import java.io.File;

public final class ReadyState implements UpdateState {
    public final Release release;
    public final File file;

    public ReadyState(Release release, File file) {
        this.release = release;
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadyState)) return false;
        ReadyState readyState = (ReadyState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.release, readyState.release)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.file, readyState.file)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as file + 31 × release, so instances that are equal by equals
        // also hash alike.
        return this.file.hashCode() + (this.release.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(release=" + this.release + ", file=" + this.file + ")";
    }
}
