package app.dispatch;

import app.checks.NullChecks;

public final class TagWorkSpecPair {
    public final String tag;
    public final String workSpecId;

    /**
     * Both arguments go through checkParameter, tag first, before either field is assigned.
     */
    public TagWorkSpecPair(String tag, String workSpecId) {
        NullChecks.checkParameter(tag, "tag");
        NullChecks.checkParameter(workSpecId, "workSpecId");
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
