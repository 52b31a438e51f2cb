// Stand-in for Compose (ui focus), mapping A: the android focus interop under a readable name (the View focus
// direction of a FocusDirection, and a view's focus request).
package focus;

public final class FocusInterop {
    private FocusInterop() {}

    public static Integer toAndroidFocusDirection(int direction) {
        switch (direction) {
            case 1: return android.view.View.FOCUS_FORWARD;
            case 2: return android.view.View.FOCUS_BACKWARD;
            case 3: return android.view.View.FOCUS_LEFT;
            case 4: return android.view.View.FOCUS_RIGHT;
            case 5: return android.view.View.FOCUS_UP;
            case 6: return android.view.View.FOCUS_DOWN;
            default: return null;
        }
    }

    public static boolean requestFocus(android.view.View view, Integer direction, android.graphics.Rect rect) {
        if (direction == null) return view.requestFocus();
        return view.requestFocus(direction, rect);
    }
}
