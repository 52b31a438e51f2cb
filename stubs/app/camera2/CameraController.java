// Stand-in for CameraX's CaptureSessionRepository (camera2) under a readable name: the sessions being created, open
// and closing, under one lock, and the camera executor.
package app.camera2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class CameraController {
    public final Object lock = new Object();
    public final Object pendingSessions = new LinkedHashSet<SessionHandle>();
    public final Object openSessions = new LinkedHashSet<SessionHandle>();
    public final Object releasingSessions = new LinkedHashSet<SessionHandle>();
    public final Object executor;

    public CameraController(app.widget.SerialExecutor executor) {
        this.executor = executor;
    }

    public ArrayList collectSessions() {
        ArrayList all = new ArrayList();
        synchronized (lock) {
            all.addAll((LinkedHashSet) pendingSessions);
            all.addAll((LinkedHashSet) openSessions);
            all.addAll((LinkedHashSet) releasingSessions);
        }
        return all;
    }
}
