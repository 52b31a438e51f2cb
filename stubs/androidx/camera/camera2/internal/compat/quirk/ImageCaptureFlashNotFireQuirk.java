// Stand-in for CameraX's camera2 quirk ImageCaptureFlashNotFireQuirk (a, b the device models that have it: the plain
// device stand-in knows none).
package androidx.camera.camera2.internal.compat.quirk;

public class ImageCaptureFlashNotFireQuirk implements androidx.camera.core.impl.Quirk {
    public static final java.util.List<String> a = java.util.Collections.emptyList();
    public static final java.util.List<String> b = java.util.Collections.emptyList();
}
