/*
 * Value type holding one reason text as a ChainState, compared by that text.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

public final class LeftError implements ChainState {
    public final String why;

    public LeftError(String why) {
        this.why = why;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LeftError)) return false;
        return Intrinsics.areEqual(why, ((LeftError) other).why);
    }

    @Override
    public final int hashCode() { return why == null ? 0 : why.hashCode(); }
    @Override
    public final String toString() { return "Left(why=" + why + ")"; }

}
