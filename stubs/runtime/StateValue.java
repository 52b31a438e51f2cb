// Stand-in for Compose, mapping A: State under a readable name.
package runtime;

public interface StateValue extends androidx.compose.runtime.State {
}
