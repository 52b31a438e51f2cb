// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the readable name flow.StateHolder.
package flow;

public interface StateHolder extends StateFlowImpl {
}
