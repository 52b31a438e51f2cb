// Stand-in for Compose, mapping A: an Arrangement under a readable name.
package ui.layout;

public interface ArrangementSpec extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
}
