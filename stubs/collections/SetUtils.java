// Stand-in for kotlin.collections.SetsKt under the readable name collections.SetUtils.
package collections;

public final class SetUtils {
    private SetUtils() {}

    public static java.util.Set setOf(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
