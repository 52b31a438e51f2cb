// Stand-in for kotlin.sequences.FilteringSequence (mapping A name J4.d_2): the elements for which
// predicate returns sendWhen.
package J4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public class d_2 implements kotlin.sequences.Sequence {
    final kotlin.sequences.Sequence sequence;
    final boolean sendWhen;
    final Function1 predicate;

    public d_2(kotlin.sequences.Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new c_2(this);
    }
}
