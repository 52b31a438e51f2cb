// Stand-in for kotlin.collections.EmptyList under the readable name util.EmptyLists.
package util;

public final class EmptyLists extends o4.u_2 {
    public static final EmptyLists INSTANCE = new EmptyLists();

    private EmptyLists() {}
}
