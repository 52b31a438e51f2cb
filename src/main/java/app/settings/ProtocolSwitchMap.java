/*
 * Fills a static int table once at class load: ordinal slots 1 to 5 hold 1 to 5, and slot 0 holds
 * 6.
 */
package app.settings;

import app.model.Protocol;

public abstract class ProtocolSwitchMap {
    // Maps Protocol ordinals to the case labels used by switch statements.
    public static final int[] $SwitchMap$app$model$Protocol;

    static {
        // The array is sized by the number of Protocol constants; any slot not written below stays
        // 0.
        int[] map = new int[Protocol.values().length];
        try {
            // Each write sits in its own try, so a NoSuchFieldError in one write does not stop the
            // others.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Slot 0 is written last and gets 6, so the case numbers run 1 to 6 in a different
            // order from the ordinals.
            map[0] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Protocol = map;
    }
}
