// Stand-in for CameraX (camera2 CameraDeviceStateCallbacks' no-op callback) under a made-up name: each event is ignored.
package app.camera2;

import android.hardware.camera2.CameraDevice;

public final class RemoteNodeSource extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {}

    @Override
    public void onClosed(CameraDevice camera) {}

    @Override
    public void onDisconnected(CameraDevice camera) {}

    @Override
    public void onError(CameraDevice camera, int error) {}
}
