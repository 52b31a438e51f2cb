// Stand-in for Compose, mapping A: Alignment.Vertical under a readable name.
package flow;

public interface Alignment2 extends androidx.compose.ui.Alignment.Vertical {
}
