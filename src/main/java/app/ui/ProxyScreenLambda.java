/*
 * Runs one of several composable content blocks, picked by tag, with captured and extra as that
 * block's two inputs. Those blocks are an import sheet, probe and value rows, a segmented period
 * picker, a URL card with a switch, a dropdown menu, a proxy-group editor and a section caption.
 * Each one first tests its changed bits and may call composer.P() instead of drawing. Callbacks
 * passed to child composables are built only when composer.K() returns the empty marker or a
 * tracked input is reported changed. Otherwise the object K() returned is reused, and a newly
 * built one is handed to g0.
 */
package app.ui;

import app.ticker.SwitchKt;

import app.main.WidgetSection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.rules.Period;

import s0.M1_2;
import s0.d3_2;
import s0.f2_2;
import s0.k2_2;
import s0.x2_2;

// Composable content lambdas of the proxy screens; the tag selects which one runs.
public final class ProxyScreenLambda implements B4.f_2 {
    /**
     * Picks the branch of h: 0 to 6 each have a case, and any other value runs the caption branch
     * at the end.
     */
    public final int tag;
    /**
     * First input of the chosen branch; its type depends on tag: ImportState (0), ProbeResult (1),
     * Integer (2), a Period collection (3), URL text state (4), MenuItem2 array (5), GroupDraft
     * (6), nullable title (other).
     */
    public final Object captured;
    /**
     * Second input: MainViewModel for 0 and 6, ThemeColors for 1, MenuItem2 array for 2,
     * selected-period state for 3, enabled-flag state for 4, the state given to each click action
     * for 5, fallback caption text otherwise.
     */
    public final Object extra;

    /**
     * Parameters come as (captured, tag, extra), not in field order; swapping captured and extra
     * still compiles but fails with ClassCastException inside h.
     */
    public ProxyScreenLambda(Object captured, int tag, Object extra) {
        this.tag = tag;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object h(Object receiver, Object composerArg, Object changedArg) {
        // Only tag 3 uses this value, as the bit OR-ed in when the scope is reported changed.
        int changedBit = 4;
        H0.n_2 modifier = H0.n_2.a;
        // The empty marker that every branch compares composer.K() results against before building
        // a fresh callback.
        v0.O_2 empty = v0.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extraValue = extra;
        Object capturedValue = captured;
        switch (tag) {
            case 0:
                {
                    e0.y_2 columnScope = (e0.y_2) receiver;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Throws for a null receiver, naming it in the message.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                    // 0x11 keeps bits 0 and 4, so the skip path needs exactly bit 4 set and bit 0
                    // clear, plus composer.B() true. Example: changed = 16 gives 16 & 17 = 16, so
                    // B() decides; changed = 17 gives 17 and the content is always emitted.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        H0.q_2 contentModifier = androidx.compose.foundation.layout.a_2.m(e0.e_2.h(e0.e_2.k(androidx.compose.foundation.layout.a_2.k(modifier,
                                16, 0.0F, 2))), 0.0F, 0.0F, 0.0F, 12, 7);
                        e0.d_2 arrangement = e0.k_2.a;
                        // Column policy from e0.h_2(10) and H0.b_2.b0; tags 4 and 6 build the same
                        // kind of policy with 8 and 12.
                        e0.x_2 columnPolicy = e0.v_2.a(new e0.h_2(10), H0.b_2.b0, composer, 6);
                        // keyHash is read before the node is set up and compared with composer.K()
                        // further down, so A1.l_2.X runs only when composer.O is set or the stored
                        // value differs.
                        int keyHash = composer.P;
                        v0.e0_2 locals = composer.m();
                        H0.q_2 materialized = H0.a_2.d(contentModifier, composer);
                        // The result is unused; the call only throws NullPointerException if
                        // g1.k_2.N is null.
                        g1.k_2.N.getClass();
                        g1.i nodeFactory = g1.j_2.b;
                        composer.a0();
                        // composer.O chooses l(nodeFactory) or j0(), so exactly one of them
                        // follows each a0().
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        // Policy, locals, key hash and materialized modifier are passed to the
                        // g1.j_2 setters in this order, the same order every branch here uses.
                        v0.d_2.X(g1.j_2.f, columnPolicy, composer);
                        v0.d_2.X(g1.j_2.e, locals, composer);
                        g1.h_2 setKeyHash = g1.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
                        }
                        v0.d_2.X(g1.j_2.d, materialized, composer);
                        // captured and extra must be an ImportState and a MainViewModel; other
                        // types fail with ClassCastException at these casts.
                        app.main.ImportState importState = (app.main.ImportState) capturedValue;
                        subscription.SubscriptionLink subscriptionLink = importState.subscription;
                        app.main.MainViewModel viewModel = (app.main.MainViewModel) extraValue;
                        // A subscription link wins even if a plan is also set; without a link a
                        // plan shows ImportDetails, and with neither the edit screen is shown.
                        if (subscriptionLink != null) {
                            // This W pairs with the p(false) after ConfirmationScreen; each inner
                            // W pairs with the p(false) right after its remembered callback.
                            composer.W(1610185362);
                            composer.W(1610186340);
                            boolean changedVm = composer.h(viewModel);
                            Object remembered = composer.K();
                            // A new reference is built only when composer.h reports the view model
                            // changed or K() gave the empty marker; otherwise the object K()
                            // returned is used unchanged.
                            if (changedVm || remembered == empty) {
                                // Wraps viewModel with the backToImportText name and signature;
                                // the one built for addImportedSubscription below has the same
                                // shape except its last argument, 5 instead of 4.
                                ActionLambda reference = new ActionLambda(0, viewModel, app.main.MainViewModel.class, "backToImportText", "backToImportText()V", 0, 4);
                                composer.g0(reference);
                                remembered = reference;
                            }
                            // The cached object is cast to C4.i and then to Function0, so whatever
                            // K() returns here must be both.
                            C4.i backReference = (C4.i) remembered;
                            composer.p(false);
                            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backReference;
                            composer.W(1610187531);
                            boolean changedVmAdd = composer.h(viewModel);
                            Object rememberedAdd = composer.K();
                            if (changedVmAdd || rememberedAdd == empty) {
                                ActionLambda reference = new ActionLambda(0, viewModel, app.main.MainViewModel.class, "addImportedSubscription",
                                        "addImportedSubscription()V", 0, 5);
                                composer.g0(reference);
                                rememberedAdd = reference;
                            }
                            C4.i addReference = (C4.i) rememberedAdd;
                            composer.p(false);
                            app.ui.compose.UiUtils.ConfirmationScreen(subscriptionLink, onBack, (kotlin.jvm.functions.Function0) addReference, composer, 0);
                            composer.p(false);
                        } else {
                            // Reached only with no subscription link; the plan alone then decides
                            // between the details view and the editor.
                            subscription.ImportPlan plan = importState.plan;
                            if (plan != null) {
                                composer.W(1610189704);
                                app.ui.compose.UiUtils.ImportDetails(importState, plan, viewModel, composer, 0);
                                composer.p(false);
                            } else {
                                composer.W(1610191491);
                                app.ui.compose.UiUtils.EditImportScreen(importState, viewModel, composer, 0);
                                composer.p(false);
                            }
                        }
                        // Follows the a0() of this column, after whichever of the three screens
                        // ran.
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    e0.n0_2 rowScope = (e0.n0_2) receiver;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$SheetRow");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        app.rules.ProbeResult probeResult = (app.rules.ProbeResult) capturedValue;
                        // With a delay present, it is read again for display, and checkNotNull
                        // throws NullPointerException if that second read is null.
                        if (probeResult.bestDelay() != null) {
                            composer.W(-577298121);
                            Integer delay = probeResult.bestDelay();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(delay);
                            app.main.WidgetSection.showAqiValue(delay, false, (app.runtime.Composer) composer, 0, 2);
                            composer.p(false);
                        } else {
                            // Without a delay, a Missing reason shows a dash in the muted switch
                            // color; every other reason shows a string resource in the error color
                            // taken from extra.
                            app.rules.FailReason missing = app.rules.FailReason.Missing;
                            if (probeResult.reason == missing) {
                                composer.W(-577294936);
                                d3_2.b("—", null, SwitchKt.getSwitchColors(composer).muted, E.e_2.z(13), null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                                composer.p(false);
                            } else {
                                composer.W(-577292248);
                                d3_2.b(i3.f_2.f0(2131755339, composer), null, ((app.ticker.ThemeColors) extraValue).error, E.e_2.z(13), null, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                                composer.p(false);
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    e0.n0_2 rowScope = (e0.n0_2) receiver;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$SheetRow");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // captured is cast to Integer and shown through the same showAqiValue call
                        // that tag 1 uses.
                        app.main.WidgetSection.showAqiValue((Integer) capturedValue, false, (app.runtime.Composer) composer, 0, 2);
                        app.main.MenuItem2[] menuItems = (app.main.MenuItem2[]) extraValue;
                        // OptionGroup is skipped for an empty array; otherwise it gets a fresh
                        // copy made by Arrays.copyOf rather than extra's own array.
                        if (menuItems.length != 0) {
                            app.main.UiComponents.OptionGroup(Arrays.copyOf(menuItems, menuItems.length), (app.runtime.Composer) composer, 0);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    x2_2 buttonRowScope = (x2_2) receiver;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonRowScope, "$this$SingleChoiceSegmentedButtonRow");
                    // When bits 1 and 2 are both clear, the scope's state is folded in: 2 if
                    // composer.f reports no change, 4 (changedBit) if it does.
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(buttonRowScope) ? 2 : changedBit;
                    }
                    // 0x13 keeps bits 0, 1 and 4, and skipping needs exactly 18. Example: changed
                    // 16 with f false becomes 18, 18 & 19 = 18, so B() decides; with f true it
                    // becomes 20, 20 & 19 = 16, and the buttons are always drawn.
                    if ((changed & 0x13) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        // captured must be both Iterable and Collection; its size is passed with
                        // each index to f2_2.e.
                        java.util.Iterator iterator = ((Iterable) capturedValue).iterator();
                        int periodCount = ((java.util.Collection) capturedValue).size();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow, which
                            // throwIndexOverflow reports; the throw null after it is not reached.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Period period = (Period) next;
                            // extra is the selected-period state; a button is selected when the
                            // state's value is the same object as this Period.
                            v0.L0_2 selectedState = (v0.U_2) extraValue;
                            boolean selected = (Period) selectedState.getValue() == period;
                            composer.W(648584230);
                            // The single | evaluates composer.f for both the state and the period
                            // on every pass, not just until one reports a change.
                            boolean changedAny = composer.f(selectedState) | composer.f(period);
                            Object remembered = composer.K();
                            if (changedAny || remembered == empty) {
                                // ActionTask with tag 9 carries this period and the selection
                                // state.
                                remembered = new ActionTask(period, 9, selectedState);
                                composer.g0(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            composer.p(false);
                            f2_2 defaults = f2_2.a;
                            // Only bits 1 to 3 of changed (changed & 0xe) are forwarded; the
                            // button content is a ScreenContent built with this period and tag 7.
                            k2_2.a(buttonRowScope, selected, onClick, f2_2.e(index, periodCount, composer), null, false,
                                    f2_2.c(O0.v_2.b(0.18F, SwitchKt.getColorScheme(composer).primary), SwitchKt.getColorScheme(composer).onSurfaceVariant, composer), null, null, null,
                                    D0.d_2.d(-1355384370, new app.settings.ScreenContent(period, 7), composer), composer, changed & 0xe, 6, 472);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    f0.b_2 itemScope = (f0.b_2) receiver;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // The card modifier comes from backgroundModifier with ItemPosition.Single
                        // and the switch colors; the outer column spaces its children with
                        // e0.h_2(8).
                        H0.q_2 cardModifier = androidx.compose.foundation.layout.a_2.j((H0.q_2) app.main.WidgetSection.backgroundModifier(app.main.ItemPosition.Single, SwitchKt.getSwitchColors(composer)),
                                16, 12);
                        e0.d_2 arrangement = e0.k_2.a;
                        e0.h_2 spacing = new e0.h_2(8);
                        H0.g_2 start = H0.b_2.b0;
                        e0.x_2 columnPolicy = e0.v_2.a(spacing, start, composer, 6);
                        int keyHash = composer.P;
                        v0.e0_2 locals = composer.m();
                        H0.q_2 materialized = H0.a_2.d(cardModifier, composer);
                        g1.k_2.N.getClass();
                        g1.i nodeFactory = g1.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        // The setters are held in locals because the row and the text column built
                        // below reuse them together with the same nodeFactory.
                        g1.h_2 setPolicy = g1.j_2.f;
                        v0.d_2.X(setPolicy, columnPolicy, composer);
                        g1.h_2 setLocals = g1.j_2.e;
                        v0.d_2.X(setLocals, locals, composer);
                        g1.h_2 setKeyHash = g1.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
                        }
                        g1.h_2 setModifier = g1.j_2.d;
                        v0.d_2.X(setModifier, materialized, composer);
                        // captured is the URL text state: its value feeds the field, and
                        // StateSetterLambda with tag 23 over the same state is the change handler.
                        v0.U_2 urlState = (v0.U_2) capturedValue;
                        String value = (String) urlState.getValue();
                        H0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        composer.W(473368361);
                        boolean changedUrl = composer.f(urlState);
                        Object remembered = composer.K();
                        // Rebuilt only when composer.f reports the state changed or K() gave the
                        // empty marker.
                        if (changedUrl || remembered == empty) {
                            remembered = new StateSetterLambda(urlState, 23);
                            composer.g0(remembered);
                        }
                        B4.c_2 onValueChange = (B4.c_2) remembered;
                        composer.p(false);
                        // Arguments are positional: value, change handler and full-width modifier
                        // come first, CallbackLambda.urlLabel sits in the seventh slot, and the
                        // trailing ints are passed as written.
                        M1_2.a(value, onValueChange, fieldModifier, false, false, null, CallbackLambda.urlLabel, null, null, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0,
                                8257336);
                        H0.h_2 centerVertically = H0.b_2.Z;
                        // A row centered with H0.b_2.Z that holds the text column and the switch.
                        e0.m0_2 rowPolicy = e0.l0_2.b(e0.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        v0.e0_2 rowLocals = composer.m();
                        H0.q_2 rowMaterialized = H0.a_2.d(modifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.X(setPolicy, rowPolicy, composer);
                        v0.d_2.X(setLocals, rowLocals, composer);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                            A1.l_2.X(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        v0.d_2.X(setModifier, rowMaterialized, composer);
                        // The text column is built from e0.o0_2.a.a(modifier, 1.0F, true) and
                        // e0.k_2.c, not the outer column's spacing.
                        H0.q_2 weighted = e0.o0_2.a.a(modifier, 1.0F, true);
                        e0.x_2 textColumnPolicy = e0.v_2.a(e0.k_2.c, start, composer, 0);
                        int textKeyHash = composer.P;
                        v0.e0_2 textLocals = composer.m();
                        H0.q_2 textMaterialized = H0.a_2.d(weighted, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.X(setPolicy, textColumnPolicy, composer);
                        v0.d_2.X(setLocals, textLocals, composer);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), textKeyHash)) {
                            A1.l_2.X(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        v0.d_2.X(setModifier, textMaterialized, composer);
                        // Two strings from resources: the first in onSurface with E.e_2.z(15), the
                        // second in onSurfaceVariant with E.e_2.z(12).
                        d3_2.b(i3.f_2.f0(2131755220, composer), null, SwitchKt.getColorScheme(composer).onSurface, E.e_2.z(15), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        d3_2.b(i3.f_2.f0(2131755221, composer), null, SwitchKt.getColorScheme(composer).onSurfaceVariant, E.e_2.z(12), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // This p(true) follows the text column; the two after the switch follow
                        // the row and then the outer column, mirroring the three a0() calls in
                        // reverse, so their counts must stay matched.
                        composer.p(true);
                        v0.U_2 enabledState = (v0.U_2) extraValue;
                        // extra holds a Boolean; unboxing a null value here throws
                        // NullPointerException.
                        boolean enabled = (Boolean) enabledState.getValue();
                        composer.W(833873802);
                        boolean changedEnabled = composer.f(enabledState);
                        Object rememberedToggle = composer.K();
                        if (changedEnabled || rememberedToggle == empty) {
                            // StateSetterLambda with tag 24 over the enabled state is the switch's
                            // change handler; the checked color comes from colorScheme.primary.
                            rememberedToggle = new StateSetterLambda(enabledState, 24);
                            composer.g0(rememberedToggle);
                        }
                        B4.c_2 onCheckedChange = (B4.c_2) rememberedToggle;
                        composer.p(false);
                        androidx.compose.material3.a_2.a(enabled, onCheckedChange, null, null, false,
                                s0.P0_2.k(0L, SwitchKt.getColorScheme(composer).primary, 0L, 0L, 0L, 0L, composer, 65533), null, composer, 0, 92);
                        composer.p(true);
                        composer.p(true);
                        // Added after the outer column is finished, with c_2.e(modifier, 14).
                        e0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 14), composer);
                    }
                    return unit;
                }
            case 5:
                {
                    e0.y_2 menuScope = (e0.y_2) receiver;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // One entry per MenuItem2 in array order; its text is a ScreenContent with
                        // tag 11, and its click is an ActionTask with tag 15 over the item and
                        // extra's state.
                        for (app.main.MenuItem2 menuItem : (app.main.MenuItem2[]) capturedValue) {
                            D0.c_2 text = D0.d_2.d(1135634463, new app.settings.ScreenContent(menuItem, 11), composer);
                            composer.W(148808761);
                            boolean changedItem = composer.f(menuItem);
                            Object remembered = composer.K();
                            // Only the item is checked with composer.f, so the click action
                            // depends on the item and the empty marker; extra's state is not part
                            // of the check.
                            if (changedItem || remembered == empty) {
                                remembered = new ActionTask(menuItem, 15, (v0.U_2) extraValue);
                                composer.g0(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            composer.p(false);
                            s0.m_2.b(text, onClick, null, null, null, false, null, null, null, composer, 6);
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    f0.b_2 itemScope = (f0.b_2) receiver;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        H0.q_2 contentModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16, 0.0F, 2);
                        e0.d_2 arrangement = e0.k_2.a;
                        e0.x_2 columnPolicy = e0.v_2.a(new e0.h_2(12), H0.b_2.b0, composer, 6);
                        int keyHash = composer.P;
                        v0.e0_2 locals = composer.m();
                        H0.q_2 materialized = H0.a_2.d(contentModifier, composer);
                        g1.k_2.N.getClass();
                        g1.i nodeFactory = g1.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.X(g1.j_2.f, columnPolicy, composer);
                        v0.d_2.X(g1.j_2.e, locals, composer);
                        g1.h_2 setKeyHash = g1.j_2.g;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                            A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
                        }
                        v0.d_2.X(g1.j_2.d, materialized, composer);
                        // captured is the GroupDraft being shown; it is only read here, and every
                        // edit goes through callbacks built on viewModel.
                        app.group.GroupDraft draft = (app.group.GroupDraft) capturedValue;
                        H0.q_2 nameModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        composer.W(272096771);
                        app.main.MainViewModel viewModel = (app.main.MainViewModel) extraValue;
                        boolean changedVm = composer.h(viewModel);
                        Object remembered = composer.K();
                        if (changedVm || remembered == empty) {
                            // SettingsActionHandler with tag 4 takes name edits; the test-URL
                            // field below uses the same class with tag 5.
                            remembered = new app.settings.SettingsActionHandler(4, viewModel);
                            composer.g0(remembered);
                        }
                        B4.c_2 onNameChange = (B4.c_2) remembered;
                        composer.p(false);
                        D0.c_2 nameLabel = ButtonComposables.groupNameLabel;
                        D0.c_2 namePlaceholder = ButtonComposables.groupNameHint;
                        M1_2.a(draft.name, onNameChange, nameModifier, false, false, null, nameLabel, namePlaceholder, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257336);
                        String typeTitle = i3.f_2.f0(2131755329, composer);
                        String type = draft.type;
                        // Resolved only when groupTypeLabel knows the type; otherwise typeValue
                        // shows the raw string, e.g. "custom" stays "custom".
                        Number typeLabelRes = groupTypeLabel(type);
                        composer.W(272113588);
                        String typeLabel;
                        if (typeLabelRes == null) {
                            typeLabel = null;
                        } else {
                            typeLabel = i3.f_2.f0(typeLabelRes.intValue(), composer);
                        }
                        composer.p(false);
                        String typeValue = typeLabel == null ? type : typeLabel;
                        composer.W(272116735);
                        // Every entry in GroupTypes.types must be one groupTypeLabel knows,
                        // because checkNotNull throws NullPointerException for any other string.
                        Iterable types = app.rules.GroupTypes.types;
                        ArrayList typeOptions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(types, 10));
                        for (String option : (Iterable<String>) types) {
                            Integer labelRes = groupTypeLabel(option);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(labelRes);
                            String label = i3.f_2.f0(labelRes, composer);
                            composer.W(1325039671);
                            // The check covers both the view model and the option string, so each
                            // option keeps its own ClickAction.
                            boolean changedOption = composer.h(viewModel) | composer.f(option);
                            Object rememberedOption = composer.K();
                            if (changedOption || rememberedOption == empty) {
                                rememberedOption = new app.settings.ClickAction(option, viewModel);
                                composer.g0(rememberedOption);
                            }
                            kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) rememberedOption;
                            composer.p(false);
                            typeOptions.add(new kotlin.Pair(label, onSelect));
                        }
                        composer.p(false);
                        composer.W(272122733);
                        // Built from the same type list as the options, so each description lines
                        // up with its option by position.
                        Iterable descriptionTypes = app.rules.GroupTypes.types;
                        ArrayList typeDescriptions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(descriptionTypes, 10));
                        for (String option : (Iterable<String>) descriptionTypes) {
                            // Each type also needs an entry in strategyOptions, whose number is
                            // passed to f0 for the text.
                            typeDescriptions.add(i3.f_2.f0(((Number) o4.y_2.y0(option, (Map) app.group.ProxyGroupScreens.strategyOptions)).intValue(), composer));
                        }
                        composer.p(false);
                        app.main.UiComponents.ToggleRow(typeTitle, typeValue, typeOptions, null, typeDescriptions, (app.runtime.Composer) composer, 0, 8);
                        composer.W(272126342);
                        // The test-URL field shows only for url-test and fallback; the interval
                        // row below has the same gate, while tolerance needs url-test alone.
                        if (type.equals("url-test") || type.equals("fallback")) {
                            H0.q_2 urlModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                            composer.W(272132678);
                            boolean changedUrlVm = composer.h(viewModel);
                            Object rememberedUrl = composer.K();
                            if (changedUrlVm || rememberedUrl == empty) {
                                rememberedUrl = new app.settings.SettingsActionHandler(5, viewModel);
                                composer.g0(rememberedUrl);
                            }
                            B4.c_2 onUrlChange = (B4.c_2) rememberedUrl;
                            composer.p(false);
                            D0.c_2 urlLabel = ButtonComposables.testUrlLabel;
                            D0.c_2 urlPlaceholder = ButtonComposables.testUrlHint;
                            M1_2.a(draft.testUrl, onUrlChange, urlModifier, false, false, null, urlLabel, urlPlaceholder, null, null, null, null, null, false, null,
                                    null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8257336);
                        }
                        composer.p(false);
                        composer.W(272149906);
                        if (type.equals("url-test") || type.equals("fallback")) {
                            // A null interval counts as 300 seconds for both the shown value and
                            // the label lookup.
                            Long interval = draft.interval;
                            long seconds;
                            if (interval != null) {
                                seconds = interval;
                            } else {
                                seconds = 300L;
                            }
                            String intervalTitle = i3.f_2.f0(2131755306, composer);
                            // seconds is boxed to Long for this get, so intervalOptions must use
                            // Long keys to match.
                            Number intervalLabelRes = (Integer) ((Map) app.group.ProxyGroupScreens.intervalOptions).get(seconds);
                            composer.W(272159796);
                            String intervalLabel;
                            if (intervalLabelRes == null) {
                                intervalLabel = null;
                            } else {
                                intervalLabel = i3.f_2.f0(intervalLabelRes.intValue(), composer);
                            }
                            composer.p(false);
                            // With no mapped label the raw count is shown, e.g. 45 gives "45s".
                            String intervalValue = intervalLabel == null ? seconds + "s" : intervalLabel;
                            composer.W(272163156);
                            Iterable intervals = app.group.ProxyGroupScreens.intervalSeconds;
                            ArrayList intervalChoices = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(intervals, 10));
                            for (Number option : (Iterable<Number>) intervals) {
                                long optionSeconds = option.longValue();
                                Object labels = app.group.ProxyGroupScreens.intervalOptions;
                                String label = i3.f_2.f0(((Number) o4.y_2.y0(optionSeconds, (Map) labels)).intValue(), composer);
                                composer.W(1325086491);
                                // The check covers the view model and this option's seconds, so a
                                // choice keeps its callback while neither changes.
                                boolean changedOption = composer.h(viewModel) | composer.e(optionSeconds);
                                Object rememberedOption = composer.K();
                                if (changedOption || rememberedOption == empty) {
                                    // DraftFieldUpdater with tag 0 carries the chosen interval;
                                    // the tolerance choices use tag 1 with the chosen
                                    // milliseconds.
                                    rememberedOption = new app.group.DraftFieldUpdater(optionSeconds, viewModel, 0);
                                    composer.g0(rememberedOption);
                                }
                                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) rememberedOption;
                                composer.p(false);
                                intervalChoices.add(new kotlin.Pair(label, onSelect));
                            }
                            composer.p(false);
                            app.main.UiComponents.ToggleRow(intervalTitle, intervalValue, intervalChoices, null, null, (app.runtime.Composer) composer, 0, 24);
                        }
                        composer.p(false);
                        composer.W(272170708);
                        // Tolerance applies only to url-test, unlike the URL field and interval.
                        if (type.equals("url-test")) {
                            String toleranceTitle = i3.f_2.f0(2131755325, composer);
                            Long tolerance = draft.tolerance;
                            // A null tolerance is shown as 50, formatted with the same string
                            // resource as each choice label.
                            String toleranceValue = i3.f_2.g0(2131755326, new Object[]{tolerance != null ? tolerance.longValue() : 50L}, composer);
                            composer.W(272180796);
                            Iterable tolerances = app.group.ProxyGroupScreens.toleranceValues;
                            ArrayList toleranceChoices = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tolerances, 10));
                            for (Number option : (Iterable<Number>) tolerances) {
                                long millis = option.longValue();
                                String label = i3.f_2.g0(2131755326, new Object[]{millis}, composer);
                                composer.W(1325104348);
                                boolean changedOption = composer.h(viewModel) | composer.e(millis);
                                Object rememberedOption = composer.K();
                                if (changedOption || rememberedOption == empty) {
                                    rememberedOption = new app.group.DraftFieldUpdater(millis, viewModel, 1);
                                    composer.g0(rememberedOption);
                                }
                                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) rememberedOption;
                                composer.p(false);
                                toleranceChoices.add(new kotlin.Pair(label, onSelect));
                            }
                            composer.p(false);
                            app.main.UiComponents.ToggleRow(toleranceTitle, toleranceValue, toleranceChoices, null, null, (app.runtime.Composer) composer, 0, 24);
                        }
                        composer.p(false);
                        // Each hash constant is paired with equals on a literal, so only exactly
                        // "fallback", "select" or "url-test" picks a description; any other type
                        // gets null and no text.
                        int hashCode = type.hashCode();
                        Number descriptionRes;
                        if (hashCode != -1016353232) {
                            if (hashCode != -906021636) {
                                if (hashCode == 761243362 && type.equals("fallback")) {
                                    descriptionRes = 2131755300;
                                } else {
                                    descriptionRes = null;
                                }
                            } else if (type.equals("select")) {
                                descriptionRes = 2131755322;
                            } else {
                                descriptionRes = null;
                            }
                        } else if (type.equals("url-test")) {
                            descriptionRes = 2131755334;
                        } else {
                            descriptionRes = null;
                        }
                        composer.W(272188892);
                        if (descriptionRes != null) {
                            d3_2.b(i3.f_2.f0(descriptionRes.intValue(), composer), null, SwitchKt.getColorScheme(composer).onSurfaceVariant, E.e_2.z(13), null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        }
                        composer.p(false);
                        // Follows the a0() of the outer column at the start of this branch.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    f0.b_2 itemScope = (f0.b_2) receiver;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // The captured title wins; extra is used only when it is null.
                        String title = (String) capturedValue;
                        app.main.UiComponents.SectionCaption(title == null ? (String) extraValue : title, (app.runtime.Composer) composer, 0);
                    }
                    return unit;
                }
        }
    }

    /** The short label of a proxy group type ("select", "url-test", "fallback"), or null. */
    static Integer groupTypeLabel(String type) {
        // Returns resource identifiers as Integer for h to resolve. Matching is exact, so "Select"
        // gives null, and a null type throws NullPointerException from the string switch.
        switch (type) {
            case "select":
                return com.valrilin.android.R.string.group_type_select_short;
            case "url-test":
                return com.valrilin.android.R.string.group_type_url_test_short;
            case "fallback":
                return com.valrilin.android.R.string.group_type_fallback_short;
            default:
                return null;
        }
    }
}
