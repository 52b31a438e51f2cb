/*
 * Fills a lazy column for the health sheet: a leading hint item, then a header and one entry per
 * node for each OrderSection, then trailing sheet-end and bottom items. The selection, list,
 * expanded, sheet and map states, the elevation and the scope are not read here. They are handed
 * unchanged to every SheetNodeContent, so all node rows share them.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HealthSheetContent implements B4.Invoke1 {
    public final List items;
    public final v0.U_2 selectedState;
    public final v0.X_2 listState;
    public final v0.U_2 expandedState;
    public final f0.t_2 sheetState;
    public final v0.U_2 mapState;
    public final float elevation;
    public final R4.e_2 scope;

    public HealthSheetContent(List list, v0.U_2 selectedState, v0.X_2 listState, v0.U_2 expandedState, f0.t_2 sheetState, v0.U_2 mapState, float f, R4.e_2 coroutineScope) {
        this.items = list;
        this.selectedState = selectedState;
        this.listState = listState;
        this.expandedState = expandedState;
        this.sheetState = sheetState;
        this.mapState = mapState;
        this.elevation = f;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        Y0.a_2.q(lazyListScope, "hint", CallbackLambda.reorderHint, 2);
        Iterator it = this.items.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // The running section index can only become negative after an int overflow, which
            // throwIndexOverflow reports.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OrderSection orderSection = (OrderSection) next;
            // The header key gets the "h-" prefix so it differs from the fixed "hint", "sheet-end"
            // and "bottom" keys. The header also receives the section index.
            Y0.a_2.q(lazyListScope, "h-".concat(orderSection.key), new D0.c_2(-2140000193, new ListItemContent(orderSection, i), true), 2);
            ValueMapper valueMapper = new ValueMapper(2);
            // The same nodes list is passed to IndexedItemMapper, ItemIndexFunction and
            // SheetNodeContent, so all three index into one list.
            List list = orderSection.nodes;
            ((f0.e_2) lazyListScope).a(list.size(), new IndexedItemMapper(valueMapper, 2, list), new ItemIndexFunction(2, list), new D0.c_2(-632812321, new SheetNodeContent(list, this.selectedState, this.listState, this.expandedState, orderSection, this.sheetState, this.mapState, this.elevation, this.scope), true));
            i = i2;
        }
        Y0.a_2.q(lazyListScope, "sheet-end", CallbackLambda.sheetEnd, 2);
        Y0.a_2.q(lazyListScope, "bottom", CallbackLambda.bottom, 2);
        return Unit.INSTANCE;
    }
}
