// Stand-in for kotlin.sequences.SequencesKt under its own name in J4 (J4.h_2's names too).
package J4;

import kotlin.jvm.functions.Function1;

public final class SequencesKt extends h_2 {
    private SequencesKt() {}

    public static FilteringSequence mapNotNull(kotlin.sequences.Sequence sequence, Function1 transform) {
        return h_2.d0(sequence, transform);
    }
}
