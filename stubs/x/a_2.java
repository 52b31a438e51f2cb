// Stand-in for CameraX's DeviceQuirks (obfuscated): a the loaded quirks, f(class) the quirk of that class. The plain
// device stand-in loads none, so no quirk applies.
package x;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final a_2 a = new a_2();

    public final List<Object> quirks = new ArrayList<>();

    public Object f(Class quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) return quirk;
        }
        return null;
    }
}
