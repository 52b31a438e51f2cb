// Stand-in for Compose, mapping A: MutableState / State under a readable name.
package compose;

public interface MutableState extends androidx.compose.runtime.MutableState {
}
