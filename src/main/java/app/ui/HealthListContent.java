/*
 * Renders one row of a lazy list, choosing among three row kinds by mode. Mode 0 shows a
 * HealthEntry with a protocol and status subtitle, a default marker and trailing probe content.
 * Mode 1 shows a RuleSetRequest with a selection toggle and an edit, switch-mode and delete menu.
 * Any other mode shows a Rule with move and delete actions. What selectedState and onAction hold
 * depends on the mode, so callers must pair each mode with the matching objects. Callbacks are
 * cached in the composer and rebuilt only when their inputs change.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyItemScope;
import com.valrilin.android.R;
import app.config.Node;
import app.config.Rule;
import app.config.RuleSetRequest;
import app.dispatch.StringResources;
import app.main.MainViewModel;
import app.main.MenuItem2;
import app.main.WidgetSection;
import app.proxy2.ProtocolLabels;
import app.routing.ui.RoutingScreensKt;
import app.routing.ui.ItemActionRunnable;
import app.routing.ui.ToggleCallback;
import app.routing.ui.SelectAction;
import app.rules.FailReason;
import app.rules.LocationKey;
import app.rules.PlainNode;
import app.rules.ProbeResult;
import app.ticker.ThemeColors;
import app.tvqr.ui.ComposeHelpersKt;
import app.widget.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HealthListContent extends Lambda implements Function4 {
    public final int mode;
    public final List items;
    public final Object selectedState;
    public final Object onAction;

    /**
     * Stores whatever objects it gets. Mode 0 expects a v0.U_2 holding a LocationKey in obj and a
     * ThemeColors in obj2. The default mode expects a MainViewModel in obj and an ArrayList of
     * rules in obj2.
     */
    public HealthListContent(List list, Object obj, Object obj2, int i) {
        super(4);
        this.mode = i;
        this.items = list;
        this.selectedState = obj;
        this.onAction = obj2;
    }

    /**
     * Fixes mode 1 and swaps slots relative to the general constructor: the view model goes to
     * onAction, and the state holding the selected id set goes to selectedState.
     */
    public HealthListContent(List list, MainViewModel mainViewModel, v0.U_2 selectedState) {
        super(4);
        this.mode = 1;
        this.items = list;
        this.onAction = mainViewModel;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        String subtitle;
        int i = this.mode;
        // Each cached slot value below is compared against this. A slot equal to it is treated as
        // unset, and a new callback is built.
        v0.O_2 empty = v0.l_2.a;
        switch (i) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                v0.o_2 composer = (v0.o_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // The bits under mask 6 describe the scope argument. When the caller left them 0,
                // f decides whether 4 or 2 is ORed in.
                int i2 = intValue2 & 6;
                if (i2 == 0) {
                    dirty = (composer.f(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                // Mask 48 covers the index in the same way, and d picks 32 or 16. Mask 147 keeps
                // bits 1, 2, 16 and 128, and a result of 146 needs bit 1 clear and the other three
                // set. For example, incoming 128 with both helpers returning false yields 128|2|16
                // = 146, while incoming 0 can never reach 146.
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.d(intValue) ? 32 : 16;
                }
                // Skip the item when its inputs are unchanged
                if ((dirty & 147) == 146 && composer.B()) {
                    composer.P();
                    break;
                } else {
                    // The index comes from the lazy list and must lie within items, which holds
                    // HealthEntry values in this mode.
                    HealthEntry healthEntry = (HealthEntry) this.items.get(intValue);
                    composer.W(-1897529095);
                    Node node = healthEntry.node;
                    Object obj5 = ProtocolLabels.protocolNames;
                    String str = node.protocol;
                    // A protocol missing from the label map falls back to the raw protocol string.
                    String str2 = (String) ((Map) obj5).get(str);
                    if (str2 != null) {
                        str = str2;
                    }
                    ProbeResult probeResult = healthEntry.result;
                    FailReason failReason = probeResult.reason;
                    // A failure reason takes priority over any delay: the subtitle becomes the
                    // protocol label, a middle dot and the reason's status text.
                    if (failReason != null) {
                        composer.W(-2139414568);
                        subtitle = str + " · " + StringResources.stringResource(ComposeHelpersKt.getStatusLabelRes(failReason), composer);
                        composer.p(false);
                    } else {
                        Integer num = probeResult.delay;
                        // A delay is shown only when both delay and nodeMs are present. With delay
                        // 120, the subtitle is the label, a middle dot and health_ms_suffix
                        // formatted with 120; otherwise it is just the label.
                        if (num == null || probeResult.nodeMs == null) {
                            composer.W(-2139406784);
                            subtitle = str;
                            composer.p(false);
                        } else {
                            composer.W(-2139410112);
                            subtitle = str + " · " + StringResources.formattedStringResource(R.string.health_ms_suffix, new Object[]{num}, composer);
                            composer.p(false);
                        }
                    }
                    composer.W(-2139404680);
                    // The default marker text appears only for the node whose PlainNode(id) equals
                    // the selected LocationKey; every other row passes null.
                    String str3 = Intrinsics.areEqual((LocationKey) ((v0.U_2) this.selectedState).getValue(), new PlainNode(node.id)) ? StringResources.stringResource(R.string.btn_default, composer) : null;
                    composer.p(false);
                    // The trailing content builds a ProxyScreenLambda from the probe result, the
                    // value 1 and the ThemeColors held in onAction.
                    D0.c_2 trailingContent = D0.d_2.d(152028785, new ProxyScreenLambda(probeResult, 1, (ThemeColors) this.onAction), composer);
                    // The positional arguments are the node name as title, the subtitle built
                    // above, the default marker in the fifth slot, and the trailing content near
                    // the end.
                    WidgetSection.showListItem(node.name, subtitle, null, false, str3, false, null, false, null, false, trailingContent, (app.runtime.Composer) composer, 0, 6, 1004);
                    // Each W call is closed by a p(false) call. This one closes the group opened
                    // before the entry was read, so any new branch must keep the pairs balanced.
                    composer.p(false);
                    break;
                }
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                v0.o_2 composer2 = (v0.o_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i3 = intValue4 & 6;
                if (i3 == 0) {
                    intValue4 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.d(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 147) == 146 && composer2.B()) {
                    composer2.P();
                    break;
                } else {
                    // In this mode, items holds RuleSetRequest values and selectedState holds a
                    // set of selected ids.
                    RuleSetRequest ruleSetRequest = (RuleSetRequest) this.items.get(intValue3);
                    composer2.W(-1805948697);
                    boolean contains = ((Set) ((v0.U_2) this.selectedState).getValue()).contains(ruleSetRequest.getId());
                    composer2.W(1742862161);
                    MainViewModel mainViewModel = (MainViewModel) this.onAction;
                    // The toggle callback is rebuilt only when the view model or the request
                    // changed or the slot is still unset. It is then stored back with g0 so later
                    // passes reuse it.
                    boolean changed = composer2.h(mainViewModel) | composer2.f(ruleSetRequest);
                    Object cached = composer2.K();
                    if (changed || cached == empty) {
                        cached = new ToggleLambda2(mainViewModel, ruleSetRequest, 2);
                        composer2.g0(cached);
                    }
                    Function1 function1 = (Function1) cached;
                    composer2.p(false);
                    composer2.W(1742864779);
                    // The menu order is fixed: edit first, then one entry per other outbound mode,
                    // then delete last.
                    java.util.List menuItems = kotlin.collections.CollectionsKt.createListBuilder();
                    composer2.W(-1350190680);
                    boolean changed2 = composer2.h(mainViewModel) | composer2.f(ruleSetRequest);
                    Object cached2 = composer2.K();
                    if (changed2 || cached2 == empty) {
                        cached2 = new SelectAction(mainViewModel, ruleSetRequest, 0);
                        composer2.g0(cached2);
                    }
                    Function0 function0 = (Function0) cached2;
                    composer2.p(false);
                    menuItems.add(new MenuItem2(R.string.context_edit, (kotlin.jvm.functions.Function0) function0));
                    composer2.W(1742870239);
                    Iterable iterable = RoutingScreensKt.outboundModes;
                    ArrayList arrayList = new ArrayList();
                    // Offer every outbound mode except the current one
                    for (Object outboundMode : iterable) {
                        // For example, with modes a, b, c and current action b, the menu gets a
                        // and c. An action not in outboundModes leaves all modes listed.
                        if (!Intrinsics.areEqual((String) outboundMode, ruleSetRequest.getAction())) {
                            arrayList.add(outboundMode);
                        }
                    }
                    for (String str4 : (ArrayList<String>) arrayList) {
                        int i4 = RoutingScreensKt.modeLabelRes(str4);
                        composer2.W(2132489421);
                        // The mode string is part of the cache check because each entry's callback
                        // differs by target mode.
                        boolean changed3 = composer2.h(mainViewModel) | composer2.f(ruleSetRequest) | composer2.f(str4);
                        Object cached3 = composer2.K();
                        if (changed3 || cached3 == empty) {
                            cached3 = new MultiActionCallback(mainViewModel, ruleSetRequest, str4, 2);
                            composer2.g0(cached3);
                        }
                        Function0 function02 = (Function0) cached3;
                        composer2.p(false);
                        menuItems.add(new MenuItem2(i4, (kotlin.jvm.functions.Function0) function02));
                    }
                    composer2.p(false);
                    composer2.W(-1350182648);
                    boolean changed4 = composer2.h(mainViewModel) | composer2.f(ruleSetRequest);
                    Object cached4 = composer2.K();
                    if (changed4 || cached4 == empty) {
                        cached4 = new SelectAction(mainViewModel, ruleSetRequest, 1);
                        composer2.g0(cached4);
                    }
                    Function0 function03 = (Function0) cached4;
                    composer2.p(false);
                    menuItems.add(new MenuItem2(R.string.action_delete, (kotlin.jvm.functions.Function0) function03));
                    java.util.List menu = kotlin.collections.CollectionsKt.build(menuItems);
                    composer2.p(false);
                    // ProfileItem gets the request, whether its id is in the selected set, the
                    // toggle and the finished menu.
                    RoutingScreensKt.ProfileItem(ruleSetRequest, contains, (B4.c_2) function1, menu, composer2, 0);
                    composer2.p(false);
                    break;
                }
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                v0.o_2 composer3 = (v0.o_2) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int i5 = intValue6 & 6;
                if (i5 == 0) {
                    intValue6 |= composer3.f(lazyItemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.d(intValue5) ? 32 : 16;
                }
                if ((intValue6 & 147) == 146 && composer3.B()) {
                    composer3.P();
                    break;
                } else {
                    // In the default mode, items must be an ArrayList of Rule values, and
                    // selectedState holds the view model.
                    Rule rule = (Rule) ((ArrayList) this.items).get(intValue5);
                    composer3.W(-1804386111);
                    composer3.W(1742911341);
                    MainViewModel mainViewModel2 = (MainViewModel) this.selectedState;
                    boolean changed5 = composer3.h(mainViewModel2) | composer3.f(rule);
                    Object cached5 = composer3.K();
                    if (changed5 || cached5 == empty) {
                        cached5 = new ToggleCallback(mainViewModel2, rule, 0);
                        composer3.g0(cached5);
                    }
                    Function1 function12 = (Function1) cached5;
                    composer3.p(false);
                    composer3.W(1742914003);
                    java.util.List menuItems2 = kotlin.collections.CollectionsKt.createListBuilder();
                    composer3.W(1742914945);
                    // Move up is offered only from index 1 onward.
                    if (intValue5 > 0) {
                        composer3.W(-1350141047);
                        boolean changed6 = composer3.h(mainViewModel2) | composer3.f(rule);
                        Object cached6 = composer3.K();
                        if (changed6 || cached6 == empty) {
                            cached6 = new ItemActionRunnable(mainViewModel2, rule, 0);
                            composer3.g0(cached6);
                        }
                        Function0 function04 = (Function0) cached6;
                        composer3.p(false);
                        menuItems2.add(new MenuItem2(R.string.action_move_up, (kotlin.jvm.functions.Function0) function04));
                    }
                    composer3.p(false);
                    composer3.W(1742918768);
                    // Move down is checked against the last index of the list held in onAction,
                    // not items. With three rules, index 0 gets move down only, index 1 gets both,
                    // and index 2 gets move up only.
                    if (intValue5 < CollectionsKt.getLastIndex((ArrayList) this.onAction)) {
                        composer3.W(-1350136728);
                        boolean changed7 = composer3.h(mainViewModel2) | composer3.f(rule);
                        Object cached7 = composer3.K();
                        if (changed7 || cached7 == empty) {
                            cached7 = new ItemActionRunnable(mainViewModel2, rule, 1);
                            composer3.g0(cached7);
                        }
                        Function0 function05 = (Function0) cached7;
                        composer3.p(false);
                        menuItems2.add(new MenuItem2(R.string.action_move_down, (kotlin.jvm.functions.Function0) function05));
                    }
                    composer3.p(false);
                    composer3.W(-1350133465);
                    // Delete is always added last, so every rule row has at least one menu entry.
                    boolean changed8 = composer3.h(mainViewModel2) | composer3.f(rule);
                    Object cached8 = composer3.K();
                    if (changed8 || cached8 == empty) {
                        cached8 = new ItemActionRunnable(mainViewModel2, rule, 2);
                        composer3.g0(cached8);
                    }
                    Function0 function06 = (Function0) cached8;
                    composer3.p(false);
                    menuItems2.add(new MenuItem2(R.string.action_delete, (kotlin.jvm.functions.Function0) function06));
                    java.util.List menu2 = kotlin.collections.CollectionsKt.build(menuItems2);
                    composer3.p(false);
                    // The row receives the rule, its ToggleCallback-based toggle and the menu
                    // built above.
                    RoutingScreensKt.RuleRow(rule, (B4.c_2) function12, menu2, composer3, 0);
                    composer3.p(false);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
