// Stand-in for CameraX's LiveDataObservable.Result under a readable name (data the value).
package cameracore;

public class ObservedResult {
    public final ObservedData data;

    public ObservedResult(ObservedData data) {
        this.data = data;
    }
}
