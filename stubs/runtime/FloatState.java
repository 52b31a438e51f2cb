// Stand-in for Compose, mapping A: FloatState under a readable name.
package runtime;

public interface FloatState extends androidx.compose.runtime.MutableFloatState {
}
