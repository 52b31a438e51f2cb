// Stand-in for a CameraX camera2 step under a readable name (kind 9: the sessions are told that the camera is closing).
package tasks;

public final class ReleaseRunnable implements Runnable {
    private final java.util.Set sessions;
    private final int kind;

    public ReleaseRunnable(java.util.Set sessions, int kind) {
        this.sessions = sessions;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object session : sessions) ((app.camera2.SessionHandle) session).markClosed();
    }
}
