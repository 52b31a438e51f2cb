// Stand-in for Compose, mapping A: MutableState / State under a readable name.
package runtime;

public interface State extends androidx.compose.runtime.MutableState {
}
