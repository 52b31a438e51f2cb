// Stand-in for CameraX's OpenGL renderer under a readable name: initialized, its GL thread, the input texture id
// and the output surfaces registered with it (nothing is rendered here).
package effects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TextureHolder {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;
    public int textureId;
    public final List<android.view.Surface> outputs = new ArrayList<>();

    public void registerOutputSurface(android.view.Surface surface) {
        outputs.add(surface);
    }
}
