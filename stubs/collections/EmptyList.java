// Stand-in for kotlin.collections.EmptyList under the readable name collections.EmptyList.
package collections;

public final class EmptyList extends o4.u_2 {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {}
}
