/*
 * Renders one lazy-list row per index for three kinds of list. All three share the same
 * change-flag test before taking the item at index from items. Kind 0 shows a log line positioned
 * within the list held by checkedState. Kind 1 shows traffic for a part, matched to a Subscription
 * by id to get its name and usage text. Any other kind shows an app whose click toggles its
 * package name in the Set held by checkedState. invoke receives the scope, index, composer and
 * flags, in that order.
 */
package app.settings;

import app.dispatch.StringResources;

import kotlin.jvm.functions.Function0;
import B4.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.config.Subscription;
import app.main.ItemPosition;
import app.main.ItemPositionFactory;
import app.session.TvComponentsKt;
import app.main.WidgetSection;
import app.model.ProxyLinks;
import app.routing.ui.ProxyButtonContent;
import app.rules.AppInfo;
import app.rules.PartTraffic;
import app.ui.ToggleItemAction;
import subscription.SubscriptionUsage;
import androidx.compose.foundation.layout.c_2;
import kotlin.Unit;
import v0.MutableState;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ListItemContent extends Lambda<Object> implements B4.Invoke4 {
    public final int kind;
    public final List items;
    /**
     * Holds a List for kinds 0 and 1 and a Set of package names for the other kind; a different
     * type throws ClassCastException.
     */
    public final MutableState checkedState;

    public ListItemContent(List list, MutableState mutableState, int i5) {
        // An arity of 4 matches the scope, index, composer and flags that invoke takes.
        super(4);
        this.kind = i5;
        this.items = list;
        this.checkedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        f0.b_2 lazyItemScope = (f0.b_2) obj;
        int index = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        int i5 = 1;
        Unit unit = Unit.INSTANCE;
        int i7 = 2;
        switch (this.kind) {
            case 0:
                // Bits 6 carry the scope's change state and bits 48 the index's. The row is
                // skipped only when the combined value masked by 147 is 146 and B() returns true;
                // an unchanged scope (2) and index (16) plus bit 128 give 146.
                int i9 = changed & 6;
                if (i9 == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.B()) {
                    composer.P();
                    return unit;
                }
                String str = (String) this.items.get(index);
                composer.W(-1999940428);
                // The position is computed from index and the size of the list in checkedState,
                // not the size of items.
                int size = ((List) this.checkedState.getValue()).size();
                ItemPosition.factory.getClass();
                DiagnosticsScreen.showLogLine(str, ItemPositionFactory.positionOf(index, size), (app.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case 1:
                int i10 = changed & 6;
                if (i10 == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.B()) {
                    composer.P();
                    return unit;
                }
                PartTraffic partTraffic = (PartTraffic) this.items.get(index);
                composer.W(-1837590013);
                // Linear search for the first Subscription whose subscriptionId equals
                // partTraffic.id. obj4 is reused to hold the match, or null when none matches.
                // With a null id, a subscription whose id is also null still matches, but the
                // title below then uses the no-id resource.
                Iterator it = ((List) this.checkedState.getValue()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj4 = null;
                        break;
                    } else {
                        obj4 = it.next();
                        if (Intrinsics.areEqual(((Subscription) obj4).subscriptionId, partTraffic.id)) {
                            break;
                        }
                    }
                }
                Subscription subscription = (Subscription) obj4;
                SubscriptionUsage usage = ProxyLinks.parseUsage(subscription != null ? subscription.userInfo : null);
                String str3;
                // Title precedence: a null id uses 2131755721, an id with no matching subscription
                // uses 2131755943, and otherwise the subscription's name is used.
                if (partTraffic.id == null) {
                    str3 = n.c_2.j(composer, 1326202691, 2131755721, composer, false);
                } else if (subscription == null) {
                    str3 = n.c_2.j(composer, 1326205392, 2131755943, composer, false);
                } else {
                    composer.W(1326208351);
                    composer.p(false);
                    str3 = subscription.name;
                }
                // Usage text exists only when usedBytes is known. With a total it formats
                // 2131755951 with the used and total byte strings; without a total it falls back
                // to 2131755950 with the used bytes alone.
                Long l = usage != null ? usage.usedBytes : null;
                if (l != null) {
                    long usedBytes = l.longValue();
                    Long l4 = usage.totalBytes;
                    composer.W(1326212714);
                    String rangeText = l4 == null ? null : StringResources.formattedStringResource(2131755951, new Object[]{app.rules.AppHelpers.formatBytes(usedBytes), app.rules.AppHelpers.formatBytes(l4.longValue())}, composer);
                    composer.p(false);
                    composer.W(1326212421);
                    obj4 = rangeText == null ? StringResources.formattedStringResource(2131755950, new Object[]{app.rules.AppHelpers.formatBytes(usedBytes)}, composer) : rangeText;
                    composer.p(false);
                } else {
                    obj4 = null;
                }
                String str4 = (String) obj4;
                // Missing usage becomes an empty supporting text rather than null.
                if (str4 == null) {
                    str4 = "";
                }
                D0.c_2 leadingContent = D0.d_2.d(1931121524, new SheetRowContent(partTraffic, 0), composer);
                WidgetSection.showListItem(str3, str4, null, false, null, false, null, false, null, false, leadingContent, (ui.runtime.Composer) (Object) composer, 0, 6, 1020);
                composer.p(false);
                break;
            default:
                int i11 = changed & 6;
                if (i11 == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.B()) {
                    composer.P();
                    return unit;
                }
                AppInfo appInfo = (AppInfo) this.items.get(index);
                composer.W(-1746862546);
                // contains is read from the Set on each pass. The remembered ToggleItemAction is
                // rebuilt when either contains or appInfo changes, so the stored action carries
                // the current selection.
                boolean contains = ((Set) this.checkedState.getValue()).contains(appInfo.packageName);
                composer.W(1883316758);
                boolean inputsChanged = composer.g(contains) | composer.f(appInfo);
                Object remembered = composer.K();
                if (inputsChanged || remembered == v0.l_2.a) {
                    remembered = new ToggleItemAction(contains, appInfo, (v0.U_2) (Object) this.checkedState, i5);
                    composer.g0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.p(false);
                H0.q_2 fillWidth = c_2.d(H0.n_2.a, 1.0f);
                // The trailing content gets contains, so it tracks the same selection the click
                // toggles.
                D0.c_2 trailingContent = D0.d_2.d(-1197206647, new ProxyButtonContent(i7, contains), composer);
                TvComponentsKt.ListItem(appInfo.label, (kotlin.jvm.functions.Function0) (Object) onClick, fillWidth, null, null, false, null, trailingContent, composer, 12583296, 120);
                composer.p(false);
                break;
        }
        return unit;
    }
}
