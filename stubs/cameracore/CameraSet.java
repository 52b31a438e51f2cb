// Stand-in for a CameraX set of targets and surfaces under a readable name (release drops one).
package cameracore;

import java.util.HashSet;
import java.util.Set;

public class CameraSet {
    public final Set<Object> held = new HashSet<>();

    public void release(camera.CameraTarget target) {
        held.remove(target);
    }

    public void release(camera.CameraSurface surface) {
        held.remove(surface);
    }
}
