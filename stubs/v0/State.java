// Stand-in for Compose (runtime), mapping A: State under its readable name (L0_2 is the same).
package v0;

public interface State extends androidx.compose.runtime.State {
}
