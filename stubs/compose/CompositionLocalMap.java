// Stand-in for Compose, mapping A: the composition locals in force (e0_2) under a readable name.
package compose;

public class CompositionLocalMap extends runtime.CompositionLocalMap {
    public CompositionLocalMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
