// Stand-in for Compose (ui focus), mapping A: FocusInvalidationManager (b its invalidation callback; c..f the node sets).
package M0;

public class e_2 {
    public kotlin.jvm.functions.Function0 b = () -> kotlin.Unit.INSTANCE;
    public Object c, d, e, f;
}
