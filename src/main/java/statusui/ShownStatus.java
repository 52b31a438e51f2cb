/*
 * Immutable snapshot of a status for display: target and latencyMs may be null but status may not,
 * and the four fields together define equality, hashing and the text form.
 */
package statusui;

import kotlin.jvm.internal.Intrinsics;

import helpers.ComposerSetter;

import app.service.ServiceStatus;

public final class ShownStatus {
    public final String target;
    public final ServiceStatus status;
    public final Integer latencyMs;
    public final boolean down;

    public ShownStatus(String str, ServiceStatus status, Integer num, boolean down) {
        // A null status throws here.
        Intrinsics.checkNotNullParameter(status, "status");
        this.target = str;
        this.status = status;
        this.latencyMs = num;
        this.down = down;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownStatus)) {
            return false;
        }
        ShownStatus shownStatus = (ShownStatus) obj;
        // Nullable fields are compared null-safely, while status is compared by reference.
        if (!Intrinsics.areEqual(this.target, shownStatus.target) || this.status != shownStatus.status || !Intrinsics.areEqual(this.latencyMs, shownStatus.latencyMs) || this.down != shownStatus.down) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.target == null ? 0 : this.target.hashCode();
        int hashCode2 = this.status.hashCode();
        Integer num = this.latencyMs;
        // Nulls hash as 0, and down hashes as 1231 or 1237; for example, a null target and latency
        // with down false give ((0 × 31 + h) × 31 + 0) × 31 + 1237, where h is status.hashCode().
        return ((((((hashCode * 31) + hashCode2) * 31) + (num != null ? num.hashCode() : 0)) * 31) + (this.down ? 1231 : 1237));
    }

    public final String toString() {
        String message = "Shown(target=" + this.target + ", status=" + this.status + ", latencyMs=" + this.latencyMs + ", down=";
        return ComposerSetter.appendAndBuild(new StringBuilder(message), this.down, ')');
    }
}
