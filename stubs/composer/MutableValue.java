// Stand-in for Compose, mapping A: MutableState / State under a readable name.
package composer;

public interface MutableValue extends androidx.compose.runtime.MutableState {
}
