// Stand-in for kotlin.collections.CollectionsKt under the readable name iterables.Iterables.
package iterables;

public final class Iterables {
    private Iterables() {}

    public static java.util.List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
