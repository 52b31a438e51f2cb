/*
 * Pairs two required hash sets, gone and altered, into one value. The constructor rejects null for
 * either set. equals compares the sets by content, which for HashSet ignores order, and hashCode
 * is 31 × gone's hash + altered's hash. Both sets are stored without copying, so later changes to
 * them change this object's equality and hash.
 */
package app.config;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class NodeChanges {
    public final HashSet gone;
    public final HashSet altered;

    public NodeChanges(HashSet gone, HashSet altered) {
        Intrinsics.checkNotNullParameter(gone, "gone");
        Intrinsics.checkNotNullParameter(altered, "altered");
        this.gone = gone;
        this.altered = altered;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NodeChanges)) {
            return false;
        }
        NodeChanges other = (NodeChanges) o;
        HashSet otherGone = other.gone;
        if (!Intrinsics.areEqual(this.gone, otherGone)) {
            return false;
        }
        if (!Intrinsics.areEqual(altered, other.altered)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = gone.hashCode() * 31;
        return altered.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "NodeChanges(gone=" + gone + ", altered=" + altered + ")";
    }
}
