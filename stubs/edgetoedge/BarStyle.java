// Stand-in for activity's SystemBarStyle (transparent scrims): holds the real style.
package edgetoedge;

import androidx.activity.SystemBarStyle;

public class BarStyle {
    public final SystemBarStyle style;

    /** nightMode is UiModeManager's: 0 auto (the detector decides), 1 no, 2 yes. */
    public BarStyle(int nightMode, BarStyleDetector detectDarkMode) {
        this.style = nightMode == 2 ? SystemBarStyle.dark(0)
                : nightMode == 1 ? SystemBarStyle.light(0, 0) : SystemBarStyle.auto(0, 0, detectDarkMode);
    }
}
