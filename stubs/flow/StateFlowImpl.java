// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the readable name flow.StateFlowImpl.
package flow;

public interface StateFlowImpl extends kotlinx.coroutines.flow.MutableStateFlow {
    /** A null expect sets the value unconditionally; otherwise compareAndSet. */
    default boolean updateState(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }
}
