// Stand-in for kotlin.collections.EmptySet under the readable name o4.EmptySet.
package o4;

public final class EmptySet extends w_2 {
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {}
}
