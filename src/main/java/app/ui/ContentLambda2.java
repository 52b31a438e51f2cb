/*
 * Holds fifteen content callbacks behind one B4.f_2 implementation: h switches on kind and hands
 * its three arguments to the matching branch as a receiver scope, a v0.o_2 composer and a Number
 * change mask. Each branch gets its data only from the three final Object fields set at
 * construction, cast to whatever type that branch needs, so a kind must be paired with fields of
 * matching types. Most branches first test the mask and may skip their body through comp.P().
 * Click handlers are cached through comp.K() and comp.g0 and rebuilt only when the inputs they
 * capture report a change. Kinds 11 to 13 go to private helpers; the rest are inline and cover
 * selectable entry lists, labelled rows with switches or dropdowns, and a traffic card with a
 * per-day bar chart.
 */
package app.ui;

import java.time.LocalDate;
import java.time.format.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.camera.lifecycle.SizeFactory;
import app.config.Node;
import app.config.Rule;
import app.main.GroupHeader;
import app.main.ItemPosition;
import app.main.MainTab;
import app.main.MainViewModel;
import app.main.MenuItem2;
import app.main.Prefs;
import app.main.TestProgress;
import app.main.UiComponents;
import app.main.WidgetSection;
import app.proxy.ProtocolForms;
import app.proxy2.HomeSingletons;
import app.rules.DailyTraffic;
import app.rules.Period;
import app.rules.ProbeReport;
import app.rules.ServiceEvent;
import app.rules.TrafficSummary;
import app.routing.ui.RoutingScreensKt;
import app.session.CountrySection;
import app.session.TvComponentsKt;
import app.session.TvDefaults;
import app.settings2.SettingsScreens;
import app.settings.DropdownMenuContent;
import app.settings.SettingsActionHandler;
import app.settings.StateSetter;
import app.settings.ToggleAction;
import app.ticker.SwitchKt;
import app.ticker.ThemeColors;

import s0.C1_2;
import s0.V2_2;
import s0.c2_2;
import s0.d3_2;
import s0.f2_2;
import s0.k2_2;
import s0.x2_2;

/**
 * Each instance is one fixed callback: kind picks its branch in h, and first, second and third
 * hold what that branch captured; all four fields are final and never reassigned.
 */
public final class ContentLambda2 implements B4.f_2 {
    /**
     * Read only by the switch in h. Values 0 to 13 have their own cases, with 11, 12 and 13 going
     * to the private helpers, and any other value falls into the default ServiceEvent segment row.
     */
    public final int kind;
    /**
     * Cast per branch: MainViewModel for kind 11, the selected MainTab for 12, the selected
     * protocol String for 1, a Node for 4, a Rule for 5, ThemeColors for 9 and a nullable Integer
     * resource id for 10. A mismatched kind fails with ClassCastException when that branch first
     * runs.
     */
    public final Object first;
    /**
     * Also cast per branch: a B4.c_2 callback for kinds 0, 5, 7, 12 and the default, a
     * MainViewModel for 6 and 8, a Map for 1, an array of MenuItem2 for 4, a List for 13, and a
     * nullable TrafficSummary for 9.
     */
    public final Object second;
    /**
     * Usually a v0.U_2 state, but a B4.e_2 in kind 1, ThemeColors in 3, a nested B4.f_2 in 4, a
     * List in 5 and a Locale in 10. The default branch passes it unchanged to DetailContentLambda.
     */
    public final Object third;

    /**
     * Stores its arguments in order: obj into first, obj2 into second, obj3 into third and i into
     * kind.
     */
    public ContentLambda2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Used for kind 11. It builds one list item from two string resources, with a ToggleTask click
     * handler over third and first, and with leading content built from third.
     */
    private final Object renderDropdownItem(Object itemScope, Object composer, Object changed) {
        f0.b_2 item = (f0.b_2) itemScope;
        v0.o_2 comp = (v0.o_2) composer;
        int changedInt = ((Number) changed).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip test shared by most branches: with changed = 16, 16 & 0x11 gives 16, so if comp.B()
        // also returns true only comp.P() runs. Any mask with bit 0x01 set, or without bit 16,
        // always runs the body.
        if ((changedInt & 0x11) == 16 && comp.B()) {
            comp.P();
        } else {
            String container = i3.f_2.f0(2131755821, comp);
            String description = i3.f_2.f0(2131755822, comp);
            H0.n_2 mod = H0.n_2.a;
            H0.q_2 modifier = androidx.compose.foundation.layout.c_2.d(mod, 1.0f);
            // Each comp.W call is matched by a later comp.p(false) on the same path, bracketing
            // the cached-callback step. Removing either side leaves the pairs unbalanced.
            comp.W(1714766588);
            boolean changedChanged = comp.h((MainViewModel) first);
            boolean changedChanged2 = comp.f((v0.U_2) third);
            Object cacheValue = comp.K();
            // The ToggleTask is rebuilt only when first reports a change through comp.h, when
            // third reports one through comp.f, or when the read value is the v0.l_2.a sentinel.
            // Otherwise the object returned by comp.K() is reused as it is.
            if ((changedChanged | changedChanged2) || cacheValue == v0.l_2.a) {
                cacheValue = new ToggleTask(4, (v0.U_2) third, (MainViewModel) first);
                comp.g0(cacheValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cacheValue;
            comp.p(false);
            // third is cast through v0.U_2 to v0.b0_2, so the state object passed in must be of
            // both types.
            D0.c_2 leadingContent = D0.d_2.d(-569126883, new SettingsItemContent((v0.b0_2) (v0.U_2) third, 10), comp);

            // container goes in as the first text and description in the fifth argument, with
            // second cast to M0.o_2. The trailing 14156160 and 40 are fixed flag words for
            // ListItem.
            TvComponentsKt.ListItem(container, onClick, modifier, null, description, false, (M0.o_2) second, leadingContent, comp, 14156160, 40);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Used for kind 12. It emits one navigation entry per MainTab value. first is the selected tab
     * and second is the B4.c_2 that receives clicks.
     */
    private final Object renderNavigationBar(Object scope, Object composer, Object changed) {
        e0.n0_2 nb = (e0.n0_2) scope;
        v0.o_2 comp = (v0.o_2) composer;
        int changedInt = ((Number) changed).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nb, "$this$NavigationBar");
        int sched = changedInt;
        if ((changedInt & 6) == 0) {
            // If bits 6 of the incoming mask are clear, the receiver's own change state is folded
            // in. With changed = 16, comp.f(nb) false gives 18, while true gives 20.
            sched |= (comp.f(nb) ? 4 : 2);
        }
        // Continuing the example: 18 & 0x13 = 18, so the body may be skipped. 20 & 0x13 = 16, so a
        // changed receiver always re-runs the body.
        if ((sched & 0x13) == 18 && comp.B()) {
            comp.P();
        } else {
            // Entries follow MainTab declaration order. isSelected uses identity with first, so a
            // null first leaves every entry unselected.
            for (MainTab item : MainTab.values()) {
                boolean isSelected = ((MainTab) first) == item;
                comp.W(-997462836);
                boolean changedChanged = comp.f((B4.c_2) second);
                boolean changedChanged2 = comp.f(item);
                Object cacheValue = comp.K();
                if (changedChanged | changedChanged2 || cacheValue == v0.l_2.a) {
                    // The ActionTask carries second, code 14 and this tab. It is rebuilt only when
                    // second or the tab reports a change, or on the sentinel.
                    cacheValue = new ActionTask((B4.c_2) second, 14, item);
                    comp.g0(cacheValue);
                }
                kotlin.jvm.functions.Function0 onItemClicked = (kotlin.jvm.functions.Function0) cacheValue;
                comp.p(false);
                D0.c_2 label = D0.d_2.d(601848393, new app.settings.ScreenContent(item, 10), comp);
                D0.c_2 content = D0.d_2.d(-1225209626, new DetailContentLambda(item, 4, (v0.U_2) third), comp);

                // Five slots come from the current color scheme and the last two from the constant
                // O0.v_2.g. Each of them is replaced by its matching defaults field only when it
                // equals 16.
                long unselectedContainerColor = SwitchKt.getColorScheme(comp).primary;
                long selectedIconColor = SwitchKt.getColorScheme(comp).primary;
                long unselectedMenuItemColor = SwitchKt.getColorScheme(comp).container;
                long selectedSearchColor = SwitchKt.getColorScheme(comp).onSurfaceVariant;
                long unselectedSearchColor = SwitchKt.getColorScheme(comp).onSurfaceVariant;
                long unselectedRadioColor = O0.v_2.g;
                s0.u1_2 defaults = s0.P0_2.m((s0.T_2) comp.k(s0.V_2.a));
                // 16 marks an unspecified color; fall back to the defaults
                if (unselectedContainerColor == 16) unselectedContainerColor = defaults.a;
                if (selectedIconColor == 16) selectedIconColor = defaults.b;
                if (unselectedMenuItemColor == 16) unselectedMenuItemColor = defaults.c;
                if (selectedSearchColor == 16) selectedSearchColor = defaults.d;
                if (unselectedSearchColor == 16) unselectedSearchColor = defaults.e;
                // Both border slots test the same source value; when it is 16 they take different
                // fallbacks, defaults.f and defaults.g.
                long unselectedRadioBorderColor = unselectedRadioColor != 16 ? unselectedRadioColor : defaults.f;
                long selRadioBorderColor = unselectedRadioColor != 16 ? unselectedRadioColor : defaults.g;

                s0.u1_2 colors = new s0.u1_2(unselectedContainerColor, selectedIconColor, unselectedMenuItemColor, selectedSearchColor, unselectedSearchColor, unselectedRadioBorderColor, selRadioBorderColor);

                // 0xe & sched keeps only the receiver bits computed above, and 0x180c00 adds fixed
                // flags for this call.
                C1_2.b(nb, isSelected, onItemClicked, label, null, false, content, false, colors, null, comp, (0xe & sched) | 0x180c00);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Used for kind 13. first is an ArrayList of Pairs holding a String label and a Function0
     * action, and each pair becomes one menu entry.
     */
    private final Object renderExposedDropdownMenu(Object scope, Object composer, Object changed) {
        e0.y_2 edm = (e0.y_2) scope;
        v0.o_2 comp = (v0.o_2) composer;
        int changedInt = ((Number) changed).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edm, "$this$ExposedDropdownMenu");
        if ((changedInt & 0x11) == 16 && comp.B()) {
            comp.P();
        } else {
            int index = 0;
            // index counts entries from 0 and is passed to GroupHeader together with the label and
            // second.
            for (Object pairObj : (ArrayList) first) {
                int itemIndex = index + 1;
                // index can only be negative after int overflow past Integer.MAX_VALUE entries.
                // throwIndexOverflow then throws, and the following throw null is never reached.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                kotlin.Pair p = (kotlin.Pair) pairObj;
                String label = (String) p.getFirst();
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) p.getSecond();
                D0.c_2 item = D0.d_2.d(-244756887, new GroupHeader(index, label, (List) second), comp);

                comp.W(-2037213882);
                boolean changedOnAction = comp.f(onAction);
                Object cacheValue = comp.K();
                // Only onAction is checked for changes, so the DismissAction keeps the third it
                // captured when it was first built, until onAction changes or the sentinel is
                // read.
                if (changedOnAction || cacheValue == v0.l_2.a) {
                    cacheValue = new DismissAction(onAction, (v0.U_2) third, 5);
                    comp.g0(cacheValue);
                }
                kotlin.jvm.functions.Function0 onItemClickCallback = (kotlin.jvm.functions.Function0) cacheValue;
                comp.p(false);
                s0.m_2.b(item, onItemClickCallback, null, null, null, false, null, null, null, comp, 6);
                index = itemIndex;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        // The shared base modifier that several branches start from when building padding, size
        // and weight chains.
        H0.n_2 modifier = H0.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                e0.y_2 de = (e0.y_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(de, "$this$DropdownMenu");

                // Same skip test as in renderDropdownItem: the early return keeps the comp.W calls
                // below from being opened when nothing has changed.
                if ((changedInt & 0x11) == 16 && comp.B()) {
                    comp.P();
                    return unit;
                }

                // Outer group around the SortMode loop, closed by the comp.p(false) right after
                // the loop and before the final item is emitted.
                comp.W(633326167);
                // Emits one item per SortMode entry, then a final item bound to the action
                // in first.
                for (SortMode choice : (Iterable<SortMode>) SortMode.entries) {
                    D0.c_2 label = D0.d_2.d(-1135122994, new TitleText(choice, 1), comp);

                    comp.W(16856022);
                    boolean changedChanged = comp.f((B4.c_2) second);
                    boolean changedChanged2 = comp.f(choice);
                    Object cacheValue = comp.K();
                    if (changedChanged | changedChanged2 || cacheValue == v0.l_2.a) {
                        // The ViewActions gets second, this choice, third and code 1. It is
                        // rebuilt when second or choice changes, or on the sentinel.
                        cacheValue = new ViewActions((B4.c_2) second, choice, (v0.U_2) third, 1);
                        comp.g0(cacheValue);
                    }
                    kotlin.jvm.functions.Function0 onActionCallback = (kotlin.jvm.functions.Function0) cacheValue;
                    comp.p(false);

                    s0.m_2.b(label, onActionCallback, null, null, null, false, null, null, null, comp, 6);
                }
                comp.p(false);

                // The trailing entry uses the fixed PreviewComposables.previewDarkLambda content
                // instead of text built per pass.
                D0.c_2 content = PreviewComposables.previewDarkLambda;
                comp.W(633344712);
                boolean changedChanged = comp.f((kotlin.jvm.functions.Function0) first);
                Object cacheValue = comp.K();
                if (changedChanged || cacheValue == v0.l_2.a) {
                    // DismissAction code 0 wraps first with third. Only first is checked, so a new
                    // third is not picked up while first stays the same.
                    cacheValue = new DismissAction((kotlin.jvm.functions.Function0) first, (v0.U_2) third, 0);
                    comp.g0(cacheValue);
                }
                kotlin.jvm.functions.Function0 onActionCallback = (kotlin.jvm.functions.Function0) cacheValue;
                comp.p(false);

                s0.m_2.b(content, onActionCallback, null, null, null, false, null, null, null, comp, 6);
                return unit;
            }

            case 1: {
                e0.S_2 fr = (e0.S_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fr, "$this$FlowRow");

                if ((changedInt & 0x11) == 16 && comp.B()) {
                    comp.P();
                    return unit;
                }

                // One chip per entry of ProtocolForms.protocols, in list order.
                for (String item : (List<String>) ProtocolForms.protocols) {
                    // areEqual is null-safe, so a null first simply selects no chip.
                    boolean isSelected = kotlin.jvm.internal.Intrinsics.areEqual(item, (String) first);
                    comp.W(-830812178);
                    boolean changedChanged1 = comp.f(item);
                    boolean changedChanged2 = comp.f((String) first);
                    boolean changedChanged3 = comp.h((Map) second);
                    boolean changedChanged4 = comp.f((B4.e_2) third);
                    Object cacheValue = comp.K();
                    // The ScreenTask captures item, first, second and third with code 0, and is
                    // rebuilt if any of the four report a change. The Map is checked through
                    // comp.h and the others through comp.f.
                    if (changedChanged1 | changedChanged2 | changedChanged3 | changedChanged4 || cacheValue == v0.l_2.a) {
                        cacheValue = new ScreenTask(item, (String) first, (Map) second, (B4.e_2) third, 0);
                        comp.g0(cacheValue);
                    }
                    kotlin.jvm.functions.Function0 onActionCallback = (kotlin.jvm.functions.Function0) cacheValue;
                    comp.p(false);

                    D0.c_2 label = D0.d_2.d(247483484, new ComposableLabel(1, item), comp);
                    float chipSize = s0.z0_2.a;
                    long unselectedIconColor = SwitchKt.getSwitchColors(comp).accentAlt;
                    long selectedThumbColor = SwitchKt.getSwitchColors(comp).accent;
                    // The selected container color is derived from accentAlt with factor 0.18f,
                    // while the selected thumb color is accent taken as is.
                    long selectedContainerColor = O0.v_2.b(0.18f, unselectedIconColor);

                    s0.S_2.c(
                        isSelected, onActionCallback, label, null, false, null, null, null,
                        s0.z0_2.a(0L, 0L, selectedContainerColor, selectedThumbColor, 0L, comp, 3455),
                        null, null, null,
                        comp, 384, 0, 3832
                    );
                }
                return unit;
            }

            case 2: {
                f0.b_2 item = (f0.b_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((changedInt & 0x11) == 16 && comp.B()) {
                    comp.P();
                    return unit;
                }

                // Reads three states on each run of the body: third gives TestProgress, first
                // gives ProbeReport and second gives the log List.
                TestProgress testProgress = (TestProgress) ((v0.U_2) third).getValue();
                ProbeReport probeReport = (ProbeReport) ((v0.U_2) first).getValue();
                List testLogs = (List) ((v0.U_2) second).getValue();
                comp.W(77873382);
                Object cacheValue = comp.K();
                // No inputs are checked here, so RuleDefaultValues(2) is built only when the
                // sentinel is read and is reused after that.
                if (cacheValue == v0.l_2.a) {
                    cacheValue = new RuleDefaultValues(2);
                    comp.g0(cacheValue);
                }
                kotlin.jvm.functions.Function0 onActionCallback = (kotlin.jvm.functions.Function0) cacheValue;
                comp.p(false);

                // Passes the three values and the cached callback to ImportSummary with the fixed
                // mask 0xc00, then emits e0.e_2.b with a modifier of size 12.
                HealthReport.ImportSummary(testProgress, probeReport, testLogs, onActionCallback, comp, 0xc00);
                e0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 12), comp);
                return unit;
            }

            case 3: {
                f0.b_2 item = (f0.b_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((changedInt & 0x11) == 16 && comp.B()) {
                    comp.P();
                    return unit;
                }

                // Format resource 2131755346 receives two arguments: first's timestamp formatted
                // by HealthReport.formatTime, and second.totalSize().
                String labelText = i3.f_2.g0(2131755346, new Object[]{
                    HealthReport.formatTime(((ProbeReport) first).timestamp, comp),
                    ((HealthSections) second).totalSize()
                }, comp);

                long textColor = ((ThemeColors) third).onSurfaceVariant;
                long fontSize = E.e_2.y(12.5);

                float horizontalPadding = 24;
                // Uses 24 in both the second and fourth argument slots of a_2.m and 10 in the
                // fifth slot.
                H0.q_2 padded = androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, horizontalPadding, 10, 2);
                d3_2.b(labelText, padded, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0xc30, 0, 0x1fff0);
                return unit;
            }

            case 4: {
                e0.n0_2 sr = (e0.n0_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sr, "$this$SheetRow");

                int sched = changedInt;
                // Same receiver folding as in renderNavigationBar; the resulting sched also
                // decides which bits are forwarded to third at the end.
                if ((changedInt & 6) == 0) {
                    sched |= (comp.f(sr) ? 4 : 2);
                }
                if ((sched & 0x13) == 18 && comp.B()) {
                    comp.P();
                    return unit;
                }

                Node node = (Node) first;
                // A node tested without a reading shows as failed.
                boolean failed = node.lastTestedAt != null && node.latencyMs == null;
                // Passes the node's nullable latencyMs together with the derived failed flag.
                WidgetSection.showAqiValue(node.latencyMs, failed, (app.runtime.Composer) comp, 0, 0);

                comp.W(-2011311746);
                // OptionGroup is emitted only for a non-empty array, and it receives a copy of
                // second rather than the array itself.
                if (((MenuItem2[]) second).length != 0) {
                    UiComponents.OptionGroup(Arrays.copyOf((MenuItem2[]) second, ((MenuItem2[]) second).length), (app.runtime.Composer) comp, 0);
                }
                comp.p(false);

                Integer changedMask = 0xe & sched;
                ((B4.f_2) third).h(sr, comp, changedMask);
                return unit;
            }

            case 5: {
                e0.n0_2 sr = (e0.n0_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sr, "$this$SheetRow");

                if ((changedInt & 0x11) == 16 && comp.B()) {
                    comp.P();
                    return unit;
                }

                // The rule's action string is both the text shown and the key passed to
                // colorForMode for its color.
                String actionMode = ((Rule) first).action;
                long color = RoutingScreensKt.colorForMode(actionMode, comp);
                long fontSize = E.e_2.z(12);
                u1.o_2 monospace = u1.p_2.c;
                H0.q_2 modifier2 = androidx.compose.foundation.layout.a_2.m(H0.n_2.a, 8, 0.0f, 6, 0.0f, 10);

                d3_2.b(actionMode, modifier2, color, fontSize, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0xc30, 0, 0x1FFB0);
                V2_2 colors = RoutingScreensKt.outlinedFieldColors(comp);

                // The toggle shows the rule's enabled flag and reports changes to second.
                androidx.compose.material3.a_2.a(((Rule) first).enabled, (B4.c_2) second, null, null, false, colors, null, comp, 0, 0x5c);
                // Unlike kind 4, OptionGroup is called here even when third is an empty list.
                MenuItem2[] arr = (MenuItem2[]) ((java.util.List) third).toArray(new MenuItem2[0]);
                UiComponents.OptionGroup(Arrays.copyOf(arr, arr.length), (app.runtime.Composer) comp, 0);
                return unit;
            }

            case 6: {
                x2_2 sr = (x2_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sr, "$this$SingleChoiceSegmentedButtonRow");

                int sched = changedInt;
                if ((changedInt & 6) == 0) {
                    sched |= (comp.f(sr) ? 4 : 2);
                }
                if ((sched & 0x13) == 18 && comp.B()) {
                    comp.P();
                    return unit;
                }

                // Each option is a Pair of an int mode and an int label resource id, and its list
                // position becomes the segment index.
                List options = (List) first;
                int index = 0;
                for (Object optObj : options) {
                    int itemIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    kotlin.Pair p = (kotlin.Pair) optObj;
                    int mode = ((Number) p.getFirst()).intValue();
                    int labelRes = ((Number) p.getSecond()).intValue();

                    // Prefs is read from third for each option; a segment is selected when
                    // perAppMode equals its mode.
                    Prefs prefs = (Prefs) ((v0.U_2) third).getValue();
                    boolean isSelected = prefs.perAppMode == mode;

                    comp.W(598880346);
                    boolean changedChanged1 = comp.h((MainViewModel) second);
                    boolean changedChanged2 = comp.d(mode);
                    Object cacheValue = comp.K();
                    // The ToggleAction is rebuilt when second changes (checked through comp.h) or
                    // when the mode int changes (checked through comp.d).
                    if (changedChanged1 | changedChanged2 || cacheValue == v0.l_2.a) {
                        cacheValue = new ToggleAction(mode, 1, (MainViewModel) second);
                        comp.g0(cacheValue);
                    }
                    kotlin.jvm.functions.Function0 onItemClicked = (kotlin.jvm.functions.Function0) cacheValue;
                    comp.p(false);

                    f2_2 defaults = f2_2.a;
                    // The shape depends on position and count. With three options, the calls are
                    // (0, 3), (1, 3) and (2, 3).
                    O0.U_2 shape = f2_2.e(index, options.size(), comp);
                    c2_2 colors = f2_2.c(
                        O0.v_2.b(0.18f, SwitchKt.getSwitchColors(comp).accentAlt),
                        SwitchKt.getSwitchColors(comp).accent,
                        comp
                    );

                    k2_2.a(
                        sr, isSelected, onItemClicked, shape, null, false, colors, null, null, null,
                        D0.d_2.d(1371033667, new app.settings.LabelContent(labelRes, 1), comp),
                        comp, sched & 0x0e, 6, 472
                    );
                    index = itemIndex;
                }
                return unit;
            }

            case 7: {
                e0.n0_2 sr = (e0.n0_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sr, "$this$RowShell");

                int sched = changedInt;
                if ((changedInt & 6) == 0) {
                    sched |= (!comp.f(sr) ? 2 : 4);
                }
                if ((sched & 0x13) == 18 && comp.B()) {
                    comp.P();
                    return unit;
                }

                // A weight of 1.0f from the row scope goes to the info label, so it takes the
                // space that the value column leaves free.
                H0.q_2 weight = sr.a(modifier, 1.0f, true);
                SettingsScreens.infoRow(2131755841, null, weight);

                // Column holding the current value and its dropdown
                e0.x_2 layout = e0.v_2.a(e0.k_2.c, H0.b_2.b0, comp, 0);
                // The key is captured before the node is opened; the check further down compares
                // it with comp.K() to decide whether to pass it on through g1.j_2.g.
                int ck = comp.P;
                v0.e0_2 slots = comp.m();
                H0.q_2 fillMod = H0.a_2.d(modifier, comp);

                g1.k_2.N.getClass();
                g1.i constructor = g1.j_2.b;
                comp.a0();
                // When comp.O is true the node is created through the constructor; otherwise the
                // existing node is reused through comp.j0().
                if (comp.O) {
                    comp.l(constructor);
                } else {
                    comp.j0();
                }
                v0.d_2.X(g1.j_2.f, layout, comp);
                v0.d_2.X(g1.j_2.e, slots, comp);
                g1.h_2 setCompositeKey = g1.j_2.g;
                // The key is written when comp.O is set or when the stored value differs from ck,
                // and is skipped when they are equal.
                if (comp.O || !kotlin.jvm.internal.Intrinsics.areEqual(comp.K(), Integer.valueOf(ck))) {
                    A1.l_2.X(ck, comp, ck, setCompositeKey);
                }
                v0.d_2.X(g1.j_2.d, fillMod, comp);

                // first is the level string. levelToStringRes maps it to a resource id, which is
                // then looked up as text.
                String text = i3.f_2.f0(SettingsScreens.levelToStringRes((String) first), comp);
                long textColor = SwitchKt.getColorScheme(comp).onSurfaceVariant;
                long fontSize = E.e_2.z(14);
                d3_2.b(text, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0xc00, 0, 0x1fff2);

                v0.U_2 dropdownExpanded = (v0.U_2) third;
                boolean isExpanded = ((Boolean) dropdownExpanded.getValue()).booleanValue();
                comp.W(45088734);
                Object cache = comp.K();
                // StateSetter(dropdownExpanded, 18) checks no inputs, so it is built once on the
                // sentinel and reused after that.
                if (cache == v0.l_2.a) {
                    cache = new StateSetter(dropdownExpanded, 18);
                    comp.g0(cache);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cache;
                comp.p(false);

                D0.c_2 content = D0.d_2.d(282324268, new DropdownMenuContent(2, (B4.c_2) second, dropdownExpanded), comp);
                // The dropdown opens according to the boolean in third, and its content writes
                // back to second and to the same state.
                s0.m_2.a(isExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, content, comp, 0x30, 0x30);
                // comp.p(true) closes the column node that comp.a0() opened above, unlike
                // comp.p(false), which closes the W groups.
                comp.p(true);
                return unit;
            }

            case 8: {
                e0.n0_2 sr = (e0.n0_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sr, "$this$RowShell");

                int sched = changedInt;
                if ((changedInt & 6) == 0) {
                    sched |= (!comp.f(sr) ? 2 : 4);
                }
                if ((sched & 0x13) == 18 && comp.B()) {
                    comp.P();
                    return unit;
                }

                v0.L0_2 prefsState = (v0.U_2) third;
                String text;
                // Three texts: LAN disabled gives resource 2131755474, enabled with a null host
                // gives 2131755444, and otherwise the format resource is used with the host.
                if (!((Prefs) prefsState.getValue()).lanEnabled) {
                    text = n.c_2.j(comp, -1949135854, 2131755474, comp, false);
                } else {
                    String host = (String) first;
                    if (host == null) {
                        text = n.c_2.j(comp, -1949133067, 2131755444, comp, false);
                    } else {
                        comp.W(-1949130607);
                        // The single argument is host plus colon plus port, for example host "h"
                        // with lanPort 8080 gives "h:8080".
                        text = i3.f_2.g0(2131755475, new Object[]{
                            host + ":" + ((Prefs) prefsState.getValue()).lanPort
                        }, comp);
                        comp.p(false);
                    }
                }

                H0.q_2 labelMod = sr.a(modifier, 1.0f, true);
                SettingsScreens.infoRow(2131755492, text, labelMod);

                boolean lanEnabled = ((Prefs) prefsState.getValue()).lanEnabled;
                comp.W(-1949121547);
                boolean changedChanged = comp.h((MainViewModel) second);
                Object cache = comp.K();
                // SettingsActionHandler(2, second) is rebuilt only when second reports a change
                // through comp.h, or on the sentinel.
                if (changedChanged || cache == v0.l_2.a) {
                    cache = new SettingsActionHandler(2, (MainViewModel) second);
                    comp.g0(cache);
                }
                B4.c_2 onToggle = (B4.c_2) cache;
                comp.p(false);

                // Only the second color slot is set, to accentAlt; the zero slots are left to the
                // defaults chosen by the 0xFFFD mask.
                V2_2 switchColors = s0.P0_2.k(0L, SwitchKt.getSwitchColors(comp).accentAlt, 0L, 0L, 0L, 0L, comp, 0xFFFD);
                androidx.compose.material3.a_2.a(lanEnabled, onToggle, null, null, false, switchColors, null, comp, 0, 0x5c);
                return unit;
            }

            case 9: {
                f0.b_2 item = (f0.b_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((changedInt & 0x11) == 16 && comp.B()) {
                    comp.P();
                    return unit;
                }

                LocalDate today = LocalDate.now();
                v0.L0_2 periodState = (v0.U_2) third;
                // Only Period.LastMonth shifts the month back: on any day in March, LastMonth
                // gives the name for February, and every other period gives March.
                LocalDate labeledDate = ((Period) periodState.getValue()) == Period.LastMonth ? today.minusMonths(1L) : today;
                // The month name comes from the device's default locale in full form.
                String monthName = labeledDate.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault());

                H0.q_2 headerMod = (H0.q_2) WidgetSection.backgroundModifier(ItemPosition.Single, SwitchKt.getSwitchColors(comp));
                H0.q_2 paddedHeader = androidx.compose.foundation.layout.a_2.i(headerMod, 16);

                // Card column: header, totals row and the daily chart
                e0.x_2 layout = e0.v_2.a(e0.k_2.c, H0.b_2.b0, comp, 0);
                int ck = comp.P;
                v0.e0_2 slots = comp.m();
                H0.q_2 finalHeader = H0.a_2.d(paddedHeader, comp);

                g1.k_2.N.getClass();
                g1.i constructor = g1.j_2.b;
                comp.a0();
                if (comp.O) {
                    comp.l(constructor);
                } else {
                    comp.j0();
                }
                v0.d_2.X(g1.j_2.f, layout, comp);
                v0.d_2.X(g1.j_2.e, slots, comp);
                g1.h_2 setCompositeKey = g1.j_2.g;
                if (comp.O || !kotlin.jvm.internal.Intrinsics.areEqual(comp.K(), Integer.valueOf(ck))) {
                    A1.l_2.X(ck, comp, ck, setCompositeKey);
                }
                v0.d_2.X(g1.j_2.d, finalHeader, comp);

                String headerText;
                // Today uses the fixed resource 2131755955; every other period formats 2131755948
                // with monthName.
                if (((Period) periodState.getValue()) == Period.Today) {
                    comp.W(671789669);
                    headerText = i3.f_2.f0(2131755955, comp);
                    comp.p(false);
                } else {
                    comp.W(671791244);
                    headerText = i3.f_2.g0(2131755948, new Object[]{monthName}, comp);
                    comp.p(false);
                }

                long textColor = ((ThemeColors) first).onSurfaceVariant;
                long fontSize = E.e_2.y(12.5);
                d3_2.b(headerText, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0xc00, 0, 0x1fff2);

                H0.h_2 centerVertically = H0.b_2.a0;
                e0.m0_2 rowLayout = e0.l0_2.b(e0.k_2.a, centerVertically, comp, 0x30);
                int ck2 = comp.P;
                v0.e0_2 slots2 = comp.m();
                H0.q_2 finalRow = H0.a_2.d(modifier, comp);

                comp.a0();
                if (comp.O) {
                    comp.l(constructor);
                } else {
                    comp.j0();
                }
                v0.d_2.X(g1.j_2.f, rowLayout, comp);
                v0.d_2.X(g1.j_2.e, slots2, comp);
                if (comp.O || !kotlin.jvm.internal.Intrinsics.areEqual(comp.K(), Integer.valueOf(ck2))) {
                    A1.l_2.X(ck2, comp, ck2, setCompositeKey);
                }
                v0.d_2.X(g1.j_2.d, finalRow, comp);

                TrafficSummary summary = (TrafficSummary) second;
                // A null summary shows formatBytes(0); otherwise upload and download are summed
                // into one total.
                String totalText = app.rules.AppHelpers.formatBytes(summary != null ? summary.upload + summary.download : 0L);
                long totalFontSize = E.e_2.z(30);
                u1.m_2 bold = u1.m_2.T;

                d3_2.b(totalText, null, ((ThemeColors) first).onSurface, totalFontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 199680, 0, 131026);

                comp.W(648648451);
                // The upload and download line appears only when the total is above zero, so an
                // all-zero summary shows just the total.
                if (summary != null && summary.upload + summary.download > 0) {
                    long upload = summary.upload;
                    long download = summary.download;

                    // Separate figures for upload and download, each passed through formatBytes,
                    // with two leading spaces as a gap after the total.
                    String rateText = "  ↑ " + app.rules.AppHelpers.formatBytes(upload) + " · ↓ " + app.rules.AppHelpers.formatBytes(download);
                    long rateFontSize = E.e_2.y(11.5);

                    d3_2.b(rateText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, 5, 7), ((ThemeColors) first).outline, rateFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0xc30, 0, 0x1fff0);
                }
                comp.p(false);
                comp.p(true);

                comp.W(671820542);
                // The chart needs a summary and a period other than Today, so the Today view never
                // shows bars.
                if (summary != null && ((Period) periodState.getValue()) != Period.Today) {
                    e0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 12), comp);

                    ArrayList days = summary.days;
                    // Finds the largest bytes value by a linear scan; maxBytesRaw stays null only
                    // for an empty days list.
                    Iterator dayIterator = days.iterator();
                    Long maxBytesRaw;
                    if (!dayIterator.hasNext()) {
                        maxBytesRaw = null;
                    } else {
                        maxBytesRaw = ((DailyTraffic) dayIterator.next()).bytes;
                        while (dayIterator.hasNext()) {
                            Long current = ((DailyTraffic) dayIterator.next()).bytes;
                            // A later day replaces the maximum only when it is strictly larger, so
                            // on ties the earliest day's value is kept.
                            if (((Comparable) maxBytesRaw).compareTo(current) < 0) {
                                maxBytesRaw = current;
                            }
                        }
                    }

                    // An empty list gives 1L; otherwise the maximum goes through i3.f_2.n with 1L.
                    // This keeps the divisor used for bar heights from being taken from a null
                    // maximum.
                    long maxBytes = maxBytesRaw != null ? i3.f_2.n(maxBytesRaw.longValue(), 1L) : 1L;
                    H0.q_2 chartMod = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    H0.q_2 finalChart = androidx.compose.foundation.layout.c_2.e(chartMod, 90);
                    e0.d_2 startArrangement = e0.k_2.a;

                    e0.m0_2 chartLayout = e0.l0_2.b(new e0.h_2(3), centerVertically, comp, 0x36);
                    int ck3 = comp.P;
                    v0.e0_2 slots3 = comp.m();
                    H0.q_2 finalChart2 = H0.a_2.d(finalChart, comp);

                    g1.k_2.N.getClass();
                    g1.i chartConstructor = g1.j_2.b;
                    comp.a0();
                    if (comp.O) {
                        comp.l(chartConstructor);
                    } else {
                        comp.j0();
                    }
                    v0.d_2.X(g1.j_2.f, chartLayout, comp);
                    v0.d_2.X(g1.j_2.e, slots3, comp);
                    g1.h_2 chartCompositeKey = g1.j_2.g;
                    if (comp.O || !kotlin.jvm.internal.Intrinsics.areEqual(comp.K(), Integer.valueOf(ck3))) {
                        A1.l_2.X(ck3, comp, ck3, chartCompositeKey);
                    }
                    v0.d_2.X(g1.j_2.d, finalChart2, comp);

                    e0.o0_2 bar = e0.o0_2.a;
                    comp.W(648681553);
                    // One bar per day in list order. For example, 50 bytes against a maxBytes of
                    // 200 gives a ratio of 0.25.
                    for (DailyTraffic day : (ArrayList<DailyTraffic>) days) {
                        // bar height relative to the busiest day, at least 3%
                        H0.q_2 barMod = androidx.compose.foundation.layout.c_2.c(bar.a(modifier, 1.0f, true), i3.f_2.m((float) day.bytes / (float) maxBytes, 0.03f));
                        float cornerRadius = 2;
                        float zero = 0;

                        H0.q_2 corners = a3.u_2.w(barMod, new j0.d_2(new j0.b_2(cornerRadius), new j0.b_2(cornerRadius), new j0.b_2(zero), new j0.b_2(zero)));
                        long barColor;
                        // Days with traffic use accentAlt with factor 0.75f, and empty days use
                        // the track color. Each branch opens its own W group under a different
                        // key.
                        if (day.bytes > 0L) {
                            comp.W(648694892);
                            barColor = O0.v_2.b(0.75f, SwitchKt.getSwitchColors(comp).accentAlt);
                        } else {
                            comp.W(648695809);
                            barColor = SwitchKt.getSwitchColors(comp).track;
                        }
                        // Closes whichever of the two color groups was opened just above.
                        comp.p(false);

                        e0.o_2.a(androidx.compose.foundation.a_2.b(corners, barColor, O0.O_2.a), comp, 0);
                    }
                    comp.p(false);
                    // Closes the chart row opened with comp.a0(); the comp.p(false) before it
                    // closes the bar-loop group.
                    comp.p(true);

                    H0.q_2 axisMod = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    e0.m0_2 axisLayout = e0.l0_2.b(e0.k_2.a, H0.b_2.Y, comp, 0);
                    int ck4 = comp.P;
                    v0.e0_2 slots4 = comp.m();
                    H0.q_2 finalAxis = H0.a_2.d(axisMod, comp);

                    g1.k_2.N.getClass();
                    g1.i axisConstructor = g1.j_2.b;
                    comp.a0();
                    if (comp.O) {
                        comp.l(axisConstructor);
                    } else {
                        comp.j0();
                    }
                    v0.d_2.X(g1.j_2.f, axisLayout, comp);
                    v0.d_2.X(g1.j_2.e, slots4, comp);
                    g1.h_2 setCompositeKey2 = g1.j_2.g;
                    if (comp.O || !kotlin.jvm.internal.Intrinsics.areEqual(comp.K(), Integer.valueOf(ck4))) {
                        A1.l_2.X(ck4, comp, ck4, setCompositeKey2);
                    }
                    v0.d_2.X(g1.j_2.d, finalAxis, comp);

                    DailyTraffic firstDay = (DailyTraffic) kotlin.collections.CollectionsKt.firstOrNull(days);
                    // Takes the last two characters of the first day and removes leading zeros, so
                    // a day ending in "07" shows "7", "10" stays "10", and an empty list shows "".
                    String firstText = firstDay != null ? kotlin.text.StringsKt.trimStart(kotlin.text.StringsKt.takeLast(firstDay.day, 2), new char[] {'0'}) : null;

                    long axisFontSize = E.e_2.z(11);
                    d3_2.b(firstText != null ? firstText : "", bar.a(modifier, 1.0f, true), ((ThemeColors) first).outline, axisFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0xc00, 0, 0x1fff0);

                    DailyTraffic lastDay = (DailyTraffic) kotlin.collections.CollectionsKt.lastOrNull(days);
                    // The same rule applied to the last day; with one day, both labels show the
                    // same text.
                    String lastText = lastDay != null ? kotlin.text.StringsKt.trimStart(kotlin.text.StringsKt.takeLast(lastDay.day, 2), new char[] {'0'}) : null;
                    long lastFontSize = E.e_2.z(11);
                    d3_2.b(lastText != null ? lastText : "", null, ((ThemeColors) first).outline, lastFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0xc00, 0, 0x1fff2);
                    comp.p(true);
                }
                // Closes the chart group opened with key 671820542, then the card column is closed
                // through comp.p(true).
                comp.p(false);
                comp.p(true);

                // Trailing element with a modifier of size 14, emitted whether or not the chart
                // was shown.
                e0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 14), comp);
                return unit;
            }

            case 10: {
                f0.b_2 item = (f0.b_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");

                if ((changedInt & 0x11) == 16 && comp.B()) {
                    comp.P();
                    return unit;
                }

                comp.W(423137225);
                Integer resId = (Integer) first;
                // A non-null resource id takes priority; only a null first falls through to the
                // country-based name.
                String regionName = resId == null ? null : i3.f_2.f0(resId.intValue(), comp);
                comp.p(false);

                if (regionName == null) {
                    CountrySection section = (CountrySection) second;
                    String countryCode = section.country;
                    // A null country throws here, before any Locale is built.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(countryCode);

                    // The name comes from a Locale with an empty language and this country,
                    // displayed in the Locale held in third; a blank result falls back to the raw
                    // code.
                    String defaultName = new Locale("", countryCode).getDisplayCountry((Locale) third);
                    regionName = !kotlin.text.StringsKt.isBlank(defaultName) ? defaultName : countryCode;
                    // The innermost removeSuffix runs first and each suffix is removed at most
                    // once, so "X SAR China" becomes "X" and surrounding spaces are then trimmed.
                    regionName = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.removeSuffix(kotlin.text.StringsKt.removeSuffix(kotlin.text.StringsKt.removeSuffix(kotlin.text.StringsKt.removeSuffix(regionName, "特别行政区"), "特別行政區"), " SAR China"), " S.A.R. China")).toString();
                }

                long textColor = TvDefaults.currentTheme(comp).mutedText;
                long fontSize = E.e_2.z(12);

                // Padding of 3 and 9 in the first two slots and 4 in the fourth, with the last
                // argument 4 as a flag word.
                H0.q_2 padded = androidx.compose.foundation.layout.a_2.m(H0.n_2.a, 3, 9, 0.0f, 4, 4);
                d3_2.b(regionName, padded, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0xc30, 0, 0x1fff0);
                return unit;
            }

            case 11:
                return this.renderDropdownItem(obj, obj2, obj3);

            case 12:
                return this.renderNavigationBar(obj, obj2, obj3);

            case 13:
                return this.renderExposedDropdownMenu(obj, obj2, obj3);

            default: {
                x2_2 sr = (x2_2) obj;
                v0.o_2 comp = (v0.o_2) obj2;
                int changedInt = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sr, "$this$SingleChoiceSegmentedButtonRow");

                int sched = changedInt;
                if ((changedInt & 6) == 0) {
                    sched |= (comp.f(sr) ? 4 : 2);
                }
                if ((sched & 0x13) == 18 && comp.B()) {
                    comp.P();
                    return unit;
                }

                int index = 0;
                // Emits one segment per ServiceEvent entry, selected when it equals first. The
                // shape uses the segment's position and ServiceEvent.values().length.
                for (ServiceEvent mode : ServiceEvent.values()) {
                    // Same overflow guard as in renderExposedDropdownMenu; with
                    // ServiceEvent.values() this cannot fire in practice.
                    int itemIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    boolean isSelected = ((ServiceEvent) first) == mode;

                    f2_2 defaults = f2_2.a;
                    O0.U_2 shape = f2_2.e(index, ServiceEvent.values().length, comp);
                    c2_2 colors = f2_2.c(
                        O0.v_2.b(0.18f, SwitchKt.getSwitchColors(comp).accentAlt),
                        SwitchKt.getSwitchColors(comp).accent,
                        comp
                    );

                    H0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 36);
                    comp.W(2050558160);
                    boolean changedChanged1 = comp.f((B4.c_2) second);
                    boolean changedChanged2 = comp.f(mode);
                    Object cache = comp.K();
                    if (changedChanged1 | changedChanged2 || cache == v0.l_2.a) {
                        // ActionTask carries second, code 16 and this mode. It is rebuilt when
                        // either reports a change, or on the sentinel.
                        cache = new ActionTask((B4.c_2) second, 16, mode);
                        comp.g0(cache);
                    }
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) cache;
                    comp.p(false);

                    // The receiver bits from sched are combined with the fixed flags 0x30006000.
                    // The label is DetailContentLambda over third with code 7 and this mode.
                    k2_2.a(
                        sr, isSelected, onAction, shape, buttonModifier, false, colors, null,
                        null, HomeSingletons.skipLambda,
                        D0.d_2.d(765520882, new DetailContentLambda(third, 7, mode), comp),
                        comp, (sched & 0x0e) | 0x30006000, 6, 0xd0
                    );

                    index = itemIndex;
                }
                return unit;
            }
        }
    }

    /**
     * The state argument in second position goes to third. For example, new ContentLambda2(a, s,
     * b, k) gives first = a, third = s and second = b.
     */
    public ContentLambda2(Object obj, v0.U_2 mutableState, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.third = mutableState;
        this.second = obj2;
    }

    /**
     * Here the state argument comes first: new ContentLambda2(s, a, b, k) gives third = s, first =
     * a and second = b.
     */
    public ContentLambda2(v0.U_2 mutableState, Object obj, Object obj2, int i) {
        this.kind = i;
        this.third = mutableState;
        this.first = obj;
        this.second = obj2;
    }
}
