// Stand-in for kotlin.Pair under the readable name n4.Pair (first/second beside n4.h_2's P/Q).
package n4;

public class Pair extends h_2 {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
