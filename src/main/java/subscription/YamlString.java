/*
 * String leaf of the YAML tree; quoted scalars and plain ones matching no other type end up here.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

public final class YamlString implements YamlNode {

    public final String value;

    public YamlString(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof YamlString)) return false;
        return Intrinsics.areEqual(value, ((YamlString) other).value);
    }

    /**
     * Dereferences value, so hashing expects a non-null string.
     */
    @Override
    public final int hashCode() { return value.hashCode(); }

    @Override
    public final String toString() { return "YamlString(value=" + value + ")"; }
}
