// Stand-in for kotlin.collections.EmptyList under the readable name o4.EmptyList (P as in o4.u_2).
package o4;

public final class EmptyList extends u_2 {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList P = INSTANCE;

    private EmptyList() {}
}
