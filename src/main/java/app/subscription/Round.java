package app.subscription;

import java.util.List;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type: equality and hash cover at, ok and failed.
 */
public final class Round {
    public final String at;
    public final int ok;
    public final List failed;

    public Round(int ok, String at, List failed) {
        this.at = at;
        this.ok = ok;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Round)) {
            return false;
        }
        Round round = (Round) other;
        return Intrinsics.areEqual(this.at, round.at) && this.ok == round.ok && Intrinsics.areEqual(this.failed, round.failed);
    }

    @Override
    public final int hashCode() {
        // at and failed must be non-null: equals accepts nulls, but this dereferences both.
        return this.failed.hashCode() + HashCombiner.combineInt(this.ok, this.at.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Round(at=" + this.at + ", ok=" + this.ok + ", failed=" + this.failed + ")";
    }
}
