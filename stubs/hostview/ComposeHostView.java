// Stand-in for Compose (ui platform), mapping A: AndroidComposeView under the readable name hostview.ComposeHostView:
// its focus owner and its focused rect (none, as nothing is laid out).
package hostview;

public class ComposeHostView extends h1.u_2 {
    private final focus.FocusOwner focusOwner = new focus.FocusOwner();
    /** Callbacks registered to run once the pending changes are applied (no duplicates). */
    public final collections.ObjectList pendingCallbacks = new collections.ObjectList(new Object[16]);

    public ComposeHostView(android.content.Context context) {
        super(context);
    }

    public focus.FocusOwner getFocusOwner() {
        return focusOwner;
    }

    public geometry.Bounds focusedRect() {
        return focusOwner.focusRect();
    }
}
