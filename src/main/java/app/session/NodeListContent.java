/*
 * Fills the lazy list body for the node panel. In order it adds an item keyed "auto" with the
 * automatic-choice content, then, for each section, a header item and one item per entry, then an
 * item keyed "end" holding a bottom spacer. The same view model, callbacks and state holders are
 * passed down to the auto content and to every section's row content, so all rows act on shared
 * state.
 */
package app.session;


import kotlin.jvm.functions.Function0;
import B4.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.config.Node;
import app.main.MainViewModel;
import app.ui.ContentLambda2;
import app.ui.GroupSheetContent;
import app.ui.IndexedItemMapper;
import app.ui.ItemContentProvider;
import app.ui.ValueMapper;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class NodeListContent implements B4.c_2, Function1 {
    @Override
    public final Object j(Object p0) {
        return invoke(p0);
    }

    public final v0.U_2 expandedState;
    public final Function1 onNodeClick;
    public final Function0 onRetry;
    public final v0.U_2 refreshing;
    public final M0.o_2 modifier;
    public final Node node;
    public final Locale locale;
    /**
     * The full item list, handed to every section's row content alongside that section's own
     * entries.
     */
    public final List items;
    /**
     * Sections in display order. Each adds one header item and then its entries.
     */
    public final List sections;
    public final v0.U_2 selectedState;
    public final v0.U_2 loadingState;
    public final MainViewModel viewModel;

    public NodeListContent(List list, Node node, v0.U_2 mutableState, MainViewModel mainViewModel, Function1 function1, Function0 function0, v0.U_2 mutableState2, M0.o_2 modifier, Locale locale, List list2, v0.U_2 mutableState3, v0.U_2 mutableState4) {
        this.sections = list;
        this.node = node;
        this.expandedState = mutableState;
        this.viewModel = mainViewModel;
        this.onNodeClick = function1;
        this.onRetry = function0;
        this.refreshing = mutableState2;
        this.modifier = modifier;
        this.locale = locale;
        this.items = list2;
        this.selectedState = mutableState3;
        this.loadingState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        f0.e_2 lazyListScope = (f0.e_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The auto content gets expandedState and refreshing. The section rows get expandedState,
        // selectedState and loadingState instead.
        GroupSheetContent groupSheetContent = new GroupSheetContent(this.node, this.expandedState, this.viewModel, (B4.c_2) (Object) this.onNodeClick, (kotlin.jvm.functions.Function0) (Object) this.onRetry, this.refreshing, this.modifier);
        Y0.a_2.q(lazyListScope, "auto", new D0.c_2(491026907, groupSheetContent, true), 2);
        for (CountrySection countrySection : (List<CountrySection>) this.sections) {
            // groups is checked first, so a groups section takes the first resource id even when
            // it has a country. A section without groups and without a country takes the second. A
            // section with a country passes null.
            if (countrySection.groups) {
                num = Integer.valueOf(2131755670);
            } else if (countrySection.country == null) {
                num = Integer.valueOf(2131756011);
            } else {
                num = null;
            }
            Locale locale = this.locale;
            // Header keys are "h-" plus the country, for example "h-DE". With no country the key
            // ends in "groups" or "other", so a groups section and a plain section without a
            // country get different keys.
            StringBuilder sb = new StringBuilder("h-");
            String str = countrySection.country;
            if (str == null) {
                sb.append(countrySection.groups ? "groups" : "other");
            } else {
                sb.append(str);
            }
            String headerKey = sb.toString();
            ContentLambda2 header = new ContentLambda2(num, countrySection, locale, 10);
            Y0.a_2.q(lazyListScope, headerKey, new D0.c_2(130107661, header, true), 2);
            ValueMapper valueMapper = new ValueMapper(13);
            ArrayList list = countrySection.entries;
            int size = list.size();
            // Registers one item per entry. The same entry list goes to the two index helpers and
            // to the row content, so each index resolves against one list.
            lazyListScope.a(size, new IndexedItemMapper(valueMapper, 19, list), new ItemContentProvider(8, list), new D0.c_2(-632812321, new SectionItemsContent(list, this.items, this.expandedState, this.viewModel, this.onNodeClick, this.onRetry, this.selectedState, this.loadingState), true));
        }
        // Added after the loop, so the end item always follows the last section.
        Y0.a_2.q(lazyListScope, "end", app.ui.ButtonComposables.bottomSpacerItem, 2);
        return Unit.INSTANCE;
    }
}
