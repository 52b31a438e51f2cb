// Stand-in for CameraX's camera2 quirk AeFpsRangeLegacyQuirk (a legacy camera's target fps range; the characteristics
// it was made from).
package androidx.camera.camera2.internal.compat.quirk;

public class AeFpsRangeLegacyQuirk implements androidx.camera.core.impl.Quirk {
    public final androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat characteristics;

    public AeFpsRangeLegacyQuirk(androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }
}
