/*
 * Holds two name sets used when checking dialer targets. With the mask constructor, mask 1 gives
 * two empty sets, while mask 0 keeps groupNames and leaves skippedNames empty.
 */
package subscription;

import java.util.Collections;
import java.util.Set;

/**
 * Names a dialer may point at besides the imported records: proxy groups, and entries that were
 * skipped.
 */
public final class ResolveContext {
    public final Set<String> groupNames;
    public final Set<String> skippedNames;

    public ResolveContext(Set<String> groupNames, Set<String> skippedNames) {
        this.groupNames = groupNames;
        this.skippedNames = skippedNames;
    }

    /**
     * No skipped names; bit 0x1 of mask gives no group names either.
     */
    public ResolveContext(Set<String> groupNames, int mask) {
        // The empty sets come from Collections.emptySet, so they cannot be modified.
        this((mask & 1) != 0 ? Collections.<String>emptySet() : groupNames, Collections.<String>emptySet());
    }
}
