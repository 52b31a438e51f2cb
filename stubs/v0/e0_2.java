// Stand-in for Compose (runtime), mapping A: the composition locals in force at a place (PersistentCompositionLocalMap).
package v0;

import java.util.Map;

public class e0_2 {
    public final Map<Object, Object> values;

    public e0_2(Map<Object, Object> values) {
        this.values = values;
    }
}
