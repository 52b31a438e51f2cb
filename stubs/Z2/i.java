// Stand-in for WorkManager's Data (obfuscated): a its values; b whether it holds a string under a key.
package Z2;

import java.util.Map;

public class i {
    public final Map a;

    public i(Map values) {
        this.a = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(values));
    }

    public boolean b(String key) {
        return a.get(key) instanceof String;
    }
}
