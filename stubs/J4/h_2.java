// Stand-in for kotlin.sequences.SequencesKt (mapping A name J4.h_2): d0 mapNotNull, as a
// FilteringSequence that J4.c_2 iterates.
package J4;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public class h_2 {
    protected h_2() {}

    public static FilteringSequence d0(kotlin.sequences.Sequence sequence, Function1 transform) {
        return new FilteringSequence(SequencesKt.map(sequence, transform), false, value -> value == null);
    }
}
