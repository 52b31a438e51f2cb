/*
 * Pairs a tag string with a workSpecId string as a fixed value, and the constructor rejects null
 * for either argument.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

public final class TagWorkSpecPair {
    public final String tag;
    public final String workSpecId;

    public TagWorkSpecPair(String tag, String workSpecId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
