// Stand-in for kotlinx.coroutines.flow.FlowCollector under the readable name flow.FlowCollector:
// emit takes a coroutines.Continuation.
package flow;

import kotlin.coroutines.Continuation;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {
    Object emit(Object value, coroutines.Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return emit(value, (coroutines.Continuation) s4.c_2.of(continuation));
    }
}
