/*
 * Adapts four composable calls that take a string to a two-argument callback: the constructor
 * fixes the string, a flag mask and a kind, and invoke hands the string, the Composer and adjusted
 * flags to the call picked by kind.
 */
package app.main;

import androidx.compose.runtime.Composer;
import app.places.PlaceLabels;
import app.settings2.SettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final String tag;
    public final int flags;
    public final int kind;

    public ComposableInvoker(String name, int flags, int kind) {
        this.kind = kind;
        tag = name;
        this.flags = flags;
    }

    /**
     * Only the first argument is read, cast to Composer; kinds 0 to 2 pick one call each, and any
     * other value falls through to the subtitle call.
     */
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // Each branch ORs 1 into the stored flags before passing them to s0.d_2.b0, so
                // stored flags of 4 go in as 5.
                int updatedFlags = s0.d_2.b0(flags | 1);
                IconComponents.showIconName(tag, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = s0.d_2.b0(flags | 1);
                PlaceLabels.show(tag, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = s0.d_2.b0(flags | 1);
                SettingsScreens.ShowCaption(tag, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = s0.d_2.b0(flags | 1);
                SettingsScreens.ShowSubtitle(tag, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
