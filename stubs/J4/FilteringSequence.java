// Stand-in for kotlin.sequences.FilteringSequence under the readable name J4.FilteringSequence.
package J4;

import kotlin.jvm.functions.Function1;

public class FilteringSequence extends d_2 {
    public FilteringSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, Function1 predicate) {
        super(sequence, sendWhen, predicate);
    }
}
