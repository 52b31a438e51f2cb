// Stand-in for kotlin.collections.CollectionsKt under the readable name collect.ListSupport.
package collect;

public final class ListSupport {
    private ListSupport() {}

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
