// Stand-in for Compose, mapping A: an Arrangement under a readable name.
package layouts;

public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
}
