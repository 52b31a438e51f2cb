/*
 * Immutable outcome of one sync round: a timestamp text, a success count and a list of failures,
 * compared and hashed using all three.
 */
package subscription;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SyncRound {

    public final List failed;

    public final String timestamp;

    public final int okCount;

    public SyncRound(int okCount, String timestamp, List failed) {
        Intrinsics.checkNotNullParameter(failed, "failed");
        this.timestamp = timestamp;
        this.okCount = okCount;
        this.failed = failed;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncRound)) {
            return false;
        }
        SyncRound syncRound = (SyncRound) obj;
        return Intrinsics.areEqual(this.timestamp, syncRound.timestamp) && this.okCount == syncRound.okCount && Intrinsics.areEqual(this.failed, syncRound.failed);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equals (timestamp*31 + okCount)*31 + failed. For example, timestamp hash 1, okCount 2
        // and failed hash 3 give (31+2)*31+3 = 1026.
        return this.failed.hashCode() + ((this.timestamp.hashCode() * 31 + this.okCount) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text labels the class 'Round' and the timestamp 'at', so log output does not use the
        // field names.
        return "Round(at=" + this.timestamp + ", ok=" + this.okCount + ", failed=" + this.failed + ")";
    }
}
