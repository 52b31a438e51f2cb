// Stand-in for Compose, mapping A: MutableState under a readable name.
package runtime;

public interface MutableFlag extends v0.State, androidx.compose.runtime.MutableState {
}
