/*
 * Renders one text label as a composable callback, with kind choosing the target. Kind 0 draws a
 * caption and kind 1 a headline from SettingsScreens, kind 2 draws UiComponents.SectionCaption,
 * and any other value draws SpeedTestScreens.Caption.
 */
package app.settings;

import app.settings2.SettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.main.UiComponents;
import app.proxy2.SpeedTestScreens;
import app.runtime.Composer;
import app.runtime.ComposerKt;

public final class ResourceLabelFunction implements B4.Invoke2 {
    public final int $$changed;
    public final String $label;
    public final int kind;

    /**
     * The label comes first, then the changed mask, then kind; kind selects the branch in invoke.
     */
    public ResourceLabelFunction(String str, int i, int i2) {
        this.kind = i2;
        this.$label = str;
        this.$$changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The value read here is discarded; the call throws NullPointerException if the
                // argument is null.
                num.intValue();
                int changedBits = ComposerKt.changedBits(this.$$changed | 1);
                SettingsScreens.CaptionText(this.$label);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int changedBits2 = ComposerKt.changedBits(this.$$changed | 1);
                SettingsScreens.HeadlineText(this.$label);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                // Bit 0 is forced on before changedBits, so a mask of 6 becomes 7 and a mask of 7
                // stays 7.
                int changedBits3 = ComposerKt.changedBits(this.$$changed | 1);
                // Only case 2 and the default branch pass the composer and the adjusted mask on;
                // cases 0 and 1 pass only the label.
                UiComponents.SectionCaption(this.$label, composer, changedBits3);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int changedBits4 = ComposerKt.changedBits(this.$$changed | 1);
                SpeedTestScreens.Caption(this.$label, composer, changedBits4);
                return Unit.INSTANCE;
        }
    }
}
