// Stand-in for kotlin.collections.CollectionsKt__IterablesKt under the readable name o4.Iterables.
package o4;

public final class Iterables extends o_2 {
    private Iterables() {}
}
