/*
 * Immutable pair of a day string and a byte count, compared and hashed on both fields.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

public final class DailyTraffic {
    public final String day;
    public final long bytes;

    public DailyTraffic(String day, long bytes) {
        this.day = day;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DailyTraffic)) {
            return false;
        } else {
            DailyTraffic traffic = (DailyTraffic)other;
            if (!Intrinsics.areEqual(this.day, traffic.day)) {
                return false;
            } else {
                return this.bytes == traffic.bytes;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The day hash is multiplied by 31 first and the folded byte count is added. This gives
        // the same result as the usual 31 chain over day then bytes: with bytes = 7 the hash is
        // day.hashCode() * 31 + 7.
        int dayHash = this.day.hashCode() * 31;
        long bytes = this.bytes;
        return (int)(bytes ^ bytes >>> 32) + dayHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DayBytes(day=");
        builder.append(this.day);
        builder.append(", bytes=");
        builder.append(this.bytes);
        builder.append(')');
        return builder.toString();
    }
}
