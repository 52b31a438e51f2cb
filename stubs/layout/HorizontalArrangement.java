// Stand-in for Compose, mapping A: an Arrangement under a readable name.
package layout;

public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
}
