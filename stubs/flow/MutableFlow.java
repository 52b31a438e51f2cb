// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the readable name flow.MutableFlow.
package flow;

public interface MutableFlow extends StateFlowImpl {
}
