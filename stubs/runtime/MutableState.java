// Stand-in for Compose, mapping A: MutableState / State under a readable name.
package runtime;

public interface MutableState extends androidx.compose.runtime.MutableState {
}
