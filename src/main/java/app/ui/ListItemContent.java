/*
 * Renders one lazy-list row as an expandable item, in a form chosen by which constructor built the
 * instance. Mode 0 shows an order section's title and mode 1 shows a counter built from the index
 * and a list's size. Both forms pass the same skip check before drawing, and both return Unit.
 */
package app.ui;

import java.util.List;

import com.valrilin.android.R;
import app.dispatch.StringResources;
import app.main.ItemPosition;
import app.main.WidgetSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lazy.ItemScope;
import runtime.Composer;

public final class ListItemContent implements B4.Invoke3 {
    public final int mode;
    public final int index;
    /**
     * Holds an OrderSection in mode 0 and a List in mode 1, and invoke casts it by mode, so each
     * constructor must pair the mode with the matching value.
     */
    public final Object value;

    public ListItemContent(int i, List list) {
        this.mode = 1;
        this.index = i;
        this.value = list;
    }

    public ListItemContent(OrderSection orderSection, int i) {
        this.mode = 0;
        this.value = orderSection;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object source = this.value;
        int i = this.index;
        switch (this.mode) {
            case 0:
                ItemScope item = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Drawing is skipped only when the changed flags have bit 16 set and bit 1 clear
                // and the composer is skipping: flags of 16 can skip, while 17 or 0 always draw.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Only the first section sits at the top: index 0 gives Top, and 1 or more
                    // gives Middle.
                    WidgetSection.showExpandableItem(((OrderSection) source).title, i == 0 ? ItemPosition.Top : ItemPosition.Middle, false, null, false, null, composer, 0, 60);
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            default:
                ItemScope item2 = (ItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The resource is formatted with the index and the list size, so index 2 of a
                    // five-element list passes 2 and 5, and this row is always placed at Top.
                    WidgetSection.showExpandableItem(StringResources.stringResource(R.string.proxy_num, new Object[]{Integer.valueOf(i), Integer.valueOf(((List) source).size())}, composer2), ItemPosition.Top, false, null, false, null, composer2, 48, 60);
                }
                break;
        }
        return unit;
    }
}
