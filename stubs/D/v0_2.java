// Stand-in for CameraX's SessionConfig (obfuscated): b() its surfaces, f its error listener.
package D;

import java.util.ArrayList;
import java.util.List;

public class v0_2 {
    public final List<K_2> surfaces = new ArrayList<>();
    public t0_2 f;

    public List<K_2> b() {
        return surfaces;
    }
}
