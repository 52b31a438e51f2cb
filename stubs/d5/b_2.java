// Stand-in for snakeyaml-engine's Mark: P line, Q column (both from 0).
package d5;

import org.snakeyaml.engine.v2.exceptions.Mark;

public final class b_2 {
    public final int P;
    public final int Q;

    public b_2(Mark mark) {
        this.P = mark.getLine();
        this.Q = mark.getColumn();
    }
}
