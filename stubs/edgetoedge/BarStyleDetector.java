// Stand-in for activity's SystemBarStyle dark-mode detectors: DARK always dark, LIGHT never.
package edgetoedge;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public class BarStyleDetector implements Function1<Resources, Boolean> {
    public static final BarStyleDetector DARK = new BarStyleDetector(true);
    public static final BarStyleDetector LIGHT = new BarStyleDetector(false);

    private final boolean dark;

    protected BarStyleDetector(boolean dark) {
        this.dark = dark;
    }

    @Override
    public Boolean invoke(Resources resources) {
        // The resources are ignored and the answer is fixed in this stub, unlike the default
        // detector of SystemBarStyle.auto, which reads the night bits of the configuration's
        // uiMode.
        return dark;
    }
}
