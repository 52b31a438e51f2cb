// Stand-in for CameraX's ImageAnalysisConfig (obfuscated): Q the backpressure strategy option (0 keeps only the latest frame).
package D;

public final class O_2 {
    public static final Object Q = "camerax.core.imageAnalysis.backpressureStrategy";

    public final h0_2 options;

    public O_2(h0_2 options) {
        this.options = options;
    }
}
