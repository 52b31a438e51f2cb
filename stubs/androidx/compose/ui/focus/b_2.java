// Stand-in for Compose, mapping A: the focus properties of a node (c requests focus, f the target).
package androidx.compose.ui.focus;

public class b_2 {
    public kotlin.jvm.functions.Function0 c = () -> kotlin.Unit.INSTANCE;
    public M0.s_2 f = new M0.s_2();
}
