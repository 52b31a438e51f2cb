// Stand-in for CameraX's observed value under a readable name.
package cameracore;

public class ObservedData {
    public final Object value;

    public ObservedData(Object value) {
        this.value = value;
    }
}
