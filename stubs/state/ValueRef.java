// Stand-in for Compose, mapping A: MutableState under a readable name.
package state;

public interface ValueRef extends v0.State, androidx.compose.runtime.MutableState {
}
