// Stand-in for CameraX's SurfaceOutput event under a readable name (the output it concerns).
package camera;

public final class SurfaceOutputEvent {
    public final effects.SurfaceOwner output;

    public SurfaceOutputEvent(effects.SurfaceOwner output) {
        this.output = output;
    }
}
