/*
 * Pairs a non-null YAML node with an int position and a long stamp, all fixed at construction.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {

    public final YamlNode value;

    public final int position;

    public final long stamp;

    public IndexedValue(YamlNode value, int position, long stamp) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.position = position;
        this.stamp = stamp;
    }
}
