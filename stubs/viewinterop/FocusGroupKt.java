// Stand-in for Compose (ui viewinterop), mapping A: the focus group helpers under a readable name.
package viewinterop;

public final class FocusGroupKt {
    private FocusGroupKt() {}

    public static android.view.View getView(FocusGroupNode node) {
        return node.view;
    }

    public static boolean containsDescendant(android.view.View parent, android.view.View child) {
        for (android.view.ViewParent p = child.getParent(); p != null; p = p.getParent()) {
            if (p == parent) return true;
        }
        return false;
    }

    /** the focused rect in the embedded view's coordinates (none: nothing is laid out) */
    public static android.graphics.Rect getCurrentlyFocusedRect(focus.FocusOwner owner, android.view.View host, android.view.View view) {
        // The host and view arguments go unused here, unlike Compose, which offsets the rect
        // between their screen positions.
        geometry.Bounds bounds = owner.focusRect();
        if (bounds == null) return null;
        return graphics.ColorKt.toAndroidRect(bounds);
    }
}
