/*
 * Builds a table, sized to the number of FailReason constants, that turns a constant's ordinal
 * into a switch case label from 1 to 7.
 */
package app.ui;

import app.rules.FailReason;

public abstract class ResultTypeMapping {

    // Maps FailReason ordinals to the case labels of a switch over FailReason
    public static final int[] $SwitchMap$app$rules$FailReason;

    static {
        int[] map = new int[FailReason.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // The labels do not follow ordinal order: ordinal 4 maps to 4, ordinal 3 to 7, and
            // ordinals 5 and 6 map to 6 and 5.
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$rules$FailReason = map;
    }
}
