// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer (obfuscated): h0 attached, T rotation applied, Q rotation.
package B;

import java.util.concurrent.Executor;

public final class H_2 {
    public volatile boolean h0;
    public boolean T;
    public int Q;
    public Executor executor;
    public B_2 analyzer;

    public final void i(Executor executor, B_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
