// Stand-in for Compose, mapping A: MutableState / State under a readable name.
package state;

public interface ValueRef extends androidx.compose.runtime.MutableState {
}
