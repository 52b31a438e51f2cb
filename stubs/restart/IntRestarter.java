// Stand-in for Compose, mapping A: a restart block (compositions here run from the root, so it does nothing).
package restart;

public class IntRestarter implements kotlin.jvm.functions.Function2 {
    public final Object[] arguments;

    public IntRestarter(Object... arguments) {
        this.arguments = arguments;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Returns without rerunning the block, unlike Compose.
        return kotlin.Unit.INSTANCE;
    }
}
