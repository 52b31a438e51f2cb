// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the readable name P4.MutableStateFlow.
package P4;

public interface MutableStateFlow extends c0_2 {
}
