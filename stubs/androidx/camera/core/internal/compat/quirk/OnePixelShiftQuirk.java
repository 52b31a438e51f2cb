// Stand-in for CameraX's core quirk OnePixelShiftQuirk (a device quirk; the plain device has none).
package androidx.camera.core.internal.compat.quirk;

public class OnePixelShiftQuirk {
}
