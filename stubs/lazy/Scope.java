// Stand-in for Compose, mapping A: LazyItemScope under a readable name.
package lazy;

public interface Scope extends androidx.compose.foundation.lazy.LazyItemScope {
}
