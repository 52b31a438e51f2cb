// Stand-in for CameraX's use-case config builders (kind 4 Preview, 2 ImageAnalysis): their options.
package app.camera;

import D.h0_2;

public final class CameraConfigBuilder {
    public final int kind;
    public final h0_2 options = new h0_2();

    public CameraConfigBuilder(int kind) {
        this.kind = kind;
    }
}
