// Stand-in for Compose (foundation lazy), mapping A: the restart block of LazyColumn (compositions here run from the root).
package f0;

public final class a_2 implements kotlin.jvm.functions.Function2 {
    public final Object[] arguments;

    public a_2(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, int changed, int defaults) {
        this.arguments = new Object[] {modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, changed, defaults};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Recomposition does nothing in this stub, unlike Compose's restart block, which calls
        // LazyColumn again with the saved arguments.
        return kotlin.Unit.INSTANCE;
    }
}
