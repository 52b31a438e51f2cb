// Stand-in for kotlin.Pair under the readable name core.Pair.
package core;

public final class Pair extends n4.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
