// Stand-in for CameraX's CameraCharacteristicsCompat: the characteristics of a camera (get reads one; b() the stream
// configuration map).
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharacteristicsCompat {
    private final CameraCharacteristics characteristics;

    public CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics == null ? null : characteristics.get(key);
    }

    public Object b() {
        return get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    }
}
