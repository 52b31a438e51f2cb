/*
 * Groups nodes into down, ok and untested lists and compares as a value over all three.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class HealthSections {
    public final ArrayList down;
    public final List ok;
    public final ArrayList untested;

    public HealthSections(ArrayList arrayList, List list, ArrayList arrayList2) {
        this.down = arrayList;
        this.ok = list;
        this.untested = arrayList2;
    }

    public final int totalSize() {
        // Sums the three sizes; for example, 1 untested, 2 ok and 3 down give 6.
        return this.untested.size() + this.ok.size() + this.down.size();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthSections)) {
            return false;
        }
        HealthSections healthSections = (HealthSections) obj;
        if (!this.down.equals(healthSections.down) || !this.ok.equals(healthSections.ok) || !this.untested.equals(healthSections.untested)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the hashes as (down*31 + ok)*31 + untested, so the list order matters. For
        // example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.untested.hashCode() + ((this.ok.hashCode() + (this.down.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "HealthSections(down=" + this.down + ", ok=" + this.ok + ", untested=" + this.untested + ")";
    }
}
