// Stand-in for kotlinx.coroutines.flow.Flow (a flow { } builder's result) under the readable name flows.ColdFlow.
package flows;

public interface ColdFlow extends DataFlow {
}
