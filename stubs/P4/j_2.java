// Stand-in for kotlinx.coroutines.flow.FlowCollector (mapping A name P4.j_2): c is emit.
package P4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface j_2 extends FlowCollector {
    Object c(Object value, s4.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return c(value, s4.c_2.of(continuation));
    }

    /** A Kotlin collector as a P4.j_2. */
    static j_2 of(FlowCollector collector) {
        if (collector instanceof j_2) {
            return (j_2) collector;
        }
        return (value, continuation) -> collector.emit(value, continuation);
    }
}
