/*
 * Restarts one of two composables that take a title and an ItemPosition, chosen by kind. Kind 0
 * shows a log line through DiagnosticsScreen, and any other kind shows a section label through
 * WidgetSection.
 */
package app.settings;

import B4.Function2;
import app.main.ItemPosition;
import app.main.WidgetSection;
import kotlin.Unit;

public final class TitleContent implements B4.Invoke2 {
    public final int kind;
    public final String title;
    public final ItemPosition position;
    public final int flags;

    /**
     * Argument order is title, position, flags, then kind.
     */
    public TitleContent(String str, ItemPosition itemPosition, int i5, int i6) {
        this.kind = i6;
        this.title = str;
        this.position = itemPosition;
        this.flags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // Both kinds pass the stored flags ORed with 1 through b0; the flags of the
                // current call are unboxed and dropped.
                int updatedFlags = v0.d_2.b0(this.flags | 1);
                String str = this.title;
                ItemPosition itemPosition = this.position;
                DiagnosticsScreen.showLogLine(str, itemPosition, (app.runtime.Composer) (Object) composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int updatedFlags2 = v0.d_2.b0(this.flags | 1);
                WidgetSection.showSectionLabel(this.title, this.position, (ui.runtime.Composer) (Object) composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
