// Stand-in for WorkManager's Data.Builder (obfuscated): a its values; c puts all of a map, a() builds the Data.
package Z2;

import java.util.LinkedHashMap;
import java.util.Map;

public class z {
    public final Object a = new LinkedHashMap();

    /**
     * Any value type is stored, whereas WorkManager's Data.Builder rejects unsupported ones with
     * IllegalArgumentException.
     */
    public void c(Map values) {
        ((LinkedHashMap) a).putAll(values);
    }

    public i a() {
        return new i((LinkedHashMap) a);
    }
}
