// Stand-in for Compose (ui window), mapping A: the dialog/sheet layout (a ComposeView): b0 its content state, d0
// whether it composes once attached; d() makes its composition now and composes the content it holds.
package F1;

public class w_2 extends androidx.compose.ui.platform.ComposeView {
    public final v0.U_2 b0 = new androidx.compose.runtime.SnapshotMutableStateImpl(null, v0.O_2.U);
    public boolean d0;

    public w_2(android.content.Context context) {
        super(context);
    }

    public void d() {
        Object content = b0.getValue();
        if (content == null) return;
        setContent((kotlin.jvm.functions.Function2) content);
        createComposition();
    }
}
