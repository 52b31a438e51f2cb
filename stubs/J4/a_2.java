// Stand-in for kotlin.sequences.ConstrainedOnceSequence (mapping A name J4.a_2): iterates once.
package J4;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements Sequence {
    private final AtomicReference<kotlin.sequences.Sequence> source;

    public a_2(kotlin.sequences.Sequence source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator iterator() {
        kotlin.sequences.Sequence sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
