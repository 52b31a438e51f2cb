// Stand-in for CameraX's OptionsBundle (obfuscated): i() inserts an option, a() copies a bundle.
package D;

import java.util.HashMap;
import java.util.Map;

public final class h0_2 {
    public final Map<Object, Object> options = new HashMap<>();

    public final void i(Object option, Object value) {
        options.put(option, value);
    }

    public static h0_2 a(h0_2 source) {
        h0_2 copy = new h0_2();
        copy.options.putAll(source.options);
        return copy;
    }
}
