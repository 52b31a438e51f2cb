/*
 * Node that pairs a tag text with the node it wraps; ScalarResolver creates it for "!" tags on
 * collections and on scalars.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

public final class YamlTagged implements YamlNode {

    public final String tag;
    public final YamlNode value;

    public YamlTagged(String tag, YamlNode node) {
        this.tag = tag;
        this.value = node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YamlTagged)) return false;
        // Both the tag text and the inner node must match, so one value under two different tags
        // stays distinct.
        return Intrinsics.areEqual(tag, ((YamlTagged) other).tag)
                && Intrinsics.areEqual(value, ((YamlTagged) other).value);
    }

    @Override
    public final int hashCode() { return 31 * tag.hashCode() + value.hashCode(); }
    @Override
    public final String toString() { return "YamlTagged(tag=" + tag + ", value=" + value + ")"; }
}
