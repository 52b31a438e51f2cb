/*
 * Draws one of four composable bodies from a single object; the constructor that built it fixes
 * kind, and kind picks the branch that h runs. All four constructors store their arguments in the
 * same payload, state, target and onAction fields, but each field plays a different role per kind,
 * so h casts them back to the types that kind's constructor took. Every branch reads its v0.U_2
 * state through getValue while drawing and hands out callbacks that wrap that same state, so user
 * actions feed back into it. Callbacks follow one pattern: the object returned by composer.K is
 * reused unless it equals v0.l_2.a or a change check on the callback's inputs is true, in which
 * case a new one is built and passed to g0.
 */
package app.settings;

import app.settings2.SettingsScreens;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dispatch.StringResources;
import app.main.Icons;
import app.main.MainTab;
import app.main.MainViewActions;
import app.main.MainViewModel;
import app.main.RegionLabels;
import app.main.UiComponents;
import app.routing.ui.RoutingScreensKt;
import app.rules.Direction;
import app.rules.DirectionDecision;
import app.session.SettingDefaultSetter;
import app.session.TvDefaults;
import app.session.FilterMode;
import app.ui.ActionFunction;
import app.ui.ActionLambda;
import app.ui.ActionTask;
import app.ui.StateSetterLambda;
import app.ui.compose.UiUtils;
import app.ui.settings.SettingsAction;
import app.ui.settings.SettingsColors;
import app.camera.lifecycle.SizeFactory;
import app.ticker.SwitchKt;
import s0.M1_2;
import s0.d3_2;
import subscription.InstallLink;

/**
 * Composable content lambdas; {@code kind} selects the direction setting row (0), the install link sheet (1),
 * the TV filter page (2) or the main tab content (3).
 */
public final class ContentLambda implements B4.f_2 {
    /**
     * Final and set only by the constructors, to 0, 1, 2 or 3. h switches on it, and value 3 lands
     * in the default branch because it has no case label of its own.
     */
    public final int kind;
    /**
     * Holds the DirectionDecision for kind 0, where h handles a null value, the InstallLink for
     * kind 1, the Map handed to o4.y_2.y0 for kind 2, and the MainViewModel for kind 3.
     */
    public final Object payload;
    /**
     * In every kind this is the v0.U_2 whose value h reads: a Boolean for kind 0, the typed text
     * String for kind 1, a FilterMode for kind 2 and a MainTab for kind 3.
     */
    public final v0.U_2 state;
    /**
     * Direction for kind 0, MainViewModel for kind 1, the v0.U_2 holding the selected Set for kind
     * 2, and the first Function0 handed to MainScreen for kind 3.
     */
    public final Object target;
    /**
     * B4.c_2 given to DropdownMenuContent for kind 0, the Function0 wrapped by SettingsAction for
     * kind 1, the v0.U_2 holding a nullable List for kind 2, and the second Function0 handed to
     * MainScreen for kind 3.
     */
    public final Object onAction;

    /**
     * Kind 2: the three v0.U_2 arguments go, in order, to state, target and onAction. All three
     * share a type, so swapping them at a call site still compiles but makes h read a Set or List
     * where it expects a FilterMode.
     */
    public ContentLambda(Map map, v0.U_2 mutableState, v0.U_2 mutableState2, v0.U_2 mutableState3) {
        this.kind = 2;

        this.payload = map;
        this.state = mutableState;
        this.target = mutableState2;
        this.onAction = mutableState3;
    }

    /**
     * Kind 0: the parameter order differs from the field order. The Direction goes to target and
     * the v0.U_2 to state, while the decision and the B4.c_2 go to payload and onAction.
     */
    public ContentLambda(DirectionDecision directionDecision, Direction direction, v0.U_2 mutableState, B4.c_2 function1) {
        this.kind = 0;

        this.payload = directionDecision;
        this.state = mutableState;
        this.target = direction;
        this.onAction = function1;
    }

    /**
     * Kind 1. It and the kind 3 constructor both take four arguments that include a v0.U_2 and a
     * Function0, so only the positions of InstallLink and MainViewModel tell the two overloads
     * apart.
     */
    public ContentLambda(v0.U_2 mutableState, InstallLink installLink, MainViewModel mainViewModel, kotlin.jvm.functions.Function0 function0) {
        this.kind = 1;

        this.state = mutableState;
        this.payload = installLink;
        this.target = mainViewModel;
        this.onAction = function0;
    }

    /**
     * Kind 3: the first Function0 becomes target and the second onAction, and h passes them to
     * MainScreen in that same order.
     */
    public ContentLambda(MainViewModel mainViewModel, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, v0.U_2 mutableState) {
        this.kind = 3;

        this.payload = mainViewModel;
        this.target = function0;
        this.onAction = function02;
        this.state = mutableState;
    }

    /**
     * Each branch casts scopeArg to its own receiver type and checks it is not null, reads
     * flagsArg as an int through Number, and returns kotlin.Unit. The one exception is the tab
     * switch in the default branch, which throws for an unknown ordinal. The locals declared
     * before the switch are shared: arrangementKt is used only by kinds 1 and 2, and composerEmpty
     * is used by every remembered callback.
     */
    @Override
    public final Object h(Object scopeArg, Object composerArg, Object flagsArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        v0.O_2 composerEmpty = v0.l_2.a;
        Object targetValue = this.target;
        Object actionValue = this.onAction;
        Object payloadValue = this.payload;
        e0.o0_2 arrangementKt = e0.o0_2.a;
        final v0.U_2 mutableState = this.state;
        switch (this.kind) {
            case 0: {
                e0.n0_2 RowShell = (e0.n0_2) scopeArg;
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(RowShell, "$this$RowShell");
                // If neither the 2 bit nor the 4 bit of flags is set, 4 or 2 is ORed in depending
                // on composer.f(RowShell). The result masked with 0x13 must equal 18 before B() is
                // consulted. Example: flags 16 with f false gives 18, and 18 & 0x13 is 18, so B()
                // decides. With f true it gives 20, and 20 & 0x13 is 16, so the row is drawn.
                if ((((flags & 6) == 0 ? flags | (composer.f(RowShell) ? 4 : 2) : flags) & 0x13) == 18 && composer.B()) {
                    composer.P();
                } else {
                    composer.W(-1531593123);
                    DirectionDecision decision = (DirectionDecision) payloadValue;
                    String label;
                    // A null decision gives a null label here, and the next step replaces it with
                    // a fixed resource string. RegionLabels.decisionLabel is called only for a
                    // non-null decision.
                    if (decision == null) {
                        label = null;
                    } else {
                        label = RegionLabels.decisionLabel(decision, composer);
                    }
                    composer.p(false);
                    composer.W(-1531593381);
                    String shownLabel = label == null ? StringResources.stringResource(2131755829, composer) : label;
                    composer.p(false);
                    H0.n_2 modifier = H0.n_2.a;
                    SettingsScreens.infoRow(2131755828, shownLabel, RowShell.a(modifier, 1.0F, true));
                    H0.q_2 composed = androidx.compose.foundation.layout.a_2.m(modifier, 8, 0.0F, 0.0F, 0.0F, 14);
                    e0.x_2 columnPolicy = e0.v_2.a(e0.k_2.c, H0.b_2.b0, composer, 0);
                    // For each container, this sequence repeats in every branch: P is read into
                    // keyHash and m() into localMap before a0. Then the g1.j_2.f, g1.j_2.e and
                    // g1.j_2.d setters receive the policy, the map and the materialized modifier,
                    // in that order.
                    int keyHash = composer.P;
                    v0.e0_2 localMap = composer.m();
                    H0.q_2 modifierMaterialize = H0.a_2.d(composed, composer);
                    g1.k_2.N.getClass();
                    g1.i nodeFactory = g1.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.X(g1.j_2.f, columnPolicy, composer);
                    v0.d_2.X(g1.j_2.e, localMap, composer);
                    g1.h_2 setKeyHash = g1.j_2.g;
                    // A1.l_2.X runs only when composer.O is true or K() no longer equals keyHash.
                    // When K() returns the same keyHash on a later pass, the call is skipped.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
                    }
                    v0.d_2.X(g1.j_2.d, modifierMaterialize, composer);
                    // The title resource id comes from RegionLabels.settingTitleRes for the stored
                    // Direction, so target must hold a Direction for this kind.
                    d3_2.b(StringResources.stringResource(RegionLabels.settingTitleRes((Direction) targetValue), composer), null,
                            SwitchKt.getColorScheme(composer).onSurface, E.e_2.z(14), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Unboxing the Boolean throws a NullPointerException if the state holds null,
                    // so kind 0 needs a non-null Boolean in state.
                    boolean booleanValue = (Boolean) mutableState.getValue();
                    composer.W(1991500691);
                    Object rememberedValue = composer.K();
                    // Unlike the other remembered callbacks in h, this one has no change check. It
                    // is built only when K returns composerEmpty, so a StateSetter made for one
                    // state object is kept even if a different state is passed in later.
                    if (rememberedValue == composerEmpty) {
                        rememberedValue = new StateSetter(mutableState, 17);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    // The current Boolean and the remembered function0 come first. The D0.d_2.d
                    // lambda wraps a DropdownMenuContent built from onAction and the same state,
                    // so the first argument and the content both depend on one state value.
                    s0.m_2.a(booleanValue, function0, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                            D0.d_2.d(241312932, new DropdownMenuContent(1, (B4.c_2) actionValue, mutableState), composer),
                            composer, 48, 48);
                    // Matches the single a0 of this branch. Every branch of h pairs each a0 with
                    // exactly one later p(true), and each W with one p(false).
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                e0.y_2 ModalBottomSheet = (e0.y_2) scopeArg;
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ModalBottomSheet, "$this$ModalBottomSheet");
                // Only bits 0 and 4 are tested here, with mask 0x11. Flags 16 gives 16 and lets
                // B() decide, while flags 17 gives 17 and always draws. Unlike kinds 0, 2 and 3,
                // no composer.f check on the receiver is folded into flags.
                if ((flags & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    H0.n_2 modifier2 = H0.n_2.a;
                    // sidePadding (16) is used twice: in the k call on the outer column's modifier
                    // and as the value given to c_2.k for the warning icon. Editing it changes
                    // both.
                    float sidePadding = 16;
                    H0.q_2 composed2 = androidx.compose.foundation.layout.a_2.m(e0.e_2.h(e0.e_2.k(androidx.compose.foundation.layout.a_2.k(modifier2,
                            sidePadding, 0.0F, 2))), 0.0F, 0.0F, 0.0F, 12, 7);
                    e0.x_2 columnPolicy = e0.v_2.a(new e0.h_2(10), H0.b_2.b0, composer, 6);
                    int keyHash = composer.P;
                    v0.e0_2 localMap = composer.m();
                    H0.q_2 modifierMaterialize2 = H0.a_2.d(composed2, composer);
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
                    g1.h_2 setLocalMap = g1.j_2.e;
                    v0.d_2.X(setLocalMap, localMap, composer);
                    g1.h_2 setKeyHash = g1.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
                    }
                    g1.h_2 setModifier = g1.j_2.d;
                    v0.d_2.X(setModifier, modifierMaterialize2, composer);
                    H0.h_2 rowAlignment = H0.b_2.Z;
                    e0.d_2 rowArrangement = e0.k_2.a;
                    // Title row: the subscription icon, then the title text. Its p(true) below
                    // ends the row before the description text, so that text and everything after
                    // it sit in the outer column.
                    e0.m0_2 titleRowPolicy = e0.l0_2.b(rowArrangement, rowAlignment, composer, 48);
                    int titleRowKeyHash = composer.P;
                    v0.e0_2 titleRowLocalMap = composer.m();
                    H0.q_2 modifierMaterialize3 = H0.a_2.d(modifier2, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.X(setMeasurePolicy, titleRowPolicy, composer);
                    v0.d_2.X(setLocalMap, titleRowLocalMap, composer);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), titleRowKeyHash)) {
                        A1.l_2.X(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
                    }
                    v0.d_2.X(setModifier, modifierMaterialize3, composer);
                    U0.f_2 subscriptionIcon = Icons.subscriptionIcon;
                    long iconTint = SwitchKt.getSwitchColors(composer).accent;
                    s0.E0_2.a(subscriptionIcon, null, androidx.compose.foundation.layout.c_2.k(modifier2, 20), iconTint, composer, 438, 0);
                    String title = StringResources.stringResource(2131755428, composer);
                    long titleColor = SwitchKt.getColorScheme(composer).onSurface;
                    long titleSize = E.e_2.z(17);
                    u1.m_2 titleWeight = u1.m_2.T;
                    // smallGap (8) is also passed to the e0.h_2 of the button row, so changing it
                    // moves the title's offset and the button row's spacing together.
                    float smallGap = 8;
                    d3_2.b(title, androidx.compose.foundation.layout.a_2.m(modifier2, smallGap, 0.0F, 0.0F, 0.0F, 14), titleColor, titleSize, null,
                            titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    composer.p(true);
                    d3_2.b(StringResources.stringResource(2131755426, composer), null, SwitchKt.getColorScheme(composer).onSurface, E.e_2.z(13), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // The field shows the state's current String. The value is cast to String, so
                    // kind 1 needs a state holding text.
                    String str = (String) mutableState.getValue();
                    H0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifier2, 1.0F);
                    composer.W(1668865934);
                    // A new StateSetterLambda with argument 19 is made when
                    // composer.f(mutableState) is true or K returns composerEmpty, so a different
                    // state object gets its own onValueChange.
                    boolean changed = composer.f(mutableState);
                    Object rememberedValue2 = composer.K();
                    if (changed || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new StateSetterLambda(mutableState, 19);
                        composer.g0(rememberedValue2);
                    }
                    B4.c_2 onValueChange = (B4.c_2) rememberedValue2;
                    composer.p(false);
                    M1_2.a(str, onValueChange, fillMaxWidth, false, false, null, SettingsColors.textFieldLabel, null, null, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464);
                    d3_2.b(StringResources.stringResource(2131755904, composer), null, SwitchKt.getColorScheme(composer).outline, E.e_2.z(12), null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // url is read directly from the InstallLink, so payload must be non-null for
                    // kind 1. The same string feeds both the monospace text and UrlBanner.
                    String str2 = ((InstallLink) payloadValue).url;
                    long j = SwitchKt.getColorScheme(composer).onSurface;
                    u1.o_2 monospace = u1.p_2.c;
                    d3_2.b(str2, null, j, E.e_2.z(12), null, null, monospace, 0L, null, null, 0L, 0, false, 4, 0, null,
                            null, composer, 3072, 3072, 122802);
                    UiComponents.UrlBanner(str2, 2131755894, (compose.Composer) (Object) composer, 48);
                    // The warning row uses alignment H0.b_2.Y, whereas the title and button rows
                    // use H0.b_2.Z.
                    e0.m0_2 warningRowPolicy = e0.l0_2.b(rowArrangement, H0.b_2.Y, composer, 48);
                    int warningRowKeyHash = composer.P;
                    v0.e0_2 warningRowLocalMap = composer.m();
                    H0.q_2 modifierMaterialize4 = H0.a_2.d(modifier2, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.X(setMeasurePolicy, warningRowPolicy, composer);
                    v0.d_2.X(setLocalMap, warningRowLocalMap, composer);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), warningRowKeyHash)) {
                        A1.l_2.X(warningRowKeyHash, composer, warningRowKeyHash, setKeyHash);
                    }
                    v0.d_2.X(setModifier, modifierMaterialize4, composer);
                    U0.f_2 warningIcon = Icons.warningIcon;
                    long warningTint = SwitchKt.getColorScheme(composer).warning;
                    s0.E0_2.a(warningIcon, null, androidx.compose.foundation.layout.c_2.k(modifier2, sidePadding), warningTint, composer, 438, 0);
                    String warning = StringResources.stringResource(2131755429, composer);
                    long warningColor = SwitchKt.getColorScheme(composer).warning;
                    // This is the only size built with E.e_2.y from a fractional value (12.5).
                    // Every other size in h passes a whole number to E.e_2.z.
                    long warningSize = E.e_2.y(12.5);
                    d3_2.b(warning, androidx.compose.foundation.layout.a_2.m(modifier2, 6, 0.0F, 0.0F, 0.0F, 14), warningColor, warningSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.p(true);
                    e0.m0_2 buttonRowPolicy = e0.l0_2.b(new e0.h_2(smallGap), rowAlignment, composer, 54);
                    int buttonRowKeyHash = composer.P;
                    v0.e0_2 buttonRowLocalMap = composer.m();
                    H0.q_2 modifierMaterialize5 = H0.a_2.d(modifier2, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.X(setMeasurePolicy, buttonRowPolicy, composer);
                    v0.d_2.X(setLocalMap, buttonRowLocalMap, composer);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), buttonRowKeyHash)) {
                        A1.l_2.X(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                    }
                    v0.d_2.X(setModifier, modifierMaterialize5, composer);
                    composer.W(261818747);
                    MainViewModel mainViewModel = (MainViewModel) targetValue;
                    // closeAction is an ActionLambda naming closeInstallLink on this view model.
                    // It is rebuilt when composer.h(mainViewModel) is true or K returns
                    // composerEmpty.
                    boolean changedInstance = composer.h(mainViewModel);
                    Object rememberedValue3 = composer.K();
                    if (changedInstance || rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new ActionLambda(0, mainViewModel, MainViewModel.class, "closeInstallLink", "closeInstallLink()V", 0, 21);
                        composer.g0(rememberedValue3);
                    }
                    C4.i closeAction = (C4.i) rememberedValue3;
                    composer.p(false);
                    // The close button passes 1.0F to arrangementKt.a, while the confirm button
                    // below passes 2.0F to the same call with the same modifier.
                    s0.P0_2.i((kotlin.jvm.functions.Function0) closeAction, arrangementKt.a(modifier2, 1.0F, true), false, null, null, null, null, null, null,
                            SettingsColors.cancelButtonContent, composer, 805306368, 508);
                    // The confirm button's enabled flag is the negation of StringsKt.isBlank applied to the
                    // current text. It is re-evaluated on every pass.
                    boolean z = !kotlin.text.StringsKt.isBlank((String) mutableState.getValue());
                    s0.r_2 surfaceStyle = UiUtils.primaryButtonColors(composer);
                    H0.q_2 weight = arrangementKt.a(modifier2, 2.0F, true);
                    composer.W(261824017);
                    // The checks are joined with the non-short-circuit |, so h and both f calls
                    // run on every pass. A change reported for mainViewModel, mutableState or
                    // onDone rebuilds SettingsAction.
                    boolean changedInstance2 = composer.h(mainViewModel) | composer.f(mutableState);
                    kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) actionValue;
                    boolean changed2 = changedInstance2 | composer.f(onDone);
                    Object rememberedValue4 = composer.K();
                    if (changed2 || rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new SettingsAction(mainViewModel, onDone, mutableState);
                        composer.g0(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) rememberedValue4;
                    composer.p(false);
                    s0.P0_2.b(confirmAction, weight, z, null, surfaceStyle, null, null, null, null, SettingsColors.confirmButtonContent,
                            composer, 805306368, 488);
                    // These two p(true) calls close the button row and then the outer column
                    // opened at the top of this branch; removing either leaves the a0 calls
                    // unbalanced.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                e0.s_2 TvPage = (e0.s_2) scopeArg;
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TvPage, "$this$TvPage");
                // Same flag test as kind 0, written as an in-place update. With flags 0,
                // composer.f(TvPage) gives 4 when true and 2 when false, and neither equals 18
                // after masking with 0x13, so B() is consulted only when the 16 bit is already
                // set.
                if ((flags & 6) == 0) {
                    flags |= composer.f(TvPage) ? 4 : 2;
                }
                if ((flags & 0x13) == 18 && composer.B()) {
                    composer.P();
                } else {
                    app.session.TvScreens.PageTitle(TvPage, StringResources.stringResource(2131755984, composer));
                    H0.n_2 modifier3 = H0.n_2.a;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    // rowSpacing (26) feeds both the last float of the next a_2.m call and the
                    // e0.h_2 of the row policy, so one edit changes both.
                    float rowSpacing = 26;
                    H0.q_2 modifierPadding = androidx.compose.foundation.layout.a_2.m(fillMaxSize, 0.0F, 52, 0.0F, rowSpacing, 5);
                    e0.m0_2 rowPolicy = e0.l0_2.b(new e0.h_2(rowSpacing), H0.b_2.Y, composer, 6);
                    int keyHash = composer.P;
                    v0.e0_2 localMap = composer.m();
                    H0.q_2 modifierMaterialize6 = H0.a_2.d(modifierPadding, composer);
                    g1.k_2.N.getClass();
                    g1.i nodeFactory = g1.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    g1.h_2 setMeasurePolicy = g1.j_2.f;
                    v0.d_2.X(setMeasurePolicy, rowPolicy, composer);
                    g1.h_2 setLocalMap = g1.j_2.e;
                    v0.d_2.X(setLocalMap, localMap, composer);
                    g1.h_2 setKeyHash = g1.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
                    }
                    g1.h_2 setModifier = g1.j_2.d;
                    v0.d_2.X(setModifier, modifierMaterialize6, composer);
                    // The card column begins here. Its content ends at the first p(true) after the
                    // hint text, and the list column that follows is its sibling in the row.
                    H0.q_2 composed3 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(a3.u_2.w(androidx.compose.foundation.layout.c_2.o(modifier3,
                            300), j0.e_2.b(18)), TvDefaults.currentTheme(composer).cardBackground, O0.O_2.a), 20);
                    e0.h_2 cardSpacing = new e0.h_2(10);
                    H0.g_2 start = H0.b_2.b0;
                    e0.x_2 cardPolicy = e0.v_2.a(cardSpacing, start, composer, 6);
                    int cardKeyHash = composer.P;
                    v0.e0_2 cardLocalMap = composer.m();
                    H0.q_2 modifierMaterialize7 = H0.a_2.d(composed3, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.X(setMeasurePolicy, cardPolicy, composer);
                    v0.d_2.X(setLocalMap, cardLocalMap, composer);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), cardKeyHash)) {
                        A1.l_2.X(cardKeyHash, composer, cardKeyHash, setKeyHash);
                    }
                    v0.d_2.X(setModifier, modifierMaterialize7, composer);
                    d3_2.b(StringResources.stringResource(2131755994, composer), null, TvDefaults.currentTheme(composer).titleText, E.e_2.z(17), null,
                            u1.m_2.U, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    e0.e_2.b(androidx.compose.foundation.layout.c_2.e(modifier3, 2), composer);
                    composer.W(1524013642);
                    // The option list is rebuilt on every pass in the order Only, AllBut, All.
                    // Each Pair holds a FilterMode and the resource id of the label drawn for it.
                    FilterMode filterMode = FilterMode.Only;
                    Integer valueOf = 2131755992;
                    kotlin.Pair onlyOption = new kotlin.Pair(filterMode, valueOf);
                    FilterMode filterMode2 = FilterMode.AllBut;
                    Integer valueOf2 = 2131755986;
                    kotlin.Pair allButOption = new kotlin.Pair(filterMode2, valueOf2);
                    FilterMode filterMode3 = FilterMode.All;
                    Integer valueOf3 = 2131755985;
                    for (kotlin.Pair option : kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{onlyOption, allButOption, new kotlin.Pair(filterMode3, valueOf3)})) {
                        FilterMode optionMode = (FilterMode) option.getFirst();
                        String stringResource = StringResources.stringResource(((Number) option.getSecond()).intValue(), composer);
                        // A row is selected when the state's value is the same object as that
                        // row's mode, so a null state selects no row.
                        boolean selected = (FilterMode) mutableState.getValue() == optionMode;
                        // The icon comes from o4.y_2.y0, given the row's mode and the payload Map,
                        // so payload must be a Map for kind 2.
                        M0.o_2 icon = (M0.o_2) o4.y_2.y0(optionMode, (Map) payloadValue);
                        // This W and the p(false) below run once for each of the three options,
                        // nested inside the W opened before the loop.
                        composer.W(-1917942182);
                        boolean changed3 = composer.f(optionMode);
                        Object rememberedValue5 = composer.K();
                        // Keyed on composer.f(optionMode): each row builds its own ActionTask from
                        // its mode, the argument 11 and the shared FilterMode state.
                        if (changed3 || rememberedValue5 == composerEmpty) {
                            rememberedValue5 = new ActionTask(optionMode, 11, mutableState);
                            composer.g0(rememberedValue5);
                        }
                        kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) rememberedValue5;
                        composer.p(false);
                        Y0.d_2.d(stringResource, selected, icon, onSelect, composer, 0);
                    }
                    composer.p(false);
                    composer.W(1524019214);
                    FilterMode currentMode = (FilterMode) mutableState.getValue();
                    FilterMode onlyMode = FilterMode.Only;
                    v0.L0_2 selectedItems = (v0.U_2) targetValue;
                    // The empty-selection warning appears only when the mode is Only and the Set
                    // in target is empty. AllBut with an empty Set shows nothing here.
                    if (currentMode == onlyMode && ((Set) selectedItems.getValue()).isEmpty()) {
                        d3_2.b(StringResources.stringResource(2131755993, composer), null, TvDefaults.currentTheme(composer).warningText, E.e_2.z(12),
                                null, null, null, 0L, null, null, E.e_2.z(18), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    }
                    composer.p(false);
                    String hint = StringResources.stringResource(2131755988, composer);
                    long hintColor = TvDefaults.currentTheme(composer).secondaryText;
                    long hintSize = E.e_2.z(12);
                    long hintLineHeight = E.e_2.z(18);
                    // hintGap (4) is reused as the first float of the list title's a_2.m call, so
                    // it shifts that title as well as the hint.
                    float hintGap = 4;
                    d3_2.b(hint, androidx.compose.foundation.layout.a_2.m(modifier3, 0.0F, hintGap, 0.0F, 0.0F, 13), hintColor, hintSize, null,
                            null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
                    // Closes the card column; the list column below is a sibling inside the row.
                    composer.p(true);
                    // The list column takes arrangementKt.a(modifier3, 1.0F, true), the only
                    // arrangementKt use in this branch.
                    H0.q_2 weight2 = arrangementKt.a(modifier3, 1.0F, true);
                    e0.x_2 listPolicy = e0.v_2.a(e0.k_2.c, start, composer, 0);
                    int listKeyHash = composer.P;
                    v0.e0_2 listLocalMap = composer.m();
                    H0.q_2 modifierMaterialize8 = H0.a_2.d(weight2, composer);
                    g1.k_2.N.getClass();
                    g1.i listNodeFactory = g1.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(listNodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.X(g1.j_2.f, listPolicy, composer);
                    v0.d_2.X(g1.j_2.e, listLocalMap, composer);
                    g1.h_2 listSetKeyHash = g1.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), listKeyHash)) {
                        A1.l_2.X(listKeyHash, composer, listKeyHash, listSetKeyHash);
                    }
                    v0.d_2.X(g1.j_2.d, modifierMaterialize8, composer);
                    // Every path below matches both W calls here with one p(false) each. Mode All
                    // calls p(false) twice. A null list calls it once for the inner W and once in
                    // its null branch. A non-null list does the same, with its own inner W/p pair
                    // kept separate.
                    composer.W(415700);
                    composer.W(1524032997);
                    // Mode All shows a fixed note instead of a list, so the List in onAction is
                    // not read in that case.
                    if ((FilterMode) mutableState.getValue() == FilterMode.All) {
                        String allNote = StringResources.stringResource(2131755987, composer);
                        long allNoteColor = TvDefaults.currentTheme(composer).bodyText;
                        long allNoteSize = E.e_2.z(15);
                        long allNoteLineHeight = E.e_2.z(23);
                        d3_2.b(allNote, androidx.compose.foundation.layout.a_2.m(modifier3, 0.0F, 8, 0.0F, 0.0F, 13), allNoteColor, allNoteSize,
                                null, null, null, 0L, null, null, allNoteLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6,
                                130032);
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.p(false);
                        // The list title uses resource 2131755991 when the mode is Only; any other
                        // mode that reaches here, AllBut included, gets 2131755990.
                        String listTitle = StringResources.stringResource((FilterMode) mutableState.getValue() == onlyMode ? 2131755991 : 2131755990, composer);
                        long listTitleColor = TvDefaults.currentTheme(composer).secondaryText;
                        long listTitleSize = E.e_2.z(13);
                        // itemGap (8) sets both the last float of the list title's a_2.m call and
                        // the e0.h_2 passed to LazyLists.column.
                        float itemGap = 8;
                        d3_2.b(listTitle, androidx.compose.foundation.layout.a_2.m(modifier3, hintGap, 0.0F, 0.0F, itemGap, 6), listTitleColor, listTitleSize,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                                131056);
                        List list = (List) ((v0.U_2) actionValue).getValue();
                        // A null List draws no list at all, not even an empty one, while the title
                        // above is still shown.
                        if (list == null) {
                            composer.p(false);
                        } else {
                            H0.q_2 fillMaxWidth2 = androidx.compose.foundation.layout.c_2.d(modifier3, 1.0F);
                            e0.h_2 spacing = new e0.h_2(itemGap);
                            composer.W(1524056600);
                            // ActionFunction carries the list, the argument 7 and the
                            // selected-items state. It is rebuilt when composer.h(list) is true or
                            // K returns composerEmpty, but a change to the Set alone does not
                            // rebuild it.
                            boolean changedInstance3 = composer.h(list);
                            Object rememberedValue6 = composer.K();
                            if (changedInstance3 || rememberedValue6 == composerEmpty) {
                                rememberedValue6 = new ActionFunction(list, 7, selectedItems);
                                composer.g0(rememberedValue6);
                            }
                            B4.c_2 listContent = (B4.c_2) rememberedValue6;
                            composer.p(false);
                            lazylists.LazyLists.column(fillMaxWidth2, null, null, false, spacing, null, null, false, listContent, composer, 24582, 238);
                            composer.p(false);
                        }
                    }
                    // These close the list column and then the row, so the footer text below lies
                    // outside the row and takes its modifier from TvPage.a with H0.b_2.X.
                    composer.p(true);
                    composer.p(true);
                    String footer = StringResources.stringResource(2131755989, composer);
                    long footerColor = TvDefaults.currentTheme(composer).secondaryText;
                    long footerSize = E.e_2.z(12);
                    d3_2.b(footer, TvPage.a(modifier3, H0.b_2.X), footerColor, footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131056);
                }
                return unit;
            }
            default: {
                // Reached only for kind 3, because kind is final and set only to 0 through 3. The
                // e0.g0_2 receiver is applied through a_2.h to c_2.c before the box policy is
                // built.
                e0.g0_2 padding = (e0.g0_2) scopeArg;
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                // Same flag test as kind 0, applied to the e0.g0_2 receiver: the combined value
                // must equal 18 after masking with 0x13 before B() is consulted.
                if ((((flags & 6) == 0 ? flags | (composer.f(padding) ? 4 : 2) : flags) & 0x13) == 18 && composer.B()) {
                    composer.P();
                } else {
                    H0.q_2 padding2 = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c,
                            padding);
                    e1.F_2 boxPolicy = e0.o_2.e(H0.b_2.P, false);
                    int keyHash = composer.P;
                    v0.e0_2 localMap = composer.m();
                    H0.q_2 modifierMaterialize9 = H0.a_2.d(padding2, composer);
                    g1.k_2.N.getClass();
                    g1.i nodeFactory = g1.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.X(g1.j_2.f, boxPolicy, composer);
                    v0.d_2.X(g1.j_2.e, localMap, composer);
                    g1.h_2 setKeyHash = g1.j_2.g;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                        A1.l_2.X(keyHash, composer, keyHash, setKeyHash);
                    }
                    v0.d_2.X(g1.j_2.d, modifierMaterialize9, composer);
                    // Dispatch follows ordinal(), so the order of MainTab's values decides which
                    // screen each tab shows. The state must hold a non-null MainTab, or the
                    // ordinal() call throws a NullPointerException.
                    int ordinal = ((MainTab) mutableState.getValue()).ordinal();
                    MainViewModel mainViewModel2 = (MainViewModel) payloadValue;
                    switch (ordinal) {
                        case 0:
                            // Ordinal 0 opens two W calls; the inner one wraps the remembered
                            // openAdd, and each is matched by a p(false) before the break.
                            composer.W(110817676);
                            composer.W(110819504);
                            // openAdd is a MainViewActions naming openAdd on this view model. It
                            // is rebuilt when composer.h(mainViewModel2) is true or K returns
                            // composerEmpty.
                            boolean changedInstance4 = composer.h(mainViewModel2);
                            Object rememberedValue7 = composer.K();
                            if (changedInstance4 || rememberedValue7 == composerEmpty) {
                                rememberedValue7 = new MainViewActions(0, mainViewModel2, MainViewModel.class, "openAdd", "openAdd()V", 0, 0);
                                composer.g0(rememberedValue7);
                            }
                            C4.i openAdd = (C4.i) rememberedValue7;
                            composer.p(false);
                            // For kind 3, target and onAction are the two kotlin.jvm.functions.Function0 callbacks from
                            // the constructor. openAdd is built here instead of being passed in.
                            app.status.ScreenHelpers.MainScreen(mainViewModel2, (kotlin.jvm.functions.Function0) targetValue, (kotlin.jvm.functions.Function0) actionValue, (kotlin.jvm.functions.Function0) openAdd);
                            composer.p(false);
                            break;
                        case 1:
                            composer.W(110821204);
                            // Ordinals 1 and 2 pass only the view model. RoutingContent, for
                            // ordinal 3, also receives the composer and the value 0.
                            app.ui.NodeScreens.NodesTab(mainViewModel2);
                            composer.p(false);
                            break;
                        case 2:
                            composer.W(110823260);
                            app.ui.SubscriptionScreens.SubscriptionsTab(mainViewModel2);
                            composer.p(false);
                            break;
                        case 3:
                            composer.W(110825300);
                            RoutingScreensKt.RoutingContent(mainViewModel2, composer, 0);
                            composer.p(false);
                            break;
                        case 4:
                            composer.W(110827222);
                            composer.W(110828368);
                            // The step-done callback is a SettingDefaultSetter with argument 6
                            // over the same MainTab state that picked this branch. It is rebuilt
                            // when composer.f(mutableState) is true or K returns composerEmpty.
                            boolean changed4 = composer.f(mutableState);
                            Object rememberedValue8 = composer.K();
                            if (changed4 || rememberedValue8 == composerEmpty) {
                                rememberedValue8 = new SettingDefaultSetter(mutableState, 6);
                                composer.g0(rememberedValue8);
                            }
                            kotlin.jvm.functions.Function0 onStepDone = (kotlin.jvm.functions.Function0) rememberedValue8;
                            composer.p(false);
                            SettingsScreens.drawCurrentStep(mainViewModel2, onStepDone);
                            composer.p(false);
                            break;
                        // Only an ordinal outside 0..4 gets here. The p(false) runs before
                        // NoWhenBranchMatchedException is thrown, so the W just above is still matched before control
                        // leaves the case.
                        default:
                            composer.W(110816576);
                            composer.p(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Matches the a0 of the box; the throwing default never reaches this line.
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
