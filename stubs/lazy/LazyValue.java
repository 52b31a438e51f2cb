// Stand-in for Compose, mapping A: State under a readable name.
package lazy;

public interface LazyValue extends androidx.compose.runtime.State {
}
