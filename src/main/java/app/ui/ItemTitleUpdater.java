/*
 * Takes a key and a new item list and rebuilds the section list, giving each section whose key
 * matches the new list as its items. It then writes the rebuilt list into sectionsState.
 */
package app.ui;

import B4.e_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import v0.U_2;

public final class ItemTitleUpdater implements e_2 {
    /**
     * Each call maps this captured list, not whatever sectionsState currently holds, and never
     * modifies it.
     */
    public final List sections;
    public final U_2 sectionsState;

    public ItemTitleUpdater(List sections, U_2 sectionsState) {
        this.sections = sections;
        this.sectionsState = sectionsState;
    }

    @Override
    public final Object i(Object keyObj, Object nextObj) {
        String key = (String) keyObj;
        List next = (List) nextObj;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(next, "next");
        List current = this.sections;
        // Capacity is the size of sections when it is a Collection, or 10 otherwise.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(current, 10));
        Iterator it = current.iterator();
        while (it.hasNext()) {
            OrderSection orderSection = (OrderSection) it.next();
            // Replace the items of the section whose key matches
            if (Intrinsics.areEqual(orderSection.key, key)) {
                String sectionKey = orderSection.key;
                Intrinsics.checkNotNullParameter(sectionKey, "key");
                String sectionTitle = orderSection.title;
                Intrinsics.checkNotNullParameter(sectionTitle, "title");
                // Every matching section is replaced, not only the first one. Sections that do not
                // match are kept as the same objects, and with no match at all the result has
                // equal content.
                orderSection = new OrderSection(sectionKey, sectionTitle, next);
            }
            arrayList.add(orderSection);
        }
        this.sectionsState.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
