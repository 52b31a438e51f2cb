/*
 * Immutable value holding a measured latency, a page latency, live and failed flags and an
 * optional reason code, with value-based equals, hashCode and toString over all five fields.
 */
package app.proxy2;

import kotlin.jvm.internal.Intrinsics;

public final class Latency {

    public final Integer ms;

    public final Integer pageMs;

    public final boolean live;

    public final boolean failed;

    public final Integer reason;

    public Latency(Integer num, Integer num2, boolean z, boolean z2, Integer num3) {
        this.ms = num;
        this.pageMs = num2;
        this.live = z;
        this.failed = z2;
        this.reason = num3;
    }

    /**
     * Bit 8 of the mask forces failed to false; otherwise z2 is kept, and reason is always null
     * here. For example, mask 8 with z2 true gives failed false, while mask 0 keeps it true.
     */
    public Latency(Integer num, Integer num2, boolean z, boolean z2, int i) {
        this(num, num2, z, (i & 8) != 0 ? false : z2, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Latency)) return false;
        Latency latency = (Latency) obj;
        return Intrinsics.areEqual(this.ms, latency.ms)
                && Intrinsics.areEqual(this.pageMs, latency.pageMs)
                && this.live == latency.live
                && this.failed == latency.failed
                && Intrinsics.areEqual(this.reason, latency.reason);
    }

    public final int hashCode() {
        Integer num = this.ms;
        Integer num2 = this.pageMs;
        int iHashCode = ((num == null ? 0 : num.hashCode()) * 31) + (num2 != null ? num2.hashCode() : 0);
        Integer num3 = this.reason;
        // Booleans hash as 1231 and 1237, as Boolean.hashCode does, and a null Integer counts as
        // 0, so two equal instances always hash alike.
        return ((((iHashCode * 31) + (this.live ? 1231 : 1237)) * 31)
                        + (this.failed ? 1231 : 1237))
                * 31
                + (num3 != null ? num3.hashCode() : 0);
    }

    public final String toString() {
        return "Latency(ms=" + this.ms + ", pageMs=" + this.pageMs + ", live=" + this.live + ", failed=" + this.failed + ", reason=" + this.reason + ")";
    }
}
