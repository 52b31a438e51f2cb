// Stand-in for a camera2 session under a readable name: its sync store and the generation of its current configuration.
package camera2;

public class CameraSession {
    public final preview.SyncStore syncStore = new preview.SyncStore();
    public long generation;

    public long currentGeneration() {
        return generation;
    }
}
