/*
 * Immutable value pairing a ConnectionError with an optional outbound tag and an int count,
 * compared field by field.
 */
package app.rules;

public final class Diagnosis {

    public final ConnectionError problem;

    public final String outbound;

    public final int count;

    /**
     * Only problem is checked for null; outbound may be null, and both equals and hashCode accept
     * that.
     */
    public Diagnosis(ConnectionError connectionError, String str, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionError, "problem");
        this.problem = connectionError;
        this.outbound = str;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Diagnosis)) {
            return false;
        }
        Diagnosis diagnosis = (Diagnosis) obj;
        return this.problem == diagnosis.problem && kotlin.jvm.internal.Intrinsics.areEqual(this.outbound, diagnosis.outbound) && this.count == diagnosis.count;
    }

    @Override
    public final int hashCode() {
        // A null outbound contributes 0; for example, problem hash h, outbound null and count 2
        // give (h*31+0)*31+2.
        return (((this.problem.hashCode() * 31) + (this.outbound == null ? 0 : this.outbound.hashCode())) * 31) + this.count;
    }

    @Override
    public final String toString() {
        return "Diagnosis(problem=" + this.problem + ", outbound=" + this.outbound + ", count=" + this.count + ')';
    }
}
