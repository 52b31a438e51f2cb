/*
 * Captures every argument of one AppUtils.FilterSortBar call and re-issues that call against the
 * composer passed to i. The second argument of i must be an Integer, or its cast throws
 * ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import B4.c_2;
import B4.e_2;
import app.widget.AppUtils;
import java.util.List;
import kotlin.Unit;
import v0.d_2;
import v0.o_2;

public final class FilterItemContent implements e_2 {
    public final String label;
    public final List items;
    public final boolean selected;
    public final SortState sortState;
    public final c_2 onSelect;
    public final c_2 onSortChange;
    public final Function0 onDismiss;
    public final int changed;

    public FilterItemContent(String label, List items, boolean selected, SortState sortState, c_2 onSelect, c_2 onSortChange, Function0 onDismiss, int changed) {
        this.label = label;
        this.items = items;
        this.selected = selected;
        this.sortState = sortState;
        this.onSelect = onSelect;
        this.onSortChange = onSortChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object intvalue) {
        o_2 composer2 = (o_2) composer;
        ((Integer) intvalue).intValue();
        // The lowest bit of changed is set before d_2.b0, so a stored 8 goes in as b0(9), while an
        // odd value such as 5 stays 5.
        int updateChangedFlags = d_2.b0(this.changed | 1);
        AppUtils.FilterSortBar(this.label, this.items, this.selected, this.sortState, this.onSelect, this.onSortChange, this.onDismiss, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
