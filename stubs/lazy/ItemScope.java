// Stand-in for Compose, mapping A: LazyItemScope under a readable name.
package lazy;

public interface ItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
