// Stand-in for kotlin.Pair under the readable name basics.Pair.
package basics;

public final class Pair extends n4.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
