// Stand-in for Compose (ui focus), mapping A: the focus owner under the readable name focus.FocusOwner (the focused
// rect: none, as nothing is laid out).
package focus;

public class FocusOwner extends androidx.compose.ui.focus.FocusOwnerImpl {
    public geometry.Bounds focusRect() {
        // This stub always returns null, unlike Compose's focus owner, which returns the focused
        // node's bounds when something has focus.
        return null;
    }
}
