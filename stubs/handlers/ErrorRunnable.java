// Stand-in for a CameraX camera2 step under a readable name (kind 4: the sessions are told of a camera error).
package handlers;

public final class ErrorRunnable implements Runnable {
    public final int error;
    private final int kind;
    private final java.util.Set sessions;

    public ErrorRunnable(int error, int kind, java.util.Set sessions) {
        this.error = error;
        this.kind = kind;
        this.sessions = sessions;
    }

    @Override
    public void run() {
        for (Object session : sessions) ((app.camera2.SessionHandle) session).markClosed();
    }
}
