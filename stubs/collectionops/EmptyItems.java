// Stand-in for kotlin.collections.EmptyList under the readable name collectionops.EmptyItems.
package collectionops;

public final class EmptyItems extends o4.u_2 {
    public static final EmptyItems instance = new EmptyItems();

    private EmptyItems() {}
}
