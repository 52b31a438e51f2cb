// Stand-in for Compose, mapping A: the focus owner under the readable name focus.FocusHolder.
package focus;

public class FocusHolder extends androidx.compose.ui.focus.FocusOwnerImpl {
}
