// Stand-in for CameraX's PreviewConfig (obfuscated).
package D;

public final class i0_2 {
    public final h0_2 options;

    public i0_2(h0_2 options) {
        this.options = options;
    }
}
