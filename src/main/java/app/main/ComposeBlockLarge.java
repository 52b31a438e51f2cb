/*
 * Composable callback that replays one WidgetSection.showListItem call: the eleven stored values
 * are passed in constructor order, followed by the composer and three int flag words. The second
 * argument it receives must be an Integer, which is unboxed and discarded, so this object only
 * carries the captured call.
 */
package app.main;

public final class ComposeBlockLarge implements B4.Invoke2 {
    /**
     * The last three ints are flag words rather than item data: uid and changed become the first
     * two flag arguments and displayName the third.
     */
    public ComposeBlockLarge(String position, String description, ItemPosition target, boolean tag, String cloudServer, boolean content, kotlin.jvm.functions.Function0 leadingContent, boolean shape, kotlin.jvm.functions.Function0 containerColor, boolean onClick, kotlin.jvm.functions.Function3 isRange, int uid, int changed, int displayName) {
        this.position = position;
        this.description = description;
        this.target = target;
        this.tag = tag;
        this.cloudServer = cloudServer;
        this.content = content;
        this.leadingContent = leadingContent;
        this.shape = shape;
        this.containerColor = containerColor;
        this.onClick = onClick;
        this.isRange = isRange;
        this.uid = uid;
        this.changed = changed;
        this.displayName = displayName;
    }

    public final String position;
    public final String description;
    public final ItemPosition target;
    public final boolean tag;
    public final String cloudServer;
    public final boolean content;
    public final kotlin.jvm.functions.Function0 leadingContent;
    public final boolean shape;
    public final kotlin.jvm.functions.Function0 containerColor;
    public final boolean onClick;
    public final kotlin.jvm.functions.Function3 isRange;
    public final int uid;
    public final int changed;
    public final int displayName;

    @Override
    public final Object invoke(Object var1, Object $completion) {
        v0.Composer $composer = (v0.Composer) var1;
        ((Integer) $completion).intValue();
        // uid and changed each get bit 0 set before v0.d_2.updateChangedFlags, e.g. 8 becomes 9
        // while an odd value stays as it is; displayName is passed untouched.
        int flags = this.uid | 1;
        int flags2 = this.changed;
        int flags3 = this.displayName;
        v0.Composer composer = $composer;
        WidgetSection.showListItem(this.position, this.description, this.target, this.tag, this.cloudServer, this.content, 
                this.leadingContent, this.shape, this.containerColor, this.onClick, this.isRange, (ui.runtime.Composer) (Object) composer, v0.d_2.updateChangedFlags(flags), 
                v0.d_2.updateChangedFlags(flags2), flags3);
        return kotlin.Unit.INSTANCE;
    }
}
