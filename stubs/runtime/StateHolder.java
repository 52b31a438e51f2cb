// Stand-in for Compose, mapping A: MutableState / State under a readable name.
package runtime;

public interface StateHolder extends androidx.compose.runtime.MutableState {
}
