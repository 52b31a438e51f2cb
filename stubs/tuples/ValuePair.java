// Stand-in for kotlin.Pair under the readable name tuples.ValuePair.
package tuples;

public final class ValuePair extends n4.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
