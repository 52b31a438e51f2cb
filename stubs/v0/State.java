// Stand-in for Compose, mapping A: State under its readable name (L0_2 is the same; every readable name of a state is one of its types).
package v0;

public interface State extends app.runtime.StateHolder, runtime.State, ui.runtime.State, runtime.ObservableState, runtime.StateValue, runtime.StateHolder, runtime.ValueState, lazy.LazyValue {
}
