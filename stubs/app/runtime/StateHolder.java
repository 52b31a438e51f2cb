// Stand-in for Compose, mapping A: State under a readable name.
package app.runtime;

public interface StateHolder extends androidx.compose.runtime.State {
}
