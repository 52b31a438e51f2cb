/*
 * Immutable per-host statistics holding a connection count and down and up totals. equals,
 * hashCode and toString all cover the four fields, so instances with equal values behave as the
 * same key in maps and sets.
 */
package app.rules;

public final class DeviceStats {
    public final String host;
    public final int connections;
    public final long down;
    public final long up;

    /**
     * host must not be null; the Kotlin check throws otherwise.
     */
    public DeviceStats(String host, int connections, long down, long up) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
        this.connections = connections;
        this.down = down;
        this.up = up;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceStats)) {
            return false;
        }
        DeviceStats stats = (DeviceStats) other;
        String otherHost = stats.host;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.host, otherHost)) {
            return false;
        }
        if (connections != stats.connections) {
            return false;
        }
        if (down != stats.down) {
            return false;
        }
        return up == stats.up;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does,
        // then combined with the multiplier 31 in field order.
        int h = (host.hashCode() * 31 + connections) * 31;
        long down = this.down;
        long up = this.up;
        return (h + (int) (down ^ down >>> 32)) * 31 + (int) (up ^ up >>> 32);
    }

    @Override
    public final String toString() {
        return A1.l_2.T(new StringBuilder("Device(host=").append(host).append(", connections=").append(connections).append(", down=")
                .append(down).append(", up="), up, ')');
    }
}
