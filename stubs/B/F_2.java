// Stand-in for CameraX's ImageAnalysis (obfuscated): o its analyzer, p its lock, q the subscribed analyzer.
package B;

import D.O_2;

public final class F_2 {
    public final O_2 config;
    public final Object p = new Object();
    public final H_2 o = new H_2();
    public Object q;

    public F_2(O_2 config) {
        this.config = config;
    }

    /** The use case becomes active: frames reach the analyzer. */
    public final void m() {
        o.h0 = true;
    }
}
