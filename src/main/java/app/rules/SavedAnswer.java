/*
 * Pairs an optional GeoAnswer with two long values, at and network. Equality compares all three
 * fields, and hashing folds the longs the same way Long.hashCode does.
 */
package app.rules;

import A1.ComposerSetter;
import kotlin.jvm.internal.Intrinsics;

public final class SavedAnswer {
    public final GeoAnswer answer;
    public final long at;
    public final long network;

    /**
     * geoAnswer may be null; equals and hashCode both handle that case.
     */
    public SavedAnswer(GeoAnswer geoAnswer, long at, long network) {
        this.answer = geoAnswer;
        this.at = at;
        this.network = network;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SavedAnswer)) return false;
        SavedAnswer savedAnswer = (SavedAnswer)obj;
        return Intrinsics.areEqual(this.answer, savedAnswer.answer) && this.at == savedAnswer.at && this.network == savedAnswer.network;
    }

    @Override
    public final int hashCode() {
        GeoAnswer geoAnswer = this.answer;
        int iHashCode = geoAnswer == null ? 0 : geoAnswer.hashCode();
        long j = this.at;
        // XOR of the high and low 32-bit halves, so for example at = 1L<<32 contributes 1, just
        // like at = 1.
        int i = (iHashCode * 31) + ((int)(j ^ (j >>> 32)));
        long j2 = this.network;
        return (i * 31) + ((int)(j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Saved(answer=");
        sb.append(this.answer);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(", network=");
        return ComposerSetter.T(sb, this.network, ')');
    }
}
