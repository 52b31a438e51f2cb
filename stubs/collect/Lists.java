// Stand-in for kotlin.collections.CollectionsKt under the readable name collect.Lists.
package collect;

public final class Lists {
    private Lists() {}

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
