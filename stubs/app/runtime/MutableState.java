// Stand-in for Compose, mapping A: MutableState under a readable name.
package app.runtime;

public interface MutableState extends v0.State, androidx.compose.runtime.MutableState {
}
