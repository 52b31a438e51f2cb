// Stand-in for CameraX's camera2 quirk PreviewDelayWhenVideoCaptureIsBoundQuirk (a device quirk; the plain device has none).
package androidx.camera.camera2.internal.compat.quirk;

public class PreviewDelayWhenVideoCaptureIsBoundQuirk implements androidx.camera.core.impl.Quirk {
}
