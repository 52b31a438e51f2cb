// Stand-in for activity's SystemBarStyle dark-mode detectors (obfuscated): R dark, S light.
package b;

import edgetoedge.BarStyleDetector;

public final class N_2 extends BarStyleDetector {
    public static final N_2 R = new N_2(true);
    public static final N_2 S = new N_2(false);

    private N_2(boolean dark) {
        super(dark);
    }
}
