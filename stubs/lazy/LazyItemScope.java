// Stand-in for Compose, mapping A: LazyItemScope under a readable name.
package lazy;

public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
