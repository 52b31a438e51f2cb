// Stand-in for a CameraX capture step under a readable name (finish ends it).
package camera;

public class CaptureStep {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
