// Stand-in for CameraX's CameraDeviceStateCallbacks.NoOpDeviceStateCallback (camera2): every event is ignored, and a
// combined callback leaves it out.
package app.camera2;

import android.hardware.camera2.CameraDevice;

public class NoOpStateCallback extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {}

    @Override
    public void onClosed(CameraDevice camera) {}

    @Override
    public void onDisconnected(CameraDevice camera) {}

    @Override
    public void onError(CameraDevice camera, int error) {}
}
