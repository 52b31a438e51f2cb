// Stand-in for CameraX's camera2 quirk TorchFlashRequiredFor3aUpdateQuirk (a device quirk; a the devices that have it: the plain device
// stand-in knows none).
package androidx.camera.camera2.internal.compat.quirk;

public class TorchFlashRequiredFor3aUpdateQuirk implements androidx.camera.core.impl.Quirk {
    public static final java.util.List<String> a = java.util.Collections.emptyList();
}
