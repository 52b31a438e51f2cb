// Stand-in for Compose (ui platform), mapping A: AndroidComposeView, the view that hosts a composition (here the
// ComposeView stand-in); w() lays out (nothing to lay out here); d hands a focus request to the view.
package h1;

public class u_2 extends androidx.compose.ui.platform.ComposeView {
    public u_2(android.content.Context context) {
        super(context);
    }

    public Object w() {
        return kotlin.Unit.INSTANCE;
    }

    public static Boolean d(u_2 view, M0.b_2 direction, N0.d_2 previouslyFocusedRect) {
        return view.requestFocus();
    }
}
