// Stand-in for kotlin.ranges.IntProgression (mapping A name H4.e_2): P first, Q last, R step. It is
// a real IntProgression, so Kotlin code iterates it too.
package H4;

public class e_2 extends kotlin.ranges.IntProgression {
    public final int P;
    public final int Q;
    public final int R;

    public e_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.P = getFirst();
        this.Q = getLast();
        this.R = getStep();
    }

    @Override
    public f_2 iterator() {
        return new f_2(P, Q, R);
    }
}
