// Stand-in for kotlin.collections.EmptyList under the readable name collect.EmptyLists.
package collect;

public final class EmptyLists extends o4.u_2 {
    public static final EmptyLists EMPTY = new EmptyLists();

    private EmptyLists() {}
}
