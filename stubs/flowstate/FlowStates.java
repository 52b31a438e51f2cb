// Stand-in for Compose's collectAsState(initial) under a readable name: the flow's latest value as state (the initial
// value until it emits).
package flowstate;

public final class FlowStates {
    private FlowStates() {}

    public static runtime.StateHolder collect(Object flow, Object initial, v0.Composer composer) {
        if (flow instanceof kotlinx.coroutines.flow.StateFlow) return (runtime.StateHolder) v0.d_2.x(flow, composer);
        return (runtime.StateHolder) androidx.compose.runtime.ComposablesKt.collectAsState((kotlinx.coroutines.flow.Flow) flow, initial,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
