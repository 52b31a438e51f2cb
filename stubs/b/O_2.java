// Stand-in for activity's SystemBarStyle (obfuscated).
package b;

import edgetoedge.BarStyle;

public final class O_2 extends BarStyle {
    public O_2(int nightMode, N_2 detectDarkMode) {
        super(nightMode, detectDarkMode);
    }
}
