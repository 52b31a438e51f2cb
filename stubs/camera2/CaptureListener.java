// Stand-in for Camera2CameraControl's CaptureResultListener under a readable name (true: done, remove it).
package camera2;

public interface CaptureListener {
    boolean onCaptureResult(android.hardware.camera2.TotalCaptureResult result);
}
