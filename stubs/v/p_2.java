// Stand-in for CameraX's CameraManagerCompat (obfuscated): b the characteristics of a camera (the platform
// CameraManager's; a its access failure).
package v;

public class p_2 {
    /** CameraCharacteristicsCompat: a reads a characteristic. */
    public static final class Characteristics {
        private final android.hardware.camera2.CameraCharacteristics characteristics;

        public Characteristics(android.hardware.camera2.CameraCharacteristics characteristics) {
            this.characteristics = characteristics;
        }

        public Object a(android.hardware.camera2.CameraCharacteristics.Key key) {
            return characteristics.get(key);
        }
    }

    private final android.hardware.camera2.CameraManager manager;

    public p_2(android.hardware.camera2.CameraManager manager) {
        this.manager = manager;
    }

    public Characteristics b(String cameraId) throws a_2 {
        try {
            // Each call asks the platform again and wraps the result in a new object, while
            // CameraX's CameraManagerCompat caches the characteristics for each camera id.
            return new Characteristics(manager.getCameraCharacteristics(cameraId));
        } catch (android.hardware.camera2.CameraAccessException | RuntimeException e) {
            throw new a_2(e);
        }
    }
}
