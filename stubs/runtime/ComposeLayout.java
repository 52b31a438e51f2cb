// Stand-in for Compose, mapping A: the composition locals in force (e0_2) under a readable name.
package runtime;

public class ComposeLayout extends compose.CompositionLocalMap {
    public ComposeLayout(java.util.Map<Object, Object> values) {
        super(values);
    }
}
