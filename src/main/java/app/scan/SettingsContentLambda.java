/*
 * Draws one of four settings fragments, chosen by kind, as a Function2 over a composer and an int
 * of flags. Each constructor fixes the kind and stores its arguments in the shared Object fields,
 * so their types change with kind and the casts in invoke must match the constructor used. Every
 * branch first tests the flags, then builds each callback once through the composer, reuses it
 * until one of its inputs changes, and passes it to a button or layout call. Kinds 0 and 1 draw
 * one button, kind 2 draws a filterable place picker and kind 3 draws two buttons.
 */
package app.scan;

import android.content.Context;

import app.discovery.ContextActionLambda;
import app.discovery.ListContentLambda;
import app.geo.places.Place;
import app.group.screens.ProxyActionLambda;
import app.group.screens.StateSetterLambda;
import app.main.MainViewModel;
import app.settings2.PromptSlots;
import app.settings2.TextActionLambda;
import app.ui.settings.SettingsBlock;
import app.ui.settings.SettingsLists;
import app.ui.settings.SettingsSlots;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import p0.M1_2;
import p0.Q0_2;
import p0.k2_2;

public final class SettingsContentLambda implements Function2 {
    /**
     * Only the constructors set this: the session constructor sets 3 and the three others set 0, 2
     * and 1. invoke handles 3 in its default branch.
     */
    public final int kind;
    /**
     * These Object fields hold different types per kind. For example, context is a List for kinds
     * 0 and 2, a y4.f_2 for kind 1 and a Context for kind 3.
     */
    public final Object sessionState;
    public final Object extra;
    public final Object viewModel;
    public final Object context;
    public final s0.U_2 uiState;

    /**
     * Builds kind 3. The session, the text and the Context feed the two buttons, and mutableState
     * must hold a List whose emptiness decides their third argument.
     */
    public SettingsContentLambda(e1.i0_2 session, String str, MainViewModel mainViewModel, Context context, s0.U_2 mutableState) {
        this.kind = 3;
        this.sessionState = session;
        this.extra = str;
        this.viewModel = mainViewModel;
        this.context = context;
        this.uiState = mutableState;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        s0.U_2 mutableState = this.uiState;
        Unit unit = Unit.INSTANCE;
        s0.O_2 composerEmpty = s0.l_2.a;
        Object obj = this.context;
        Object obj2 = this.extra;
        Object obj3 = this.sessionState;
        Object obj4 = this.viewModel;
        switch (this.kind) {
            case 0: {
                s0.o_2 composer = (s0.o_2) p02;
                // The low two flag bits equal 2 for a value such as 6, since 6 & 3 is 2. When that
                // holds and composer.B() is true, only composer.P() runs; otherwise the body is
                // emitted. Every branch opens with this test.
                if ((((Number) p12).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.W(-715755975);
                    // The single | evaluates every check even after one returns true.
                    boolean zChanged = composer.f(mutableState) | composer.f((s0.U_2) obj3) | composer.h((List) obj) | composer.h((MainViewModel) obj4);
                    Object objRememberedValue = composer.K();
                    // A new ProxyActionLambda is built when a key changed or the stored value is
                    // the marker s0.l_2.a. It is then handed to composer.g0; otherwise the stored
                    // one is reused.
                    if (zChanged || objRememberedValue == composerEmpty) {
                        objRememberedValue = new ProxyActionLambda((List) obj, mutableState, (s0.U_2) obj3, (s0.U_2) obj2, (MainViewModel) obj4);
                        composer.g0(objRememberedValue);
                    }
                    Function0 action = (Function0) objRememberedValue;
                    composer.p(false);
                    Q0_2.i(action, null, false, null, null, null, null, null, null, ComposableSingletons2.actionButtonContent, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                s0.o_2 composer2 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.W(736180445);
                    // This has the same shape as kind 0, but it is keyed on the y4.f_2 value, the
                    // three states and the Function0 kept in viewModel, and it uses
                    // SettingsSlots.buttonContent.
                    boolean zChanged2 = composer2.f((y4.f_2) obj) | composer2.f(mutableState) | composer2.f((s0.U_2) obj3) | composer2.f((s0.U_2) obj2) | composer2.f((Function0) obj4);
                    Object objRememberedValue2 = composer2.K();
                    if (zChanged2 || objRememberedValue2 == composerEmpty) {
                        objRememberedValue2 = new ProxyActionLambda(mutableState, (s0.U_2) obj3, (s0.U_2) obj2, (Function0) obj4, (y4.f_2) obj);
                        composer2.g0(objRememberedValue2);
                    }
                    Function0 action2 = (Function0) objRememberedValue2;
                    composer2.p(false);
                    Q0_2.i(action2, null, false, null, null, null, null, null, null, SettingsSlots.buttonContent, composer2, 805306368, 510);
                }
                return unit;
            }
            case 2: {
                s0.o_2 composer3 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    b0.d_2 arrangement = b0.l_2.a;
                    // The spacing built from 10 and E0.b_2.a0 go into the measure policy used by
                    // the node below.
                    b0.i spacing = new b0.i(10);
                    E0.n_2 concrete = E0.n_2.a;
                    b0.y_2 measurePolicy = b0.w_2.a(spacing, E0.b_2.a0, composer3, 6);
                    int cachedHashCode = composer3.P;
                    s0.e0_2 localMap = composer3.m();
                    E0.q_2 modifierMaterialize = E0.a_2.d(concrete, composer3);
                    d1.k_2.M.getClass();
                    d1.i nodeConstructor = d1.j_2.b;
                    // Layout node holding the filter field, the list and the options
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(nodeConstructor);
                    } else {
                        composer3.j0();
                    }
                    s0.d_2.X(measurePolicy, composer3, d1.j_2.f);
                    s0.d_2.X(localMap, composer3, d1.j_2.e);
                    d1.h_2 setKeyHash = d1.j_2.g;
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), cachedHashCode)) {
                        A.l_2.p(cachedHashCode, composer3, cachedHashCode, setKeyHash);
                    }
                    s0.d_2.X(modifierMaterialize, composer3, d1.j_2.d);
                    // uiState holds the filter text: it is shown in the field, and a
                    // StateSetterLambda of kind 23 on the same state is passed as the field's
                    // change callback.
                    String str = (String) mutableState.getValue();
                    E0.q_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.d(concrete, 1.0F);
                    composer3.W(658345251);
                    boolean zChanges = composer3.f(mutableState);
                    Object rememberedValue = composer3.K();
                    if (zChanges || rememberedValue == composerEmpty) {
                        rememberedValue = new StateSetterLambda(mutableState, 23);
                        composer3.g0(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composer3.p(false);
                    M1_2.a(str, function1, modifierFillMaxWidth, false, false, null, null, SettingsSlots.filterPlaceholder, null, null, null, null, null, false,
                            null, null, null, true, 0, 0, null, null, null, composer3, 12583296, 12582912, 0, 8257400);
                    // The query is the field text after H4.i.d1, lowercased with Locale.ROOT, so
                    // the result does not depend on the device locale.
                    String lowerCase = H4.i.d1((String) mutableState.getValue()).toString().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    Iterable iterable = (List) obj;
                    // A null list falls back to l4.v_2.O, so the loop below needs no null check.
                    Iterable places = iterable == null ? l4.v_2.O : iterable;
                    // Places not in the set whose name or id matches the query
                    ArrayList arrayList = new ArrayList<>();
                    for (Object next : places) {
                        Place place = (Place) next;
                        String str2 = place.id;
                        // A place whose id is in the Set kept in viewModel is always dropped,
                        // whatever the query. With an empty query every other place is kept.
                        // Otherwise the lowercased name is tested with H4.i.w0 first, and the
                        // lowercased id only when the name fails.
                        if (!((Set) obj4).contains(str2)) {
                            if (lowerCase.length() != 0) {
                                Locale locale = Locale.ROOT;
                                String lowerCase2 = place.name.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                                if (!H4.i.w0(lowerCase2, lowerCase, false)) {
                                    String lowerCase3 = place.id.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                                    if (!H4.i.w0(lowerCase3, lowerCase, false)) {
                                        continue;
                                    }
                                }
                            }
                            arrayList.add(next);
                        }
                    }
                    E0.q_2 modifierWidth = androidx.compose.foundation.layout.c_2.e(concrete, 300);
                    composer3.W(658361798);
                    // arrayList is a new list on every pass of this body. The check on it and on
                    // sessionState decides when a new ListContentLambda, given the filtered list
                    // and sessionState, replaces the stored one.
                    boolean zChangedList = composer3.h(arrayList);
                    s0.U_2 mutableState2 = (s0.U_2) obj3;
                    boolean zChanged3 = zChangedList | composer3.f(mutableState2);
                    Object rememberedValue2 = composer3.K();
                    if (zChanged3 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new ListContentLambda(arrayList, 13, mutableState2);
                        composer3.g0(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    composer3.p(false);
                    // The filtered places go to l4.o_2.b with the modifier built from width 300.
                    l4.o_2.b(modifierWidth, null, null, false, null, null, null, false, function12, composer3, 6, 254);
                    List list = SettingsLists.items;
                    E0.q_2 modifierFillMaxWidth2 = androidx.compose.foundation.layout.c_2.d(concrete, 1.0F);
                    s0.U_2 mutableState3 = (s0.U_2) obj2;
                    // The options block gets SettingsLists.items and the state kept in extra
                    // through SettingsBlock kind 1, wrapped by A0.d_2.c under its key.
                    k2_2.b(modifierFillMaxWidth2, 0.0F, A0.d_2.c(-876669924, new SettingsBlock(list, mutableState3, 1), composer3), composer3, 390);
                    composer3.p(true);
                }
                return unit;
            }
            default: {
                s0.o_2 composer4 = (s0.o_2) p02;
                if ((((Number) p12).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    composer4.W(-1980224853);
                    e1.i0_2 session = (e1.i0_2) obj3;
                    // The first callback is keyed on session, text and view model, and the second
                    // only on text and Context. Each is rebuilt only when its own inputs change.
                    boolean zChangedSession = composer4.h(session);
                    String str3 = (String) obj2;
                    boolean zChanged4 = zChangedSession | composer4.f(str3);
                    MainViewModel mainViewModel = (MainViewModel) obj4;
                    boolean zChanged5 = zChanged4 | composer4.h(mainViewModel);
                    Object rememberedValue3 = composer4.K();
                    if (zChanged5 || rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new TextActionLambda(session, str3, mainViewModel, 2);
                        composer4.g0(rememberedValue3);
                    }
                    Function0 action = (Function0) rememberedValue3;
                    composer4.p(false);
                    // For both buttons the third argument is true only while the List in uiState
                    // is non-empty. An empty list gives false to both.
                    Q0_2.e(action, null, !((List) mutableState.getValue()).isEmpty(), null, null, PromptSlots.firstButtonContent, composer4, 196608, 26);
                    composer4.W(-1980213843);
                    boolean zChangedText = composer4.f(str3);
                    Context appContext = (Context) obj;
                    boolean zChanged6 = zChangedText | composer4.h(appContext);
                    Object rememberedValue4 = composer4.K();
                    if (zChanged6 || rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new ContextActionLambda(str3, 12, appContext);
                        composer4.g0(rememberedValue4);
                    }
                    Function0 action2 = (Function0) rememberedValue4;
                    composer4.p(false);
                    Q0_2.e(action2, null, !((List) mutableState.getValue()).isEmpty(), null, null, PromptSlots.secondButtonContent, composer4, 196608, 26);
                }
                return unit;
            }
        }
    }

    /**
     * Builds kind 0. The List goes to context, and the three states go to uiState, sessionState
     * and extra in that order.
     */
    public SettingsContentLambda(List list, s0.U_2 mutableState, s0.U_2 mutableState2, s0.U_2 mutableState3, MainViewModel viewState) {
        this.kind = 0;
        this.uiState = mutableState;
        this.sessionState = mutableState2;
        this.context = list;
        this.viewModel = viewState;
        this.extra = mutableState3;
    }

    /**
     * Builds kind 2. uiState is the filter text, context is the place list and viewModel is the
     * Set of ids to leave out. sessionState goes to ListContentLambda and extra to the options
     * block.
     */
    public SettingsContentLambda(s0.U_2 mutableState, List list, s0.U_2 mutableState2, Set set, s0.U_2 mutableState3) {
        this.kind = 2;
        this.uiState = mutableState;
        this.context = list;
        this.sessionState = mutableState2;
        this.viewModel = set;
        this.extra = mutableState3;
    }

    /**
     * Builds kind 1, keeping the renderer in context and the Function0 in viewModel; invoke casts
     * them back to those types.
     */
    public SettingsContentLambda(s0.U_2 mutableState, s0.U_2 mutableState2, s0.U_2 mutableState3, Function0 action, y4.f_2 renderer) {
        this.kind = 1;
        this.context = renderer;
        this.uiState = mutableState;
        this.sessionState = mutableState2;
        this.extra = mutableState3;
        this.viewModel = action;
    }
}
