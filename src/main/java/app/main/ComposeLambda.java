/*
 * Holds the arguments for one of two composable calls and makes that call when invoked with a
 * composer. Kinds 0 and 1 call UiComponents.UrlBanner with the stored text, fontSize and adjusted
 * flags. Any other kind calls SettingsScreens.sectionHeader with fontSize and the stored content.
 */
package app.main;

import app.settings2.SettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements B4.Invoke2 {
    public final int kind;
    /**
     * Holds a String for kinds 0 and 1 and a D0.c_2 for kind 2. invoke casts it by kind, so
     * pairing a kind with the wrong value type throws ClassCastException.
     */
    public final Object composable;
    public final int fontSize;
    public final int changedFlags;

    public ComposeLambda(int fontSize, int changedFlags, int kind, String text) {
        this.kind = kind;
        this.composable = text;
        this.fontSize = fontSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                // changedFlags with bit 0 set goes through v0.d_2.b0 in every branch; the flags
                // argument of invoke is never read.
                int updateChangedFlags = v0.d_2.b0(this.changedFlags | 1);
                UiComponents.UrlBanner((String) this.composable, this.fontSize, (compose.Composer) (Object) (v0.o_2) composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = v0.d_2.b0(this.changedFlags | 1);
                UiComponents.UrlBanner((String) this.composable, this.fontSize, (compose.Composer) (Object) (v0.o_2) composer, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = v0.d_2.b0(this.changedFlags | 1);
                D0.c_2 content = (D0.c_2) this.composable;
                SettingsScreens.sectionHeader(this.fontSize, (kotlin.jvm.functions.Function0) content);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind to 2, so invoke always takes the sectionHeader branch for instances built this
     * way.
     */
    public ComposeLambda(int fontSize, int changedFlags, D0.c_2 composable) {
        this.kind = 2;
        this.fontSize = fontSize;
        this.composable = composable;
        this.changedFlags = changedFlags;
    }
}
