/*
 * Fills a lazy column with titled sections. Each entry of items is a Pair of a title and a list of
 * members, and entries with an empty list are dropped first. Each remaining section adds one
 * header item and then one item per member. The member items share the selection set, the content
 * callback and the options list through ItemComposable, and their keys come from a per-section
 * FilterKeyMapper. j delegates to invoke.
 */
package app.group;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


import subscription.FilterKeyMapper;

import kotlin.jvm.functions.Function1;

import helpers.HashUtil;


import lambdas.ComposableLambda;

import lazylist.LazyListScope;

import app.ui.ItemComposable;
import app.ui.ItemIndexFunction;
import app.ui.ProxyScreenLambda;

import strings.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class GroupListContent implements B4.c_2 {
    @Override
    public final Object j(Object p0) {
        return invoke(p0);
    }

    public final Function1 content;
    public final String label;
    public final List options;
    public final HashSet selection;
    public final List items;

    public GroupListContent(List list, String str, HashSet set, Function1 function1, List list2) {
        this.items = list;
        this.label = str;
        this.selection = set;
        this.content = function1;
        this.options = list2;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List list = this.items;
        ArrayList nonEmptyGroups = new ArrayList();
        // Filtering comes before indexing, so header indices count only non-empty sections: member
        // lists of sizes 2, 0 and 3 give headers 0 and 1.
        for (Object entry : list) {
            if (!((Collection) ((Pair) entry).getSecond()).isEmpty()) {
                nonEmptyGroups.add(entry);
            }
        }
        int i = 0;
        for (Object group : nonEmptyGroups) {
            // next is taken before the check, so i goes negative only after more than
            // Integer.MAX_VALUE sections.
            int next = i + 1;
            // the index has overflowed the int range
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) group;
            String title = (String) pair.getFirst();
            List members = (List) pair.getSecond();
            // The header key comes from prefixIndex(i, "h-"), and the header content gets the
            // section title together with the shared label.
            StringUtil.item(scope, HashUtil.prefixIndex(i, "h-"), new ComposableLambda(2104340035, new ProxyScreenLambda(title, 7, this.label), true), 2);
            // A new mapper is made for each section; members.size() sets how many member items
            // scope.a adds, zero being excluded by the filter above.
            FilterKeyMapper keyMapper = new FilterKeyMapper(2);
            // The item key is the mapper's key of the member at that index.
            scope.a(members.size(), (kotlin.jvm.functions.Function1<Object, Object>) index -> keyMapper.invoke(members.get(((Number) index).intValue())), new ItemIndexFunction(15, members), new ComposableLambda(-632812321, new ItemComposable(members, this.selection, this.content, this.options, 6), true));
            i = next;
        }
        return Unit.INSTANCE;
    }
}
