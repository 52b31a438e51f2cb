// Stand-in for kotlinx.coroutines.flow.Flow (mapping A name P4.p_2): b is collect.
package P4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface p_2 extends Flow {
    Object b(j_2 collector, s4.c_2 continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return b(j_2.of(collector), s4.c_2.of(continuation));
    }

    /** A Kotlin flow as a P4.p_2. */
    static p_2 of(Flow flow) {
        if (flow instanceof p_2) {
            return (p_2) flow;
        }
        return (collector, continuation) -> flow.collect(collector, continuation);
    }
}
