// Stand-in for kotlinx.coroutines.flow.FlowKt under the readable name flows.FlowBuilders.
package flows;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowBuilders {
    private FlowBuilders() {}

    /** flow(block): the block runs with a FlowCollector receiver on each collection. */
    public static ColdFlow flow(kotlin.jvm.functions.Function2 block) {
        Flow flow = FlowKt.flow(block);
        return (collector, continuation) -> flow.collect(collector, continuation);
    }
}
