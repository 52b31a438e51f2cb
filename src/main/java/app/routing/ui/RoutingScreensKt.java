/*
 * Builds a Compose routing screen from a MainViewModel: RoutingContent reads rules, presets, rule
 * sets and installed apps, splits the rules into APP rules and the rest, and hands them to a lazy
 * list through PresetsContentBuilder. Three boolean holders in RoutingContent decide whether
 * SettingsPanel, ToggleSection or ListSection is composed; each gets a FlagSetter as its dismiss
 * action and a handler built over viewModel. The row methods share colorForMode, modeLabelRes and
 * outlinedFieldColors to turn an outbound mode string into a color, a label resource and switch
 * colors. Each method taking a changed bitmask folds per-parameter checks into 3-bit slots and
 * ends by giving the non-null scope from composer.t() a wrapper holding its arguments.
 */
package app.routing.ui;

import app.main.ItemPosition;
import app.main.MainViewModel;
import app.main.MenuItem2;
import app.main.UiComponents;
import app.main.Icons;
import app.main.WidgetSection;
import app.rules.AppInfo;
import app.rules.Preset;
import app.rules.Presets;
import app.config.Rule;
import app.config.RuleSetRequest;
import app.ticker.SwitchKt;
import app.rules.WhereaboutsResolver;
import app.ui.ComposeSection;
import app.ui.ContentLambda;
import app.ui.ContentLambda2;
import app.ui.FlagSetter;
import app.ui.NetworkServiceActions;
import app.ui.ComposableDispatch;
import app.ui.RuleDefaultValues;
import app.ui.RuleScreenContent;
import app.ui.StateSetterLambda;
import app.ui.ToggleLambda;
import app.ui.ScreenLambda2;
import app.settings2.SettingsScreens;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import e0.l0_2;
import e0.m0_2;
import e0.o0_2;

import e1.F_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import s0.E0_2;
import s0.P0_2;
import s0.S1;
import s0.V2_2;
import s0.d3_2;
import s0.w0_2;

import v0.L0_2;
import v0.O_2;
import v0.U_2;
import v0.e0_2;
import v0.i0_2;

/**
 * Only static members are declared here, so the composables share data only through their
 * arguments, the holders they create and the values their composer hands back.
 */
public abstract class RoutingScreensKt {
    /**
     * "APP" is not in this list, although RoutingContent uses that exact ruleType to tell per-app
     * rules from the others.
     */
    public static final List ruleTypes = kotlin.collections.CollectionsKt.listOf(new String[]{"DOMAIN", "DOMAIN-SUFFIX", "DOMAIN-KEYWORD", "IP-CIDR",
            "GEOIP", "GEOSITE"});
    /**
     * colorForMode tests for PROXY and DIRECT, and modeLabelRes for DIRECT and BLOCK; a mode
     * outside these three strings takes the last branch of each.
     */
    public static final List outboundModes = kotlin.collections.CollectionsKt.listOf(new String[]{"PROXY", "DIRECT", "BLOCK"});
    // Built-in rule set presets keyed by id, each with its title and description resources.
    public static final Object presets;

    static {
        // Each Label takes two resource ids and is paired with its string id; the three pairs go
        // to o4.y_2.B0 in the order geoip-cn, gfw-block, adblock.
        Label geoipText = new Label(2131755750, 2131755749);
        kotlin.Pair geoipEntry = new kotlin.Pair("geoip-cn", geoipText);
        Label gfwText = new Label(2131755752, 2131755751);
        kotlin.Pair gfwEntry = new kotlin.Pair("gfw-block", gfwText);
        Label adblockText = new Label(2131755748, 2131755747);
        presets = o4.y_2.B0(geoipEntry, gfwEntry, new kotlin.Pair("adblock", adblockText));
    }

    /**
     * RoutingContent composes this while showRuleDialog is true, with a FlagSetter as onDismiss
     * and an AddRuleHandler over viewModel as onConfirm. onDismiss sits in the first 3-bit slot of
     * the bitmask (2 or 4) and onConfirm in the second (16 or 32).
     */
    public static final void SettingsPanel(kotlin.jvm.functions.Function0 onDismiss, B4.f_2 onConfirm, v0.o_2 composer, int changed) {
        composer.Y(1277129221);
        int dirty;
        // A zero slot in changed means the caller gave no result for that parameter, so it is
        // checked through composer.h and folded in as 4 on true or 2 on false; a nonzero slot is
        // kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (composer.h(onConfirm) ? 32 : 16) : dirty;
        // With changed = 0 and both composer.h checks false, flags = 2 | 16 = 18 and 18 & 0x13 =
        // 18, so composer.B() decides whether composer.P() runs instead; if onConfirm's check is
        // true, flags = 2 | 32 = 34, 34 & 0x13 = 2, and the content is always built.
        if ((flags & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // The three field holders follow one pattern: a RuleDefaultValues is made only when
            // composer.K() returns the v0.l_2.a marker, otherwise the cached one is reused, and
            // the Function0 goes to a3.u_2.a0 with an empty input array. The codes 17, 18 and 19
            // differ per field and must stay with their own holder.
            Object[] typeInputs = new Object[0];
            composer.W(-47476304);
            Object typeInit = composer.K();
            O_2 empty = v0.l_2.a;
            if (typeInit == empty) {
                typeInit = new RuleDefaultValues(17);
                composer.g0(typeInit);
            }
            kotlin.jvm.functions.Function0 typeDefault = (kotlin.jvm.functions.Function0) typeInit;
            composer.p(false);
            v0.b0_2 typeState = (v0.b0_2) a3.u_2.a0(typeInputs, null, typeDefault, composer, 3072, 6);
            Object[] valueInputs = new Object[0];
            composer.W(-47474013);
            Object valueInit = composer.K();
            if (valueInit == empty) {
                valueInit = new RuleDefaultValues(18);
                composer.g0(valueInit);
            }
            kotlin.jvm.functions.Function0 valueDefault = (kotlin.jvm.functions.Function0) valueInit;
            composer.p(false);
            v0.b0_2 valueState = (v0.b0_2) a3.u_2.a0(valueInputs, null, valueDefault, composer, 3072, 6);
            Object[] outboundInputs = new Object[0];
            composer.W(-47472152);
            Object outboundInit = composer.K();
            if (outboundInit == empty) {
                outboundInit = new RuleDefaultValues(19);
                composer.g0(outboundInit);
            }
            kotlin.jvm.functions.Function0 outboundDefault = (kotlin.jvm.functions.Function0) outboundInit;
            composer.p(false);
            v0.b0_2 outboundState = (v0.b0_2) a3.u_2.a0(outboundInputs, null, outboundDefault, composer, 3072, 6);
            // The same three holders go both to RuleScreenContent, with both callbacks, and to
            // ProxySettingsContent with kind 0, so those two lambdas work on shared values. Only
            // onDismiss's slot (flags & 0xe) is forwarded in the packed int; the rest of that int
            // is fixed.
            P0_2.a(onDismiss, D0.d_2.d(-2020541251,
                    new RuleScreenContent(onDismiss, onConfirm, typeState, valueState, outboundState), composer), null,
                    D0.d_2.d(-18654981, new ContentLambda(1, onDismiss), composer), null, ComposableSingletons.lambda1,
                    D0.d_2.d(836690776, new ProxySettingsContent(typeState, valueState, outboundState, 0), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, flags & 0xe | 0x1b0c30, 0, 16276);
        }
        // The wrapper receives the incoming changed, not the computed flags, and is stored only
        // when composer.t() returns a non-null scope.
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentWrapper(onDismiss, onConfirm, changed);
        }
    }

    /**
     * RoutingContent composes this while showRuleSetDialog is true, with an AddUrlHandler as
     * onConfirm and enabled taken from a membership test on the updatingRuleSets set. Slots:
     * enabled 2 or 4, onDismiss 16 or 32, onConfirm 128 or 256.
     */
    public static final void ToggleSection(boolean enabled, kotlin.jvm.functions.Function0 onDismiss, B4.f_2 onConfirm, v0.o_2 composer,
            int changed) {
        composer.Y(821769893);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        // 0x93 tests bit 0 and the lower flag of each slot; equality with 146 (2 + 16 + 128) holds
        // only when all three slots carry their lower flag and bit 0 is clear.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.h(onConfirm) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            Object[] nameInputs = new Object[0];
            // The name, source and outbound holders use RuleDefaultValues codes 14, 15 and 16 and
            // are built the same way as the fields in SettingsPanel.
            composer.W(-2032214149);
            Object nameInit = composer.K();
            O_2 empty = v0.l_2.a;
            if (nameInit == empty) {
                nameInit = new RuleDefaultValues(14);
                composer.g0(nameInit);
            }
            kotlin.jvm.functions.Function0 nameDefault = (kotlin.jvm.functions.Function0) nameInit;
            composer.p(false);
            v0.b0_2 nameState = (v0.b0_2) a3.u_2.a0(nameInputs, null, nameDefault, composer, 3072, 6);
            Object[] sourceInputs = new Object[0];
            composer.W(-2032212357);
            Object sourceInit = composer.K();
            if (sourceInit == empty) {
                sourceInit = new RuleDefaultValues(15);
                composer.g0(sourceInit);
            }
            kotlin.jvm.functions.Function0 sourceDefault = (kotlin.jvm.functions.Function0) sourceInit;
            composer.p(false);
            v0.b0_2 sourceState = (v0.b0_2) a3.u_2.a0(sourceInputs, null, sourceDefault, composer, 3072, 6);
            Object[] outboundInputs = new Object[0];
            composer.W(-2032210496);
            Object outboundInit = composer.K();
            if (outboundInit == empty) {
                outboundInit = new RuleDefaultValues(16);
                composer.g0(outboundInit);
            }
            kotlin.jvm.functions.Function0 outboundDefault = (kotlin.jvm.functions.Function0) outboundInit;
            composer.p(false);
            v0.b0_2 outboundState = (v0.b0_2) a3.u_2.a0(outboundInputs, null, outboundDefault, composer, 3072, 6);
            composer.W(-2032208191);
            // The dismiss action is rebuilt when the enabled slot equals 4 or the onDismiss slot
            // equals 32; with changed = 0 and composer.g(enabled) true the slot becomes 4, so a
            // new ConditionalAction replaces any cached one.
            int inputsChanged = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x70) != 32 ? 0 : 1);
            Object cachedDismiss = composer.K();
            if (inputsChanged != 0 || cachedDismiss == empty) {
                // Unlike SettingsPanel, the first argument of P0_2.a is this ConditionalAction
                // over enabled and onDismiss rather than onDismiss itself, while ToggleLambda
                // below still receives onDismiss directly.
                cachedDismiss = new ConditionalAction(enabled, onDismiss, 0);
                composer.g0(cachedDismiss);
            }
            kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
            composer.p(false);
            // ProxySettingsContent gets kind 1 here against kind 0 in SettingsPanel, and
            // ProxyTextFieldContent shares the same three holders with it; the packed int 1772592
            // is fixed, so no slot of flags is forwarded.
            P0_2.a(dismiss, D0.d_2.d(1606306029,
                    new ProxyTextFieldContent(enabled, onConfirm, nameState, sourceState, outboundState), composer), null,
                    D0.d_2.d(899709423, new ToggleLambda(1, onDismiss, enabled), composer), null,
                    ComposableSingletons.lambda2,
                    D0.d_2.d(1987298162, new ProxySettingsContent(nameState, sourceState, outboundState, 1), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeWrapper(enabled, onDismiss, onConfirm, changed);
        }
    }

    /**
     * RoutingContent composes this while showAppDialog is true, with apps from appsState,
     * selectedPackages built from the patterns of current APP rules, and an ActionHandler over
     * viewModel as onConfirm. Slots: apps 2 or 4, selectedPackages 16 or 32, onDismiss 128 or 256,
     * onConfirm 1024 or 2048.
     */
    public static final void ListSection(List apps, Set selectedPackages, kotlin.jvm.functions.Function0 onDismiss, B4.e_2 onConfirm,
            v0.o_2 composer, int changed) {
        composer.Y(332248644);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(apps) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedPackages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.h(onConfirm) ? 2048 : 1024) : dirty;
        // 0x493 covers bit 0 and the lower flag of all four slots; equality with 1170 (2 + 16 +
        // 128 + 1024) holds only when every slot carries its lower flag.
        if ((flags & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // The query, app and outbound holders use RuleDefaultValues codes 11, 12 and 13, each
            // reused while composer.K() returns a cached value.
            Object[] queryInputs = new Object[0];
            composer.W(-1071077043);
            Object queryInit = composer.K();
            O_2 empty = v0.l_2.a;
            if (queryInit == empty) {
                queryInit = new RuleDefaultValues(11);
                composer.g0(queryInit);
            }
            kotlin.jvm.functions.Function0 queryDefault = (kotlin.jvm.functions.Function0) queryInit;
            composer.p(false);
            v0.b0_2 queryState = (v0.b0_2) a3.u_2.a0(queryInputs, null, queryDefault, composer, 3072, 6);
            Object[] appInputs = new Object[0];
            composer.W(-1071075173);
            Object appInit = composer.K();
            if (appInit == empty) {
                appInit = new RuleDefaultValues(12);
                composer.g0(appInit);
            }
            kotlin.jvm.functions.Function0 appDefault = (kotlin.jvm.functions.Function0) appInit;
            composer.p(false);
            v0.b0_2 appState = (v0.b0_2) a3.u_2.a0(appInputs, null, appDefault, composer, 3072, 6);
            Object[] outboundInputs = new Object[0];
            composer.W(-1071072877);
            Object outboundInit = composer.K();
            if (outboundInit == empty) {
                outboundInit = new RuleDefaultValues(13);
                composer.g0(outboundInit);
            }
            kotlin.jvm.functions.Function0 outboundDefault = (kotlin.jvm.functions.Function0) outboundInit;
            composer.p(false);
            v0.b0_2 outboundState = (v0.b0_2) a3.u_2.a0(outboundInputs, null, outboundDefault, composer, 3072, 6);
            // appState and outboundState go both to ProxyDialogContent (kind 0) with the callbacks
            // and to RuleScreenContent with queryState, apps and selectedPackages, so both lambdas
            // share them. flags >> 6 & 0xe moves onDismiss's slot into the first slot: 256 >> 6 =
            // 4 and 128 >> 6 = 2.
            P0_2.a(onDismiss, D0.d_2.d(230563468,
                    new ProxyDialogContent(0, onDismiss, onConfirm, appState, outboundState), composer), null,
                    D0.d_2.d(-1051608818, new ContentLambda(2, onDismiss), composer), null,
                    ComposableSingletons.lambda3,
                    D0.d_2.d(1320100049,
                            new RuleScreenContent(queryState, apps, appState, selectedPackages, outboundState),
                            composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, flags >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new NetworkServiceActions(apps, selectedPackages, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Draws a rule row whose rule.pattern is passed to SettingsScreens.AppIcon as a package name
     * at size 32 and shown again as the subtitle, with label as the title when it is not null.
     * Slots: rule 2 or 4 and label 16 or 32 (checked with composer.f), onToggle 128 or 256 and
     * menuItems 1024 or 2048 (checked with composer.h).
     */
    public static final void RuleItem(Rule rule, String label, B4.c_2 onToggle, java.util.List menuItems, v0.o_2 composer,
            int changed) {
        composer.Y(-538298360);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(rule) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onToggle) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.h(menuItems) ? 2048 : 1024) : dirty;
        if ((flags & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // The layout is three nested nodes: an outer column with the Middle-position
            // background, a full-width padded row, and a text column inside the row. Each is
            // started by composer.a0() with composer.l or composer.j0 chosen on composer.O, and
            // each is matched, innermost first, by one of the three composer.p(true) calls further
            // down.
            H0.n_2 modifier = H0.n_2.a;
            H0.q_2 itemModifier = (H0.q_2) WidgetSection.backgroundModifier(ItemPosition.Middle, SwitchKt.getSwitchColors(composer));
            e0.d_2 verticalArrangement = e0.k_2.c;
            H0.g_2 startAlignment = H0.b_2.b0;
            e0.x_2 columnPolicy = e0.v_2.a(verticalArrangement, startAlignment, composer, 0);
            int columnKeyHash = composer.P;
            e0_2 columnLocals = composer.m();
            H0.q_2 columnModifier = H0.a_2.d(itemModifier, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, columnPolicy, composer);
            g1.h_2 setLocals = g1.j_2.e;
            v0.d_2.X(setLocals, columnLocals, composer);
            g1.h_2 setKeyHash = g1.j_2.g;
            // A1.l_2.X writes the key hash only when composer.O is true or composer.K() differs
            // from columnKeyHash; the same test is repeated for the row and the text column with
            // their own hashes.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                A1.l_2.X(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, columnModifier, composer);
            H0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            // horizontalPadding also sets the divider inset at the end and smallPadding also the
            // outbound label's margin, so changing either moves more than the row padding.
            float horizontalPadding = 16;
            float smallPadding = 6;
            H0.q_2 rowPadding = androidx.compose.foundation.layout.a_2.l(fullWidth, horizontalPadding, smallPadding,
                    smallPadding, smallPadding);
            H0.h_2 centerVertically = H0.b_2.Z;
            m0_2 rowPolicy = l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowModifier = H0.a_2.d(rowPadding, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, rowPolicy, composer);
            v0.d_2.X(setLocals, rowLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                A1.l_2.X(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.d_2.X(setModifier, rowModifier, composer);
            o0_2 rowScope = o0_2.a;
            String packageName = rule.pattern;
            SettingsScreens.AppIcon(packageName, 32);
            H0.q_2 textModifier = rowScope.a(androidx.compose.foundation.layout.a_2.m(modifier, 12, 0.0F, 0.0F, 0.0F, 14),
                    1.0F, true);
            e0.x_2 textPolicy = e0.v_2.a(verticalArrangement, startAlignment, composer, 0);
            int textKeyHash = composer.P;
            e0_2 textLocals = composer.m();
            H0.q_2 textColumnModifier = H0.a_2.d(textModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, textPolicy, composer);
            v0.d_2.X(setLocals, textLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), textKeyHash)) {
                A1.l_2.X(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            v0.d_2.X(setModifier, textColumnModifier, composer);
            // Without a known app label the package name is shown as the title.
            String title = label != null ? label : packageName;
            d3_2.b(title, null, SwitchKt.getColorScheme(composer).onSurface, E.e_2.z(15), null, u1.m_2.T, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
            long subtitleColor = SwitchKt.getColorScheme(composer).onSurfaceVariant;
            long subtitleSize = E.e_2.y(11.5);
            d3_2.b(rule.pattern, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 3072, 3120, 120818);
            // This composer.p(true) matches the text column's composer.a0(), so the outbound
            // label, switch and menu that follow are placed in the row beside the text column.
            composer.p(true);
            // rule.action picks both the label resource and its color; an action such as REJECT
            // gets modeLabelRes's default label, the same one as PROXY, but colorForMode's error
            // color.
            String outbound = rule.action;
            String outboundLabel = i3.f_2.f0(modeLabelRes(outbound), composer);
            long outboundColor = colorForMode(outbound, composer);
            long outboundSize = E.e_2.y(12.5);
            d3_2.b(outboundLabel, androidx.compose.foundation.layout.a_2.m(modifier, 8, 0.0F, smallPadding, 0.0F, 10),
                    outboundColor, outboundSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3120, 0, 131056);
            V2_2 switchColors = outlinedFieldColors(composer);
            // flags >> 3 & 0x70 moves onToggle's slot (128 or 256) into the second slot position
            // (16 or 32), matching onToggle's place as the second argument; the rule.enabled slot
            // is not forwarded.
            androidx.compose.material3.a_2.a(rule.enabled, onToggle, null, null, false, switchColors, null, composer,
                    flags >> 3 & 0x70, 92);
            // menuItems is copied into a MenuItem2 array and Arrays.copyOf makes a second array of
            // the same length for OptionGroup; an element that is not a MenuItem2 makes toArray
            // throw ArrayStoreException.
            MenuItem2[] items = (MenuItem2[]) menuItems.toArray(new MenuItem2[0]);
            UiComponents.OptionGroup(Arrays.copyOf(items, items.length), (compose.Composer) composer, 0);
            // The next two composer.p(true) calls match the row and then the outer column, so the
            // divider lies inside the column but below the row.
            composer.p(true);
            WidgetSection.showDivider(androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0F, 2), (ui.runtime.Composer) composer, 6);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new NetworkServiceActions(rule, label, onToggle, menuItems, changed);
        }
    }

    /**
     * Keeps its own expanded flag and passes it, with selected, label, options and onSelect, to
     * ModeDropdownContent. Slots: label 2 or 4, options 16 or 32, selected 128 or 256, onSelect
     * 1024 or 2048.
     */
    public static final void ModeDropdown(String label, List options, String selected, B4.c_2 onSelect,
            v0.o_2 composer, int changed) {
        composer.Y(-640527969);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(options) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(selected) ? 256 : 128;
        }
        // The folded flags are tested inline and not kept, because no later call forwards any of
        // their slots.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(onSelect) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.B()) {
            composer.P();
        } else {
            // expandedState starts from Boolean.FALSE and is made only when composer.K() returns
            // the v0.l_2.a marker; the StateSetterLambda with code 4 below is likewise built over
            // that same holder and reused while cached, so it writes the holder whose value is
            // read here.
            composer.W(2139544853);
            Object cachedExpanded = composer.K();
            O_2 empty = v0.l_2.a;
            if (cachedExpanded == empty) {
                cachedExpanded = v0.d_2.P(Boolean.FALSE, O_2.U);
                composer.g0(cachedExpanded);
            }
            U_2 expandedState = (U_2) cachedExpanded;
            composer.p(false);
            boolean expanded = (Boolean) expandedState.getValue();
            composer.W(2139548100);
            Object cachedSetter = composer.K();
            if (cachedSetter == empty) {
                cachedSetter = new StateSetterLambda(expandedState, 4);
                composer.g0(cachedSetter);
            }
            B4.c_2 onExpandedChange = (B4.c_2) cachedSetter;
            composer.p(false);
            // The packed ints 3120 and 4 are fixed, so none of the incoming slots reach w0_2.a.
            w0_2.a(expanded, onExpandedChange, null,
                    D0.d_2.d(1720202165, new ModeDropdownContent(selected, label, expandedState, options, onSelect), composer),
                    composer, 3120, 4);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new NetworkServiceActions(label, options, selected, onSelect, changed);
        }
    }

    /**
     * Draws a list item whose box carries checked and onCheckedChange and whose trailing part is
     * CheckTrailing(checked). Slots: title 2 or 4, subtitle 16 or 32, checked 128 or 256,
     * onCheckedChange 1024 or 2048.
     */
    public static final void CheckItem(String title, String subtitle, boolean checked, B4.c_2 onCheckedChange,
            v0.o_2 composer, int changed) {
        composer.Y(1841747017);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCheckedChange) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            H0.n_2 modifier = H0.n_2.a;
            // The selection modifier gets checked, true, the n1.g_2(2) role and onCheckedChange,
            // attaching the state and callback to the box around the list item rather than to
            // CheckTrailing alone.
            n1.g_2 role = new n1.g_2(2);
            H0.q_2 toggleModifier = H0.a_2.b(modifier,
                    new androidx.compose.foundation.selection.c_2(checked, true, role, onCheckedChange));
            F_2 boxPolicy = e0.o_2.e(H0.b_2.P, false);
            int boxKeyHash = composer.P;
            e0_2 boxLocals = composer.m();
            H0.q_2 boxModifier = H0.a_2.d(toggleModifier, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, boxPolicy, composer);
            v0.d_2.X(g1.j_2.e, boxLocals, composer);
            g1.h_2 setKeyHash = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                A1.l_2.X(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            v0.d_2.X(g1.j_2.d, boxModifier, composer);
            // dirty & 0x7e keeps bits 1 to 6, the title and subtitle slots, which are also the
            // first two arguments of showListItem; for example dirty = 0x492 gives 0x12.
            WidgetSection.showListItem(title, subtitle, null, false, null, false, null, false, null, false,
                    D0.d_2.d(-1261042042, new CheckTrailing(checked), composer), (ui.runtime.Composer) composer, dirty & 0x7e, 6, 1020);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentWrapper(title, subtitle, checked, onCheckedChange, changed);
        }
    }

    /**
     * Shows rule.pattern as the item title and rule.ruleType beneath it, with ContentLambda2 (code
     * 5) over rule, onToggle and menuItems as trailing content. Unlike RuleItem it builds no
     * layout nodes of its own and forwards 0 instead of any slot bits.
     */
    public static final void RuleRow(Rule rule, B4.c_2 onToggle, java.util.List menuItems, v0.o_2 composer, int changed) {
        composer.Y(808601528);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(rule) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onToggle) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(menuItems) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.B()) {
            composer.P();
        } else {
            String value = rule.pattern;
            D0.c_2 trailing = D0.d_2.d(651805679, new ContentLambda2(rule, onToggle, menuItems, 5), composer);
            WidgetSection.showListItem(value, rule.ruleType, null, false, null, false, null, false, null, false, trailing,
                    (ui.runtime.Composer) composer, 0, 6, 1020);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableDispatch(rule, onToggle, menuItems, changed, 5);
        }
    }

    /**
     * Draws a rule set row with either a progress indicator or a filter icon, the name, a details
     * line of count and status, the outbound label, a switch bound to getEnabled() and onToggle,
     * and the menu. Slots: ruleSet 2 or 4, updating 16 or 32, onToggle 128 or 256, menuItems 1024
     * or 2048.
     */
    public static final void ProfileItem(RuleSetRequest ruleSet, boolean updating, B4.c_2 onToggle, java.util.List menuItems,
            v0.o_2 composer, int changed) {
        composer.Y(862057200);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(ruleSet) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(updating) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onToggle) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.h(menuItems) ? 2048 : 1024) : dirty;
        if ((flags & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            composer.W(-1841128526);
            // When getRuleCount() is null, countText stays null and summary falls back to a fixed
            // string resource; otherwise the plural lookup gets the count cast to int as quantity
            // and the long as format argument, so 42 gives quantity 42 with argument 42L, while a
            // count above Integer.MAX_VALUE wraps in the quantity only.
            Number ruleCount = ruleSet.getRuleCount();
            String countText;
            if (ruleCount == null) {
                countText = null;
            } else {
                long countValue = ruleCount.longValue();
                countText = i3.f_2.P(2131623949, (int) countValue, new Object[]{countValue}, composer);
            }
            composer.p(false);
            composer.W(-1841129071);
            String summary = countText == null ? i3.f_2.f0(2131755760, composer) : countText;
            composer.p(false);
            String error = ruleSet.getLastError();
            String status;
            // An error takes precedence: when getLastError() is not null the download time is
            // never read, and the status resource is filled with the string whose id
            // UiHelpers.ruleSetErrorMessage returns for that error.
            if (error != null) {
                composer.W(-1841122179);
                status = i3.f_2.g0(2131755762,
                        new Object[]{i3.f_2.f0(app.camera2.UiHelpers.ruleSetErrorMessage(error), composer)}, composer);
                composer.p(false);
            } else {
                Long updatedAt = ruleSet.getLastDownloadedAt();
                if (updatedAt != null) {
                    composer.W(-1841118253);
                    // With a 60000 ms minimum resolution, getRelativeTimeSpanString reports the
                    // span in minutes at the finest, so a download 30 seconds ago is shown as zero
                    // minutes; the time is measured against System.currentTimeMillis() only when
                    // this code runs.
                    status = i3.f_2.g0(2131755767,
                            new Object[]{DateUtils.getRelativeTimeSpanString(updatedAt.longValue(),
                            System.currentTimeMillis(), 60000L).toString()}, composer);
                    composer.p(false);
                } else {
                    // This branch still calls composer.W and composer.p(false), so each of the
                    // three status branches makes the same pair of calls even though status stays
                    // null.
                    composer.W(-1239882767);
                    composer.p(false);
                    status = null;
                }
            }
            H0.n_2 modifier = H0.n_2.a;
            H0.q_2 itemModifier = (H0.q_2) WidgetSection.backgroundModifier(ItemPosition.Middle, SwitchKt.getSwitchColors(composer));
            e0.d_2 verticalArrangement = e0.k_2.c;
            H0.g_2 startAlignment = H0.b_2.b0;
            e0.x_2 columnPolicy = e0.v_2.a(verticalArrangement, startAlignment, composer, 0);
            int columnKeyHash = composer.P;
            e0_2 columnLocals = composer.m();
            H0.q_2 columnModifier = H0.a_2.d(itemModifier, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, columnPolicy, composer);
            g1.h_2 setLocals = g1.j_2.e;
            v0.d_2.X(setLocals, columnLocals, composer);
            g1.h_2 setKeyHash = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                A1.l_2.X(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, columnModifier, composer);
            H0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float horizontalPadding = 16;
            float smallPadding = 6;
            H0.q_2 rowPadding = androidx.compose.foundation.layout.a_2.l(fullWidth, horizontalPadding, smallPadding,
                    smallPadding, smallPadding);
            H0.h_2 centerVertically = H0.b_2.Z;
            m0_2 rowPolicy = l0_2.b(e0.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            e0_2 rowLocals = composer.m();
            H0.q_2 rowModifier = H0.a_2.d(rowPadding, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, rowPolicy, composer);
            v0.d_2.X(setLocals, rowLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                A1.l_2.X(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.d_2.X(setModifier, rowModifier, composer);
            o0_2 rowScope = o0_2.a;
            // A progress indicator replaces the icon while the rule set is being updated.
            if (updating) {
                composer.W(1195048792);
                long progressColor = SwitchKt.getColorScheme(composer).primary;
                S1.a(androidx.compose.foundation.layout.c_2.k(modifier, 20), progressColor, 2, 0L, 0, composer, 390);
                composer.p(false);
            } else {
                composer.W(1195182247);
                U0.f_2 icon = (U0.f_2) (Object) Icons.filterIcon;
                long iconColor = SwitchKt.getColorScheme(composer).onSurfaceVariant;
                E0_2.a(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20), iconColor, composer, 438, 0);
                composer.p(false);
            }
            H0.q_2 textModifier = rowScope.a(androidx.compose.foundation.layout.a_2.m(modifier, 12, 0.0F, 0.0F, 0.0F, 14),
                    1.0F, true);
            e0.x_2 textPolicy = e0.v_2.a(verticalArrangement, startAlignment, composer, 0);
            int textKeyHash = composer.P;
            e0_2 textLocals = composer.m();
            H0.q_2 textColumnModifier = H0.a_2.d(textModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, textPolicy, composer);
            v0.d_2.X(setLocals, textLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), textKeyHash)) {
                A1.l_2.X(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            v0.d_2.X(setModifier, textColumnModifier, composer);
            long titleColor = SwitchKt.getColorScheme(composer).onSurface;
            long titleSize = E.e_2.z(15);
            u1.m_2 fontWeight = u1.m_2.T;
            d3_2.b(ruleSet.getName(), null, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, null, composer, 199680, 3120, 120786);
            // summary always has a value at this point, so filterNotNull can drop only status;
            // with no error and no download time the array passed to o4.m_2.x0 holds just summary.
            String details = o4.m_2.x0(kotlin.collections.ArraysKt.filterNotNull(new String[]{summary, status}), " \u00b7 ", null, null, null, 62);
            long detailsColor;
            // Each branch calls composer.W with its own key and both are matched by the single
            // composer.p(false) after the if, so a new branch needs its own W key and no extra p
            // call.
            if (error != null) {
                composer.W(-1834799857);
                detailsColor = SwitchKt.getColorScheme(composer).error;
            } else {
                composer.W(-1834799019);
                detailsColor = SwitchKt.getColorScheme(composer).onSurfaceVariant;
            }
            composer.p(false);
            d3_2.b(details, null, detailsColor, E.e_2.y(11.5), null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 3072, 3120, 120818);
            // Matches the text column's composer.a0(), so the outbound label, switch and menu are
            // placed in the row beside it, as in RuleItem.
            composer.p(true);
            // getAction() is mapped exactly as rule.action is in RuleItem, so an unknown action
            // gets the default label with the error color.
            String outbound = ruleSet.getAction();
            String outboundLabel = i3.f_2.f0(modeLabelRes(outbound), composer);
            long outboundColor = colorForMode(outbound, composer);
            long outboundSize = E.e_2.y(12.5);
            d3_2.b(outboundLabel, androidx.compose.foundation.layout.a_2.m(modifier, 8, 0.0F, smallPadding, 0.0F, 10),
                    outboundColor, outboundSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3120, 0, 131056);
            V2_2 switchColors = outlinedFieldColors(composer);
            // flags >> 3 & 0x70 again moves onToggle's slot into the second position for this
            // call; getEnabled() is not backed by any slot.
            androidx.compose.material3.a_2.a(ruleSet.getEnabled(), onToggle, null, null, false, switchColors, null, composer,
                    flags >> 3 & 0x70, 92);
            MenuItem2[] items = (MenuItem2[]) menuItems.toArray(new MenuItem2[0]);
            UiComponents.OptionGroup(Arrays.copyOf(items, items.length), (compose.Composer) composer, 0);
            composer.p(true);
            WidgetSection.showDivider(androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 0.0F, 2), (ui.runtime.Composer) composer, 6);
            composer.p(true);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentWrapper(ruleSet, updating, onToggle, menuItems, changed);
        }
    }

    /**
     * The viewModel null check runs before any composer call. Its single slot is 2 or 4, and the
     * content is built unless that slot is 2 and composer.B() is true; with changed = 0 and
     * composer.h(viewModel) false, 2 & 3 = 2 and composer.B() decides.
     */
    public static final void RoutingContent(MainViewModel viewModel, v0.o_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.Y(970137607);
        if ((((changed & 6) == 0 ? (composer.h(viewModel) ? 4 : 2) | changed : changed) & 3) != 2 || !composer.B()) {
            // rulesState, presetState and updateState wrap what RoutingActions and
            // WhereaboutsResolver.INSTANCE return through v0.d_2.x; their getValue() results feed
            // the rule split and PresetsContentBuilder below.
            L0_2 rulesState = v0.d_2.x(RoutingActions.rules(viewModel), composer);
            U_2 presetState = v0.d_2.x(RoutingActions.presets(viewModel), composer);
            U_2 updateState = v0.d_2.x(WhereaboutsResolver.INSTANCE.getStateFlow(), composer);
            // Three dialog flags with RuleDefaultValues codes 10, 20 and 21 are read with a
            // Boolean cast further down; FlagSetter instances with codes 20, 21 and 22 serve as
            // their dismiss actions.
            Object[] ruleDialogInputs = new Object[0];
            composer.W(-1565565948);
            Object ruleDialogInit = composer.K();
            O_2 empty = v0.l_2.a;
            if (ruleDialogInit == empty) {
                ruleDialogInit = new RuleDefaultValues(10);
                composer.g0(ruleDialogInit);
            }
            kotlin.jvm.functions.Function0 ruleDialogDefault = (kotlin.jvm.functions.Function0) ruleDialogInit;
            composer.p(false);
            v0.b0_2 showRuleDialog = (v0.b0_2) a3.u_2.a0(ruleDialogInputs, null, ruleDialogDefault, composer, 3072, 6);
            Object[] appDialogInputs = new Object[0];
            composer.W(-1565563836);
            Object appDialogInit = composer.K();
            if (appDialogInit == empty) {
                appDialogInit = new RuleDefaultValues(20);
                composer.g0(appDialogInit);
            }
            kotlin.jvm.functions.Function0 appDialogDefault = (kotlin.jvm.functions.Function0) appDialogInit;
            composer.p(false);
            v0.b0_2 showAppDialog = (v0.b0_2) a3.u_2.a0(appDialogInputs, null, appDialogDefault, composer, 3072, 6);
            Object[] ruleSetDialogInputs = new Object[0];
            composer.W(-1565561660);
            Object ruleSetDialogInit = composer.K();
            if (ruleSetDialogInit == empty) {
                ruleSetDialogInit = new RuleDefaultValues(21);
                composer.g0(ruleSetDialogInit);
            }
            kotlin.jvm.functions.Function0 ruleSetDialogDefault = (kotlin.jvm.functions.Function0) ruleSetDialogInit;
            composer.p(false);
            v0.b0_2 showRuleSetDialog = (v0.b0_2) a3.u_2.a0(ruleSetDialogInputs, null, ruleSetDialogDefault, composer, 3072, 6);
            // enabledRuleSetsState comes from RoutingActions.updatingRuleSets despite its name,
            // and its value is later cast to Set for the rule set dialog.
            U_2 ruleSetsState = v0.d_2.x(RoutingActions.ruleSets(viewModel), composer);
            U_2 enabledRuleSetsState = v0.d_2.x(RoutingActions.updatingRuleSets(viewModel), composer);
            composer.W(-1565556535);
            // Preset ids are read from Presets.defaultPresets() once and cached with no key, so later changes
            // to Presets.defaultPresets() are not seen by this composition.
            Object cachedPresetIds = composer.K();
            if (cachedPresetIds == empty) {
                Iterable presetList = Presets.defaultPresets();
                ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(presetList, 10));
                for (Preset preset : (Iterable<Preset>) presetList) {
                    ids.add(preset.id);
                }
                composer.g0(ids);
                cachedPresetIds = ids;
            }
            List presetIds = (List) cachedPresetIds;
            composer.p(false);
            // A new loader from InstalledAppsLoader.loadApps is built only when the context check
            // reports true or nothing is cached; v0.d_2.Q is given null as its second argument,
            // which is one way appsState can hold null.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-1565552254);
            boolean contextChanged = composer.h(context);
            Object cachedLoader = composer.K();
            if (contextChanged || cachedLoader == empty) {
                cachedLoader = InstalledAppsLoader.loadApps(context);
                composer.g0(cachedLoader);
            }
            kotlin.jvm.functions.Function2 loadApps = (kotlin.jvm.functions.Function2) cachedLoader;
            composer.p(false);
            L0_2 appsState = v0.d_2.Q(loadApps, null, composer);
            Iterable apps = (List) appsState.getValue();
            // A null apps value is replaced by kotlin.collections.EmptyList.INSTANCE before the label map is built.
            if (apps == null) {
                apps = kotlin.collections.EmptyList.INSTANCE;
            }
            // mapCapacity gives room for the app count with headroom, and anything below 16 is
            // raised to 16; for 5 apps, mapCapacity(5) is 7, so the map starts at 16.
            int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(apps, 10));
            int mapCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap appLabels = new LinkedHashMap<>(mapCapacity);
            // An app whose packageName is already present replaces the earlier label, so with
            // duplicates the last one wins, while LinkedHashMap keeps the first insertion order.
            for (AppInfo app : (Iterable<AppInfo>) apps) {
                appLabels.put(app.packageName, app.label);
            }
            // Per-app rules are listed apart from the other rules.
            Iterable allRules = (List) rulesState.getValue();
            // The two passes read rulesState.getValue() separately and split the list with no
            // overlap, each in source order; [APP a, DOMAIN x, APP b] gives appRules [a, b] and
            // otherRules [x], and a null ruleType lands in otherRules.
            ArrayList appRules = new ArrayList<>();
            for (Object item : allRules) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((Rule) item).ruleType, "APP")) {
                    appRules.add(item);
                }
            }
            Iterable allRulesAgain = (List) rulesState.getValue();
            ArrayList otherRules = new ArrayList<>();
            for (Object item : allRulesAgain) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(((Rule) item).ruleType, "APP")) {
                    otherRules.add(item);
                }
            }
            // This column holds the titled header and the lazy list; it is matched by the
            // composer.p(true) after lazyColumn, so the dialogs that follow are composed outside
            // it.
            H0.n_2 modifier = H0.n_2.a;
            e0.x_2 columnPolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer, 0);
            int columnKeyHash = composer.P;
            e0_2 columnLocals = composer.m();
            H0.q_2 columnModifier = H0.a_2.d(modifier, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, columnPolicy, composer);
            v0.d_2.X(g1.j_2.e, columnLocals, composer);
            g1.h_2 setKeyHash = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                A1.l_2.X(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.X(g1.j_2.d, columnModifier, composer);
            // ComposeSection (code 4) over showRuleDialog is the only place besides the dialog
            // block that receives showRuleDialog; PresetsContentBuilder never gets it.
            UiComponents.TitledSection(i3.f_2.f0(2131755673, composer),
                    D0.d_2.d(1543240164, new ComposeSection(showRuleDialog, 4), composer), (compose.Composer) composer, 48, 0);
            composer.W(-333036915);
            // The list content is rebuilt when any of the eleven checks reports true or nothing is
            // cached; the non-short-circuit | runs every check on each pass even after one has
            // reported true.
            boolean inputsChanged = composer.h(presetIds) | composer.f(presetState) | composer.f(updateState)
                    | composer.h(viewModel) | composer.h(appRules) | composer.h(appLabels) | composer.f(showAppDialog)
                    | composer.f(ruleSetsState) | composer.f(enabledRuleSetsState) | composer.f(showRuleSetDialog)
                    | composer.h(otherRules);
            Object cachedContent = composer.K();
            if (inputsChanged || cachedContent == empty) {
                // PresetsContentBuilder receives showAppDialog and showRuleSetDialog alongside the
                // data, so the list content is what can set those two flags from inside the list.
                cachedContent = new PresetsContentBuilder(presetIds, appRules, otherRules, viewModel, presetState,
                        updateState, appLabels, showAppDialog, ruleSetsState, enabledRuleSetsState, showRuleSetDialog);
                composer.g0(cachedContent);
            }
            B4.c_2 listContent = (B4.c_2) cachedContent;
            composer.p(false);
            lazylist.LazyLists.lazyColumn(null, null, null, false, null, null, null, false, listContent, composer, 0, 255);
            composer.p(true);
            composer.W(-1565354491);
            // The three dialog flags are tested independently, so if more than one is true, each
            // of those dialogs is composed, in the order rule, rule set, app.
            if ((Boolean) showRuleDialog.getValue()) {
                composer.W(-1565353058);
                boolean dialogStateChanged = composer.f(showRuleDialog);
                Object cachedDismiss = composer.K();
                if (dialogStateChanged || cachedDismiss == empty) {
                    cachedDismiss = new FlagSetter(showRuleDialog, 20);
                    composer.g0(cachedDismiss);
                }
                kotlin.jvm.functions.Function0 dismissRuleDialog = (kotlin.jvm.functions.Function0) cachedDismiss;
                composer.p(false);
                composer.W(-1565352080);
                boolean viewModelChanged = composer.h(viewModel);
                Object cachedConfirm = composer.K();
                if (viewModelChanged || cachedConfirm == empty) {
                    cachedConfirm = new AddRuleHandler(viewModel);
                    composer.g0(cachedConfirm);
                }
                B4.f_2 addRule = (B4.f_2) cachedConfirm;
                composer.p(false);
                // Passing 0 as changed leaves every slot empty, so SettingsPanel checks both
                // callbacks itself; ToggleSection and ListSection below are called the same way.
                SettingsPanel(dismissRuleDialog, addRule, composer, 0);
            }
            composer.p(false);
            composer.W(-1565349285);
            if ((Boolean) showRuleSetDialog.getValue()) {
                // ToggleSection receives only whether the set from enabledRuleSetsState contains
                // the empty string, not the set itself.
                boolean hasEmptyEntry = ((Set) enabledRuleSetsState.getValue()).contains("");
                composer.W(-1565346204);
                boolean dialogStateChanged = composer.f(showRuleSetDialog);
                Object cachedDismiss = composer.K();
                if (dialogStateChanged || cachedDismiss == empty) {
                    cachedDismiss = new FlagSetter(showRuleSetDialog, 21);
                    composer.g0(cachedDismiss);
                }
                kotlin.jvm.functions.Function0 dismissRuleSetDialog = (kotlin.jvm.functions.Function0) cachedDismiss;
                composer.p(false);
                composer.W(-1565344621);
                // The confirm handler depends on both viewModel and showRuleSetDialog, so it is
                // rebuilt when either check reports true.
                boolean confirmInputsChanged = composer.h(viewModel) | composer.f(showRuleSetDialog);
                Object cachedConfirm = composer.K();
                if (confirmInputsChanged || cachedConfirm == empty) {
                    cachedConfirm = new AddUrlHandler(showRuleSetDialog, viewModel);
                    composer.g0(cachedConfirm);
                }
                B4.f_2 addRuleSet = (B4.f_2) cachedConfirm;
                composer.p(false);
                ToggleSection(hasEmptyEntry, dismissRuleSetDialog, addRuleSet, composer, 0);
            }
            composer.p(false);
            if ((Boolean) showAppDialog.getValue()) {
                // selectedPackages holds the patterns of the current APP rules as a set, so two
                // rules for one package count once; patterns [a, b, a] give {a, b}.
                List installedApps = (List) appsState.getValue();
                ArrayList ruledPackages = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(appRules, 10));
                for (Rule rule : (ArrayList<Rule>) appRules) {
                    ruledPackages.add(rule.pattern);
                }
                Set selectedPackages = kotlin.collections.CollectionsKt.toSet(ruledPackages);
                composer.W(-1565336062);
                boolean dialogStateChanged = composer.f(showAppDialog);
                Object cachedDismiss = composer.K();
                if (dialogStateChanged || cachedDismiss == empty) {
                    cachedDismiss = new FlagSetter(showAppDialog, 22);
                    composer.g0(cachedDismiss);
                }
                kotlin.jvm.functions.Function0 dismissAppDialog = (kotlin.jvm.functions.Function0) cachedDismiss;
                composer.p(false);
                composer.W(-1565334582);
                boolean viewModelChanged = composer.h(viewModel);
                Object cachedConfirm = composer.K();
                if (viewModelChanged || cachedConfirm == empty) {
                    // ActionHandler with code 0 over viewModel becomes ListSection's onConfirm and
                    // is rebuilt only when the viewModel check reports true.
                    cachedConfirm = new ActionHandler(0, viewModel);
                    composer.g0(cachedConfirm);
                }
                B4.e_2 addAppRule = (B4.e_2) cachedConfirm;
                composer.p(false);
                ListSection(installedApps, selectedPackages, dismissAppDialog, addAppRule, composer, 0);
            }
        } else {
            composer.P();
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            // ScreenLambda2 gets viewModel, the incoming changed and code 11, and is stored only
            // for a non-null scope.
            scope.d = new ScreenLambda2(viewModel, changed, 11);
        }
    }

    /**
     * PROXY maps to primary, DIRECT to success, and every other value, BLOCK, null or an unknown
     * mode, to error; areEqual lets a null mode reach the last branch without throwing. Each
     * branch pairs its own composer.W key with one composer.p(false).
     */
    public static final long colorForMode(String mode, v0.o_2 composer) {
        long color;
        if (kotlin.jvm.internal.Intrinsics.areEqual(mode, "PROXY")) {
            composer.W(-1939654469);
            color = SwitchKt.getColorScheme(composer).primary;
            composer.p(false);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(mode, "DIRECT")) {
            composer.W(-1939653278);
            color = SwitchKt.getColorScheme(composer).success;
            composer.p(false);
        } else {
            composer.W(-1939652005);
            color = SwitchKt.getColorScheme(composer).error;
            composer.p(false);
        }
        return color;
    }

    /**
     * DIRECT and BLOCK have their own resources and every other string, PROXY, null or unknown,
     * gets the third one; equals is called on the literal, so a null str reaches the default
     * without throwing.
     */
    public static final int modeLabelRes(String str) {
        return "DIRECT".equals(str) ? 2131755772 : "BLOCK".equals(str) ? 2131755771 : 2131755774;
    }

    /**
     * Supplies the switch colors for RuleItem and ProfileItem: thumbColor and borderColor each
     * fill two argument positions, while the scheme's primary and outlineVariant fill one each.
     */
    public static final V2_2 outlinedFieldColors(v0.o_2 composer) {
        composer.W(-1071242811);
        long thumbColor = O0.v_2.c;
        long checkedTrackColor = SwitchKt.getColorScheme(composer).primary;
        long borderColor = O0.v_2.f;
        V2_2 colors = P0_2.k(thumbColor, checkedTrackColor, borderColor, thumbColor, SwitchKt.getColorScheme(composer).outlineVariant,
                borderColor, composer, 65416);
        composer.p(false);
        return colors;
    }

    /**
     * The colors of the radio in a sheet row (ProxyButtonContent kind 1): the same accent as the
     * rule switches when selected.
     */
    public static final V2_2 radioColors(v0.o_2 composer) {
        composer.W(-1071242812);
        // Unlike outlinedFieldColors, only the scheme's primary color is read here and every other
        // color argument is 0L.
        V2_2 colors = P0_2.k(0L, SwitchKt.getColorScheme(composer).primary, 0L, 0L, 0L, 0L, composer, 65533);
        composer.p(false);
        return colors;
    }
}
