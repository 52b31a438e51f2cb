/*
 * Composable callback that calls WidgetSection.showAqiValue with the stored ipLocation and flag,
 * the composer and two int flag words.
 */
package app.main;

public final class ComposeBlockInt implements B4.Invoke2 {
    public ComposeBlockInt(Integer ipLocation, boolean flag, int node, int servers) {
        this.ipLocation = ipLocation;
        this.flag = flag;
        this.node = node;
        this.servers = servers;
    }

    public final Integer ipLocation;
    public final boolean flag;
    public final int node;
    public final int servers;

    @Override
    public final Object invoke(Object var1, Object $completion) {
        v0.Composer $composer = (v0.Composer) var1;
        ((Integer) $completion).intValue();
        // node gets bit 0 set and passes through v0.d_2.updateChangedFlags, e.g. 2 becomes 3;
        // servers is passed unchanged as the last argument.
        int flags = this.node | 1;
        int flags2 = this.servers;
        v0.Composer composer = $composer;
        WidgetSection.showAqiValue(this.ipLocation, this.flag, (ui.runtime.Composer) (Object) composer, v0.d_2.updateChangedFlags(flags), 
                flags2);
        return kotlin.Unit.INSTANCE;
    }
}
