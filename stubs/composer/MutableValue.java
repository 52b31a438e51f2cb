// Stand-in for Compose, mapping A: MutableState under a readable name.
package composer;

public interface MutableValue extends v0.State, androidx.compose.runtime.MutableState {
}
