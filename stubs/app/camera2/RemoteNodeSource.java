// Stand-in for CameraX (camera2 CameraDeviceStateCallbacks' no-op callback) under a made-up name: the NoOpStateCallback.
package app.camera2;

public final class RemoteNodeSource extends NoOpStateCallback {
}
