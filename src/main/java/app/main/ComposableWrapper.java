/*
 * Adapts a composable call that takes a resource id, a value and a flag mask to a two-argument
 * callback, where the kind fixed at construction picks the target run on invoke. The four-argument
 * constructor stores a String value for the icon kinds, and the three-argument one fixes kind 2
 * and stores a caption for the section title.
 */
package app.main;

import androidx.compose.runtime.Composer;
import app.settings2.SettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int resId;
    public final Object changedValue;
    public final int changed;
    public final int kind;

    public ComposableWrapper(int res, int changed, int kind, String str) {
        this.kind = kind;
        changedValue = str;
        resId = res;
        this.changed = changed;
    }

    /**
     * Kinds 0 and 1 both draw the icon with the stored String and resource id; any other kind
     * casts the stored value to A0.c_2, so it needs the caption set by the three-argument
     * constructor.
     */
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                int updatedFlags = s0.d_2.b0(changed | 1);
                IconComponents.showIcon((String) changedValue, resId, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = s0.d_2.b0(changed | 1);
                IconComponents.showIcon((String) changedValue, resId, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = s0.d_2.b0(changed | 1);
                SettingsScreens.SectionTitle(resId, (A0.c_2) changedValue, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixing kind 2 here makes invoke take the section-title branch with this caption.
     */
    public ComposableWrapper(int res, int changed, A0.c_2 caption) {
        kind = 2;
        resId = res;
        changedValue = caption;
        this.changed = changed;
    }
}
