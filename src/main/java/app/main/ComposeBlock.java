/*
 * Composable callback that picks its content by kind: 0 shows the bottom bar with the stored
 * flags, and any other value shows the placeholder.
 */
package app.main;

public final class ComposeBlock implements B4.Invoke2 {

    public ComposeBlock(int updateChangedFlags, int kind) {
        this.kind = kind;
        this.updateChangedFlags = updateChangedFlags;
    }

    public final int kind;
    public final int updateChangedFlags;

    @Override
    public final Object invoke(Object var1, Object $completion) {
        switch (kind) {
            case 0: {
                v0.Composer $composer = (v0.Composer) var1;
                ((Integer) $completion).intValue();
                // Bit 0 is set on the stored flags before they pass through
                // v0.d_2.updateChangedFlags, e.g. 4 becomes 5.
                WidgetSection.showBottomBar(v0.d_2.updateChangedFlags(this.updateChangedFlags | 1), 
                    (ui.runtime.Composer) (Object) $composer);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                v0.Composer $composer = (v0.Composer) var1;
                ((Integer) $completion).intValue();
                app.status.ScreenHelpers.showPlaceholder();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
