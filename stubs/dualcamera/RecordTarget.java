// Stand-in for CameraX's dual-camera renderer under a readable name: initialized, its GL thread, the two input
// texture ids and the output surfaces registered with it (nothing is rendered here).
package dualcamera;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class RecordTarget {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;
    public int primaryTextureId;
    public int secondaryTextureId;
    public final List<android.view.Surface> outputs = new ArrayList<>();

    public void registerOutputSurface(android.view.Surface surface) {
        outputs.add(surface);
    }
}
