// Stand-in for Compose (ui focus): the focus owner (no focusable nodes are laid out here, so focus does not move).
package androidx.compose.ui.focus;

public class FocusOwnerImpl {
    public boolean moveFocus(int direction) {
        return false;
    }
}
