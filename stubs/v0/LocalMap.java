// Stand-in for Compose, mapping A: the composition locals in force (e0_2) under a readable name.
package v0;

public class LocalMap extends v0.e0_2 {
    public LocalMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
