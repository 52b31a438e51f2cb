// Stand-in for kotlin.collections.EmptySet under the readable name collections.EmptySet.
package collections;

public final class EmptySet extends o4.w_2 {
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {}
}
