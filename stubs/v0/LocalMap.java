// Stand-in for Compose (runtime), mapping A: readable name of e0_2.
package v0;

import java.util.Map;

public class LocalMap extends e0_2 {
    public LocalMap(Map<Object, Object> values) {
        super(values);
    }
}
