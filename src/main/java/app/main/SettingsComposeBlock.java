/*
 * Composable callback that replays one WidgetSection.showExpandableItem call from six stored
 * values, the composer and two int flag words.
 */
package app.main;

public final class SettingsComposeBlock implements B4.Invoke2 {
    /**
     * Parameters are stored by position, not by name: the third (value) fills checked, the fifth
     * (checked) fills checkedChild, the sixth (checkedChild) fills onCheckedChange and the seventh
     * (onCheckedChange) fills changedFlags.
     */
    public SettingsComposeBlock(String caption, ItemPosition title, boolean value, kotlin.jvm.functions.Function0 yellow, boolean checked, kotlin.jvm.functions.Function3 checkedChild, int onCheckedChange, int modifier) {
        this.caption = caption;
        this.title = title;
        this.checked = value;
        this.yellow = yellow;
        this.checkedChild = checked;
        this.onCheckedChange = checkedChild;
        this.changedFlags = onCheckedChange;
        this.modifier = modifier;
    }

    public final String caption;
    public final ItemPosition title;
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 yellow;
    public final boolean checkedChild;
    public final kotlin.jvm.functions.Function3 onCheckedChange;
    public final int changedFlags;
    public final int modifier;

    @Override
    public final Object invoke(Object var1, Object $completion) {
        v0.Composer $composer = (v0.Composer) var1;
        ((Integer) $completion).intValue();
        // changedFlags gets bit 0 set before v0.d_2.updateChangedFlags, e.g. 6 becomes 7; modifier
        // is passed unchanged as the last argument.
        int flags = this.changedFlags | 1;
        int flags2 = this.modifier;
        v0.Composer composer = $composer;
        WidgetSection.showExpandableItem(this.caption, this.title, this.checked, this.yellow, this.checkedChild, 
                this.onCheckedChange, (ui.runtime.Composer) (Object) composer, v0.d_2.updateChangedFlags(flags), flags2);
        return kotlin.Unit.INSTANCE;
    }
}
