/*
 * Holds a failed outcome as an immutable value: a release, a failure reason and an optional HTTP
 * code, with value equality. As an UpdateState, it can be passed around in place of other update
 * results.
 */
package app.rules;

import java.util.Objects;

public final class FailedResult implements UpdateState {
    public final Release release;
    public final FailureReason reason;
    public final Integer httpCode;

    public FailedResult(Release release, FailureReason reason, Integer httpCode) {
        this.release = release;
        this.reason = reason;
        this.httpCode = httpCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResult)) {
            return false;
        }
        FailedResult that = (FailedResult) o;
        return Objects.equals(this.release, that.release)
                && this.reason == that.reason
                && Objects.equals(this.httpCode, that.httpCode);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, h = h * 31 + next, with a null httpCode adding
        // 0, so equal objects give equal hashes.
        int h = release.hashCode();
        h = h * 31 + reason.hashCode();
        h = h * 31 + (httpCode != null ? httpCode.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        return "Failed(release=" + release + ", reason=" + reason + ", httpCode=" + httpCode + ')';
    }
}
