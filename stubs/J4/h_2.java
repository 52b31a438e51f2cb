// Stand-in for kotlin.sequences.SequencesKt (mapping A name J4.h_2): a0/g0 constrainOnce, Z an
// iterator's sequence, d0 mapNotNull.
package J4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public class h_2 {
    protected h_2() {}

    public static a_2 a0(kotlin.sequences.Sequence sequence) {
        return sequence instanceof a_2 ? (a_2) sequence : new a_2(sequence);
    }

    public static a_2 g0(kotlin.sequences.Sequence sequence) {
        return a0(sequence);
    }

    public static a_2 Z(Iterator iterator) {
        return new a_2(SequencesKt.asSequence(iterator));
    }

    public static FilteringSequence d0(kotlin.sequences.Sequence sequence, Function1 transform) {
        return new FilteringSequence(SequencesKt.map(sequence, transform), false, value -> value == null);
    }
}
