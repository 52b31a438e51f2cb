// Stand-in for kotlin.sequences' sources R8 merged into one class (mapping A name J4.j_2): kind 1
// an array's elements (ArraysKt.asSequence), kind 2 a reader's lines (LinesSequence).
package J4;

import java.io.BufferedReader;
import java.util.Iterator;

public class j_2 implements kotlin.sequences.Sequence {
    private final Object source;
    private final int kind;

    public j_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (kind == 2) {
            return kotlin.io.TextStreamsKt.lineSequence((BufferedReader) source).iterator();
        }
        return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) source);
    }
}
