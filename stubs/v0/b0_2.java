// Stand-in for Compose, mapping A: SnapshotMutableState (the state class: every readable name of a state is one of its types).
package v0;

public interface b0_2 extends U_2, app.runtime.MutableState, compose.MutableState, runtime.MutableState, state.MutableState, composer.MutableValue, runtime.MutableFlag, state.ValueRef {
}
