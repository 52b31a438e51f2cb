// Stand-in for kotlin.collections.EmptyList under the readable name collections.EmptyListValue.
package collections;

public final class EmptyListValue extends o4.u_2 {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {}
}
