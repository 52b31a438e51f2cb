// Stand-in for CameraX's CaptureSession (camera2, obfuscated into this package), as a plain device: a session object.
package app.camera2;

public class S_2 {
}
