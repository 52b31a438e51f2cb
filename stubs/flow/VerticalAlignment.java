// Stand-in for Compose, mapping A: Alignment.Vertical under a readable name.
package flow;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
