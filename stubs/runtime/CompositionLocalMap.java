// Stand-in for Compose, mapping A: the composition locals in force (e0_2) under a readable name.
package runtime;

public class CompositionLocalMap extends runtime.LocalsMap {
    public CompositionLocalMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
