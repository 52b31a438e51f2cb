// Stand-in for kotlin.collections.CollectionsKt__CollectionsKt under the readable name collections.CollectionsKt__CollectionsKt.
package collections;

public final class CollectionsKt__CollectionsKt {
    private CollectionsKt__CollectionsKt() {}

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
