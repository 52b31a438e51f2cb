// Stand-in for Compose (ui focus), mapping A: FocusInvalidationManager (b its invalidation callback; c..f the node sets).
package M0;

public class e_2 {
    public kotlin.jvm.functions.Function0 b = () -> kotlin.Unit.INSTANCE;
    public final W.D_2 c = new W.D_2(), d = new W.D_2(), e = new W.D_2(), f = new W.D_2();
}
