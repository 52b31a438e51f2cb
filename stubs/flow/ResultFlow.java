// Stand-in for kotlinx.coroutines.flow.Flow under the readable name flow.ResultFlow.
package flow;

public interface ResultFlow extends kotlinx.coroutines.flow.Flow {
}
