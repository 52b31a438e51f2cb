/*
 * Value holder for three lists (down, ok and untested) with a combined size and list-based
 * equality.
 */
package app.scan;

import java.util.ArrayList;
import java.util.List;

public final class HealthSections {
    public final ArrayList down;
    public final List ok;
    public final ArrayList untested;

    public HealthSections(ArrayList down, List ok, ArrayList untested) {
        this.down = down;
        this.ok = ok;
        this.untested = untested;
    }

    public final int total() {
        // Sums the three sizes; for example, 2 untested, 5 ok and 1 down give 8. A null list would
        // throw NullPointerException.
        return this.untested.size() + this.ok.size() + this.down.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthSections)) {
            return false;
        }
        HealthSections other = (HealthSections) obj;
        return this.down.equals(other.down) && this.ok.equals(other.ok) && this.untested.equals(other.untested);
    }

    @Override
    public final int hashCode() {
        // Combines hashes in down, ok, untested order: hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        return this.untested.hashCode() + ((this.ok.hashCode() + (this.down.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HealthSections(down=" + this.down + ", ok=" + this.ok + ", untested=" + this.untested + ')';
    }
}
