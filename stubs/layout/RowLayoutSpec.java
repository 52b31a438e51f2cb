// Stand-in for Compose, mapping A: an Arrangement under a readable name.
package layout;

public interface RowLayoutSpec extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
}
