// Stand-in for kotlinx.coroutines.flow.Flow under the readable name flows.DataFlow.
package flows;

public interface DataFlow extends kotlinx.coroutines.flow.Flow {
}
