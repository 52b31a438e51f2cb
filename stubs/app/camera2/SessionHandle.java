// Stand-in for CameraX's SynchronizedCaptureSession (camera2) under a readable name: markClosed marks it closed; its
// state tracker's finish ends the session's wait.
package app.camera2;

public class SessionHandle {
    /** The session's close tracker. */
    public static class StateTracker {
        public boolean finished;

        public void finish() {
            finished = true;
        }
    }

    public final StateTracker stateTracker = new StateTracker();
    public boolean closed;

    public void markClosed() {
        closed = true;
    }
}
