/*
 * Holds three shared c_2 instances, each pairing a numeric key with SkippableContent or one of
 * ButtonContent's two kinds, and false.
 */
package app.share;

import D0.c_2;

public abstract class ButtonComposables {

    public static final c_2 skippableContent = new c_2(1469003243, SkippableContent.INSTANCE, false);
    public static final c_2 outlinedButtonContent = new c_2(397239678, ButtonContent.OUTLINED_BUTTON, false);
    public static final c_2 buttonContent = new c_2(-478370373, ButtonContent.BUTTON, false);
}
