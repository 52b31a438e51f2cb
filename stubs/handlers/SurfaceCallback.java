// Stand-in for CameraX's output-surface close callback under a readable name: kind 1 drops the output from a
// surface registry, kind 2 from a recording runner.
package handlers;

public final class SurfaceCallback {
    private final Object owner;
    private final int kind;
    private final effects.SurfaceOwner output;

    public SurfaceCallback(effects.SurfaceRegistry registry, int kind, effects.SurfaceOwner output) {
        this.owner = registry;
        this.kind = kind;
        this.output = output;
    }

    public SurfaceCallback(dualcamera.RecordRunner runner, int kind, effects.SurfaceOwner output) {
        this.owner = runner;
        this.kind = kind;
        this.output = output;
    }

    public void accept(Object event) {
        if (owner instanceof effects.SurfaceRegistry) ((effects.SurfaceRegistry) owner).outputSurfaces.remove(output);
        else ((dualcamera.RecordRunner) owner).outputSurfaces.remove(output);
    }
}
