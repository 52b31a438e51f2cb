/*
 * Draws one SettingsScreens.OptionRow from the values captured at construction, as a two-argument
 * composable callback.
 */
package app.settings;

import app.settings2.SettingsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.runtime.Composer;
import app.runtime.ComposerKt;

public final class ScreenContentFactory implements Function2 {
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;
    public final Function0 onAction;
    public final int primaryResId;
    public final int secondaryResId;
    public final String text;
    public final String title;

    /**
     * The two trailing ints are stored as primaryResId and secondaryResId; invoke reads only bit
     * 16 of the second.
     */
    public ScreenContentFactory(String title, String text, boolean flagOne, boolean flagTwo, boolean flagThree, Function0 onAction, int i, int i2) {
        this.title = title;
        this.text = text;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.onAction = onAction;
        this.primaryResId = i;
        this.secondaryResId = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws NullPointerException on a null second argument; the value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedBits = ComposerKt.changedBits(this.primaryResId | 1);
        // The fifth argument is forced true when secondaryResId has bit 16 set. For example, 48 &
        // 16 = 16 gives true whatever flagThree is, while 8 & 16 = 0 passes flagThree through.
        SettingsScreens.OptionRow(this.title, this.text, this.flagOne, this.flagTwo, (this.secondaryResId & 16) != 0 ? true : this.flagThree, this.onAction);
        return Unit.INSTANCE;
    }
}
