// Stand-in for CameraX's camera2 quirk AspectRatioLegacyApi21Quirk (a device quirk; the plain device has none).
package androidx.camera.camera2.internal.compat.quirk;

public class AspectRatioLegacyApi21Quirk implements androidx.camera.core.impl.Quirk {
}
