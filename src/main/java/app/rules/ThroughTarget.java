/*
 * FrontChain variant wrapping one LocationKey target; equals and hashCode delegate to it, so two
 * instances around equal keys are equal.
 */
package app.rules;

public final class ThroughTarget implements FrontChain {

    public final LocationKey target;

    public ThroughTarget(LocationKey locationKey) {
        this.target = locationKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThroughTarget)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.target, ((ThroughTarget) obj).target);
    }

    @Override
    public final int hashCode() {
        // The target is dereferenced, so hashing needs a non-null target, which the constructor
        // does not enforce.
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Through(target=");
        sb.append(this.target);
        sb.append(')');
        return sb.toString();
    }
}
