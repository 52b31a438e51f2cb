// Stand-in for Compose, mapping A: MutableIntState under a readable name.
package state;

public interface CountState extends androidx.compose.runtime.MutableIntState {
}
