/*
 * Failed outcome of a ConnectionResult, holding a reason text that may be null; equals, hashCode
 * and toString use only that text.
 */
package app.rules;

public final class FailedReason implements ConnectionResult {
    public final String reason;

    public FailedReason (String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedReason)) {
            return false;
        }
        FailedReason failedReason = (FailedReason) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.reason, failedReason.reason);
    }

    @Override
    public final int hashCode() {
        String str = this.reason;
        // A null reason hashes to 0, and two null reasons compare equal through areEqual.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Failed(reason=").append(this.reason).append(')').toString();
    }
}
