/*
 * Update state for a release in progress, with an optional percent. Equality and hashing both
 * cover the release and the percent.
 */
package app.rules;

public final class RunningState implements UpdateState {
    public final Release release;
    /**
     * May be null. A null percent equals only another null and adds 0 to the hash.
     */
    public final Integer percent;

    public RunningState(Release release, Integer percent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(release, "release");
        this.release = release;
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunningState)) {
            return false;
        }
        RunningState state = (RunningState) other;
        Release release = state.release;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.release, release)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(percent, state.percent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = release.hashCode() * 31;
        Integer percent = this.percent;
        return h + (percent == null ? 0 : percent.hashCode());
    }

    @Override
    public final String toString() {
        // Prints as Running(release=..., percent=...), showing a null percent as the word null.
        return "Running(release=" + release + ", percent=" + percent + ")";
    }
}
