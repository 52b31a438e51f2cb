// Stand-in for Compose, mapping A: MutableState / State under a readable name.
package lazy;

public interface LazyValue extends androidx.compose.runtime.MutableState {
}
