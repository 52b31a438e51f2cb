// Stand-in for kotlin.collections.CollectionsKt under the readable name listutil.SingleList.
package listutil;

public final class SingleList {
    private SingleList() {}

    public static java.util.List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
