/*
 * Implements B4.Invoke2 as one class that carries eleven Compose UI bodies. The switchIndex set at
 * construction picks the branch of invoke that runs, and the four Object fields hold whatever
 * values that branch casts them to. Each branch receives a composer and an int flag, then emits
 * layout nodes, text and buttons. Their click handlers are lambdas built from the captured values
 * and stored through g0, and each is rebuilt only when a change flag is set or the value read back
 * is the empty sentinel. Index 8 hands off to composeContent, which adds a theme-dependent window
 * step and a one-time effect around the screen content.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.rules.Release;

import s0.d3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ticker.SwitchKt;
import app.session.TvColorScheme;
import app.session.TvDefaults;
import app.main.Icons;
import app.main.MainViewModel;
import app.main.Prefs;
import app.settings.TabSelectAction;
import app.settings2.SettingsScreens;
import app.settings.ExportLauncher;
import app.settings.LambdaKeysA;
import app.settings.LambdaKeysH;
import app.settings.ListItemToggle;
import app.settings.StateSetter;
import app.settings.ToggleAction;
import app.share.ShareCard;
import app.settings.SettingsDefaults;
import app.group.ComposableCache;
import app.group.GroupDraft;
import app.group.ProxyGroupScreens;
import app.config.Subscription;
import subscription.NodeFilter;

/**
 * Every branch of invoke reads the capture fields through casts, so a capture of the wrong type
 * for the chosen switchIndex fails with ClassCastException at that cast, not in the constructor.
 */
public final class SettingsScreenLambda2 implements B4.Invoke2 {
    /**
     * Selects the branch of invoke: 0 to 9 each have their own case, 8 runs composeContent, and
     * any other value, such as 10 or a negative number, falls to the default case.
     */
    public final int switchIndex;
    /**
     * The capture fields have no fixed meaning; each case decides the type. For example,
     * firstCapture is a Function1 in case 0, a launcher in case 2, a Context in case 4 and a
     * ShareCard in case 5.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * Generic constructor. The parameters are not stored in field order: obj goes to
     * secondCapture, obj2 to firstCapture, obj3 to fourthCapture and obj4 to thirdCapture. Callers
     * must pass values in this parameter order so they match the casts of the case picked by i.
     */
    public SettingsScreenLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.switchIndex = i;
        this.secondCapture = obj;
        this.firstCapture = obj2;
        this.fourthCapture = obj3;
        this.thirdCapture = obj4;
    }

    /**
     * Fixes switchIndex to 7. Case 7 reads the view model from secondCapture and treats
     * firstCapture (mutableState2) as a List state. It treats fourthCapture (mutableState3) as a
     * Set state and thirdCapture (mutableState) as the state handed to StateSetter.
     */
    public SettingsScreenLambda2(v0.U_2 mutableState, v0.U_2 mutableState2, v0.U_2 mutableState3, MainViewModel mainViewModel) {
        this.switchIndex = 7;
        this.secondCapture = mainViewModel;
        this.thirdCapture = mutableState;
        this.firstCapture = mutableState2;
        this.fourthCapture = mutableState3;
    }

    /**
     * Fixes switchIndex to 8, whose case calls composeContent. There str becomes fourthText, str2
     * becomes firstText, function2 is the content and list is the list passed to ScreenContent.
     */
    public SettingsScreenLambda2(String str, String str2, Function2 function2, List list) {
        this.switchIndex = 8;
        this.fourthCapture = str;
        this.firstCapture = str2;
        this.thirdCapture = function2;
        this.secondCapture = list;
    }

    /**
     * Fixes switchIndex to 2. Case 2 walks list as label resource ids and indexes checkedState's
     * list and counts at the same position. Both must therefore hold at least as many entries as
     * list, or get(index) throws IndexOutOfBoundsException.
     */
    public SettingsScreenLambda2(List list, c.h_2 launcher, v0.U_2 checkedState, List counts) {
        this.switchIndex = 2;
        this.secondCapture = list;
        this.firstCapture = launcher;
        this.thirdCapture = checkedState;
        this.fourthCapture = counts;
    }

    /**
     * Stores the captures in field order with the index chosen by the caller. function1 always
     * lands in firstCapture, which cases 0, 1 and 3 cast to Function1.
     */
    public SettingsScreenLambda2(Function1 function1, Object obj, v0.U_2 mutableState, v0.U_2 mutableState2, int i) {
        this.switchIndex = i;
        this.firstCapture = function1;
        this.secondCapture = obj;
        this.thirdCapture = mutableState;
        this.fourthCapture = mutableState2;
    }

    // Shows the screen content either directly or inside a full-size background box
    // after adjusting the hosting dialog window.
    private final Object composeContent(Object obj, Object obj2) {
        // obj is cast to the composer and obj2 to a Number whose low two bits drive the skip test.
        // For example, obj2 = 6 gives 6 & 3 = 2, so when B() is true only P() runs and Unit is
        // returned; obj2 = 7 gives 3 and the body always runs.
        v0.o_2 composer = (v0.o_2) obj;
        int intValue = ((Number) obj2).intValue();
        int i = intValue & 3;
        Unit unit = Unit.INSTANCE;
        if (i == 2 && composer.B()) {
            composer.P();
            return unit;
        }
        // The theme read here decides both which branch below runs and the background colour of
        // the full-size box in the light branch.
        TvColorScheme colorScheme = TvDefaults.currentTheme(composer);
        composer.W(-903591887);
        // A new M0.o_2 is built only when the value read back equals the sentinel emptyValue. The
        // same holder object is then passed to both ScreenContent and DisposeCoroutine, so the two
        // share it.
        Object rememberedValue = composer.K();
        v0.O_2 emptyValue = v0.l_2.a;
        if (rememberedValue == emptyValue) {
            rememberedValue = new M0.o_2();
            composer.g0(rememberedValue);
        }
        M0.o_2 holder = (M0.o_2) rememberedValue;
        composer.p(false);
        List list = (List) this.secondCapture;
        String fourthText = (String) this.fourthCapture;
        String firstText = (String) this.firstCapture;
        Function2 content = (Function2) this.thirdCapture;
        // screenContent wraps a ScreenContent built from the theme, both strings, the content
        // function, the list and the holder. Each branch emits it exactly once through i(composer,
        // 6).
        D0.c_2 screenContent = D0.d_2.d(-1233908561,
                new ScreenContent(colorScheme, fourthText, firstText, content, list, holder, 2), composer);
        // A dark theme emits the content as it is; a light one first sets up the window (callback below).
        if (colorScheme.dark) {
            composer.W(2054470160);
            screenContent.i(composer, 6);
            composer.p(false);
        } else {
            composer.W(2054518086);
            // The window is reached through the parent of the View read from
            // AndroidCompositionLocals_androidKt.f. Only when that parent is an F1.y_2 is its a()
            // result used; otherwise window stays null and WindowCallback receives null.
            ViewParent parent = ((View) composer.k(AndroidCompositionLocals_androidKt.f)).getParent();
            F1.y_2 windowProvider = parent instanceof F1.y_2 ? (F1.y_2) parent : null;
            Window window = windowProvider != null ? windowProvider.a() : null;
            composer.W(-903548048);
            // The callback is rebuilt when h(window) reports a change or nothing is stored yet, so
            // a different window gets a fresh WindowCallback and not the one built for the
            // previous window.
            boolean windowChanged = composer.h(window);
            Object windowEffect = composer.K();
            if (windowChanged || windowEffect == emptyValue) {
                windowEffect = new WindowCallback(window, 1);
                composer.g0(windowEffect);
            }
            Function0 windowCallback = (Function0) windowEffect;
            composer.p(false);
            // The callback is registered before the background box is opened, so the window step
            // is requested ahead of the content it wraps.
            v0.d_2.i(windowCallback, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            O0.p_2 rectangleShape = O0.O_2.a;
            // The box fills the screen and is painted with colorScheme.background in a rectangle
            // shape. The dark branch emits the content with no such background.
            H0.q_2 boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize, colorScheme.background, rectangleShape);
            e1.F_2 boxPolicy = e0.o_2.e(H0.b_2.T, false);
            int boxKey = composer.P;
            v0.e0_2 boxLocals = composer.m();
            H0.q_2 boxMaterialized = H0.a_2.d(boxModifier, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            // Node setup used throughout this class: when O is true, l(nodeFactory) is called,
            // otherwise j0(). Then the measure policy, locals, key hash and materialized modifier
            // are set, in that order.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, boxPolicy, composer);
            v0.d_2.X(g1.j_2.e, boxLocals, composer);
            g1.h_2 setKeyHash = g1.j_2.g;
            // The key hash is written only when O is true or the value read back differs from
            // boxKey, so an unchanged key is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.K(), boxKey)) {
                A1.l_2.X(boxKey, composer, boxKey, setKeyHash);
            }
            v0.d_2.X(g1.j_2.d, boxMaterialized, composer);
            screenContent.i(composer, 6);
            // p(true) closes the node started by a0() and p(false) closes the W(2054518086) group.
            // The light branch thus ends balanced, just as the dark branch does with its single
            // p(false).
            composer.p(true);
            composer.p(false);
        }
        composer.W(-903542404);
        Object effectValue = composer.K();
        // The effect lambda is guarded only by the empty check, so it is built once. It is then
        // passed to v0.d_2.f with Unit as its key, a key that never differs between calls.
        if (effectValue == emptyValue) {
            effectValue = new app.session.DisposeCoroutine(holder, null);
            composer.g0(effectValue);
        }
        Function2 effect = (Function2) effectValue;
        composer.p(false);
        // Runs after either branch, so DisposeCoroutine gets the same holder whether or not the
        // window branch ran.
        v0.d_2.f(effect, unit, composer);
        return unit;
    }

    // Each switch index renders the body of one captured composable lambda.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // rowScope, rectangleShape and emptyValue are shared by several cases. emptyValue is the
        // sentinel that every cached-lambda check below compares against.
        e0.o0_2 rowScope = e0.o0_2.a;
        O0.p_2 rectangleShape = O0.O_2.a;
        v0.O_2 emptyValue = v0.l_2.a;
        Unit unit = Unit.INSTANCE;
        // Every case follows one pattern. It skips with P() when the low two bits of obj2 are 2
        // and B() is true; otherwise it casts the captures, rebuilds any click lambda whose inputs
        // changed, emits nodes and returns Unit. Each W(key) is matched by a later p(false) and
        // each a0() by a p(true), nested in order.
        switch (this.switchIndex) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Case 0: a single list built from H0.n_2.a with the value 420, whose content
                    // lambda is cached below.
                    H0.q_2 listModifier = androidx.compose.foundation.layout.c_2.g(H0.n_2.a, 0.0F, 420, 1);
                    composer.W(33119495);
                    List list = (List) this.secondCapture;
                    boolean listChanged = composer.h(list);
                    Function1 onSelect = (Function1) this.firstCapture;
                    // The change flags are combined with the non-short-circuit |, so every h and f
                    // call runs on each pass. A change in list, onSelect or selected rebuilds
                    // ListSectionLambda.
                    boolean selectChanged = listChanged | composer.f(onSelect);
                    String selected = (String) this.fourthCapture;
                    boolean anyChanged = selectChanged | composer.f(selected);
                    Object contentValue = composer.K();
                    if (anyChanged || contentValue == emptyValue) {
                        // thirdCapture is passed in but does not join the change check, so a
                        // different state object alone does not rebuild listContent.
                        contentValue = new ListSectionLambda(list, onSelect, (v0.U_2) this.thirdCapture, selected, 3);
                        composer.g0(contentValue);
                    }
                    Function1 listContent = (Function1) contentValue;
                    composer.p(false);
                    E4.a_2.d(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
                }
                return unit;
            }
            case 1: {
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    H0.n_2 companion = H0.n_2.a;
                    // Case 1: a full-screen box painted with O0.v_2.b holds an optional child, a
                    // framed square, a status text and a button, each placed through boxScope.a
                    // with its own alignment.
                    H0.q_2 boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                            O0.v_2.b, rectangleShape);
                    e1.F_2 boxPolicy = e0.o_2.e(H0.b_2.P, false);
                    int boxKey = composer2.P;
                    v0.e0_2 boxLocals = composer2.m();
                    H0.q_2 boxMaterialized = H0.a_2.d(boxModifier, composer2);
                    g1.k_2.N.getClass();
                    g1.i nodeFactory = g1.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.X(g1.j_2.f, boxPolicy, composer2);
                    v0.d_2.X(g1.j_2.e, boxLocals, composer2);
                    g1.h_2 setKeyHash = g1.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), boxKey)) {
                        A1.l_2.X(boxKey, composer2, boxKey, setKeyHash);
                    }
                    v0.d_2.X(g1.j_2.d, boxMaterialized, composer2);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    composer2.W(1073598782);
                    // i3.f_2.a runs with firstCapture only while thirdCapture's Boolean is true.
                    // When it is false, the W(1073598782) group is still opened and closed, with
                    // nothing inside.
                    if (((Boolean) ((v0.U_2) this.thirdCapture).getValue()).booleanValue()) {
                        i3.f_2.a((Function1) this.firstCapture, composer2, 0);
                    }
                    composer2.p(false);
                    // The frame is built with 240 and aligned with H0.b_2.T. Its border is 2 wide,
                    // uses borderColor from O0.v_2.b(0.9F, textColor) and has the shape from
                    // j0.e_2.b(16).
                    H0.q_2 frameModifier = androidx.compose.foundation.layout.c_2.k(boxScope.a(companion, H0.b_2.T), 240);
                    long textColor = O0.v_2.c;
                    long borderColor = O0.v_2.b(0.9F, textColor);
                    j0.d_2 frameShape = j0.e_2.b(16);
                    O0.W_2 borderBrush = new O0.W_2(borderColor);
                    e0.o_2.a(frameModifier.i(new BorderModifierNodeElement(2, borderBrush, frameShape)), composer2, 0);
                    // The status text picks one of two string resources by fourthCapture's
                    // Boolean: true selects the first id, false the second. It is drawn in
                    // textColor at H0.b_2.W.
                    d3_2.b(i3.f_2.f0(((Boolean) ((v0.U_2) this.fourthCapture).getValue()).booleanValue() ? 2131755791 : 2131755790,
                            composer2),
                            androidx.compose.foundation.layout.a_2.m(e0.e_2.k(boxScope.a(companion, H0.b_2.W)), 0.0F, 0.0F, 0.0F,
                            72, 7), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                            384, 0, 131064);
                    H0.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.i(H0.a_2.b(boxScope.a(companion, H0.b_2.R),
                            new e0.O_2(3, 5)), 8);
                    D0.c_2 buttonContent = ThemeComposables.overlayButtonContent;
                    // secondCapture is cast to Function0 and becomes the button's click handler;
                    // the button content is ThemeComposables.overlayButtonContent.
                    s0.P0_2.i((Function0) this.secondCapture, buttonModifier, false, null, null, null, null, null, null,
                            buttonContent, composer2, 805306368, 508);
                    // Closes the outer box node started by a0() above.
                    composer2.p(true);
                }
                return unit;
            }
            case 2: {
                v0.o_2 composer3 = (v0.o_2) obj;
                // Case 2 writes the skip test the other way round: the body runs when the bits are
                // not 2 or B() is false, and the P() skip path sits after the block.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    composer3.W(-181632934);
                    // Walks secondCapture's label resource ids with a running index. companion3
                    // and checkedState are assigned inside the loop header, so they keep their
                    // values after the break for the warning row and button below.
                    Iterator it = ((List) this.secondCapture).iterator();
                    int index = 0;
                    H0.n_2 companion3;
                    v0.U_2 checkedState;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        companion3 = H0.n_2.a;
                        checkedState = (v0.U_2) this.thirdCapture;
                        if (!hasNext) {
                            break;
                        }
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // Guards the index against wrapping past Integer.MAX_VALUE;
                        // throwIndexOverflow throws, so the throw null after it is never reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int labelRes = ((Number) next).intValue();
                        H0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(companion3, 1.0F);
                        composer3.W(1118686255);
                        // ToggleAction is keyed on both checkedState and index, so each row caches
                        // its own click lambda. For the third label the index is 2, and that
                        // lambda carries 2.
                        boolean toggleChanged = composer3.f(checkedState) | composer3.d(index);
                        Object toggleValue = composer3.K();
                        if (toggleChanged || toggleValue == emptyValue) {
                            toggleValue = new ToggleAction(index, 0, checkedState);
                            composer3.g0(toggleValue);
                        }
                        Function0 onRowClick = (Function0) toggleValue;
                        composer3.p(false);
                        // The whole row is clickable through onRowClick. Row click and switch
                        // change use different lambdas, ToggleAction and ListItemToggle, and both
                        // carry the same index.
                        H0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.a_2.d(fullWidth, false, null, null, onRowClick, 7), 44, 0.0F, 2),
                                4, 0.0F, 16, 0.0F, 10);
                        H0.h_2 rowAlignment = H0.b_2.Z;
                        e0.m0_2 rowPolicy = e0.l0_2.b(e0.k_2.a, rowAlignment, composer3, 48);
                        int rowKey = composer3.P;
                        v0.e0_2 rowLocals = composer3.m();
                        H0.q_2 rowMaterialized = H0.a_2.d(rowModifier, composer3);
                        g1.k_2.N.getClass();
                        g1.i nodeFactory = g1.j_2.b;
                        composer3.a0();
                        if (composer3.O) {
                            composer3.l(nodeFactory);
                        } else {
                            composer3.j0();
                        }
                        v0.d_2.X(g1.j_2.f, rowPolicy, composer3);
                        v0.d_2.X(g1.j_2.e, rowLocals, composer3);
                        g1.h_2 setKeyHash = g1.j_2.g;
                        if (composer3.O || !Intrinsics.areEqual(composer3.K(), rowKey)) {
                            A1.l_2.X(rowKey, composer3, rowKey, setKeyHash);
                        }
                        v0.d_2.X(g1.j_2.d, rowMaterialized, composer3);
                        // checked reads position index of the checkedState list. A null entry
                        // there would fail on unboxing with NullPointerException.
                        boolean checked = ((Boolean) ((List) checkedState.getValue()).get(index)).booleanValue();
                        composer3.W(1495822928);
                        boolean checkChanged = composer3.f(checkedState) | composer3.d(index);
                        Object checkValue = composer3.K();
                        if (checkChanged || checkValue == emptyValue) {
                            checkValue = new ListItemToggle(checkedState, index);
                            composer3.g0(checkValue);
                        }
                        Function1 onCheckedChange = (Function1) checkValue;
                        composer3.p(false);
                        s0.C_2.a(checked, onCheckedChange, null, false,
                                s0.P0_2.j(SwitchKt.getColorScheme(composer3).primary, SwitchKt.getColorScheme(composer3).outline, composer3, 58),
                                null, composer3, 0, 44);
                        String label = i3.f_2.f0(labelRes, composer3);
                        long labelColor = SwitchKt.getColorScheme(composer3).onSurface;
                        long labelSize = E.e_2.y(14.5);
                        d3_2.b(label, rowScope.a(companion3, 1.0F, true), labelColor, labelSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131056);
                        // The trailing text is fourthCapture's entry at the same index, shown as
                        // its int value. Counts [3, 0] show "3" and "0" beside the first two rows.
                        d3_2.b(String.valueOf(((Number) ((List) this.fourthCapture).get(index)).intValue()), null,
                                SwitchKt.getColorScheme(composer3).onSurfaceVariant, E.e_2.z(13), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131058);
                        composer3.p(true);
                        index = nextIndex;
                    }
                    // Closes the W(-181632934) group opened before the loop. With an empty label
                    // list, the group is opened and closed with no rows.
                    composer3.p(false);
                    float horizontalPadding = 16;
                    float verticalPadding = 6;
                    // After the rows, a warning row with the warning icon and a string resource is
                    // always shown, whatever the checked values are.
                    H0.q_2 warningModifier = androidx.compose.foundation.layout.a_2.j(companion3, horizontalPadding, verticalPadding);
                    H0.h_2 centerVertically = H0.b_2.Y;
                    e0.m0_2 warningPolicy = e0.l0_2.b(e0.k_2.a, centerVertically, composer3, 48);
                    int warningKey = composer3.P;
                    v0.e0_2 warningLocals = composer3.m();
                    H0.q_2 warningMaterialized = H0.a_2.d(warningModifier, composer3);
                    g1.k_2.N.getClass();
                    g1.i nodeFactory = g1.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.j0();
                    }
                    v0.d_2.X(g1.j_2.f, warningPolicy, composer3);
                    v0.d_2.X(g1.j_2.e, warningLocals, composer3);
                    g1.h_2 setKeyHash = g1.j_2.g;
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), warningKey)) {
                        A1.l_2.X(warningKey, composer3, warningKey, setKeyHash);
                    }
                    v0.d_2.X(g1.j_2.d, warningMaterialized, composer3);
                    U0.f_2 warningIcon = Icons.warningIcon;
                    long iconColor = SwitchKt.getColorScheme(composer3).warning;
                    s0.E0_2.a(warningIcon, null, androidx.compose.foundation.layout.c_2.k(companion3, horizontalPadding),
                            iconColor, composer3, 438, 0);
                    String warningText = i3.f_2.f0(2131755097, composer3);
                    long warningColor = SwitchKt.getColorScheme(composer3).warning;
                    long warningSize = E.e_2.y(12.5);
                    long warningLineHeight = E.e_2.z(17);
                    d3_2.b(warningText, androidx.compose.foundation.layout.a_2.m(companion3, verticalPadding, 0.0F, 0.0F, 0.0F, 14),
                            warningColor, warningSize, null, null, null, 0L, null, null, warningLineHeight, 0, false, 0, 0,
                            null, null, composer3, 3120, 6, 130032);
                    composer3.p(true);
                    // anyChecked becomes true at the first true entry and stops scanning. For
                    // [false, true, false] it is true after the second entry; for an empty or
                    // all-false list it stays false.
                    List values = (List) checkedState.getValue();
                    boolean anyChecked = false;
                    for (Object value : values) {
                        // The cast unboxes each entry, so a null element throws
                        // NullPointerException here.
                        if ((Boolean) value) {
                            anyChecked = true;
                            break;
                        }
                    }
                    s0.r_2 accentButton = E4.a_2.K(composer3);
                    H0.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(
                            companion3, 1.0F), horizontalPadding, verticalPadding);
                    composer3.W(-181579488);
                    c.h_2 launcher = (c.h_2) this.firstCapture;
                    boolean launcherChanged = composer3.h(launcher);
                    Object launchValue = composer3.K();
                    // ExportLauncher is rebuilt only when h(launcher) reports a change. anyChecked
                    // goes into the button's third argument, so the export button follows whether
                    // any row is checked.
                    if (launcherChanged || launchValue == emptyValue) {
                        launchValue = new ExportLauncher(launcher, 0);
                        composer3.g0(launchValue);
                    }
                    Function0 onLaunch = (Function0) launchValue;
                    composer3.p(false);
                    s0.P0_2.b(onLaunch, buttonModifier, anyChecked, null, accentButton, null, null, null, null,
                            LambdaKeysA.LAMBDA_D, composer3, 805306416, 488);
                    return unit;
                }
                composer3.P();
                return unit;
            }
            case 3: {
                v0.o_2 composer4 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    // Case 3: two SettingItem rows, each with its own TabSelectAction over the
                    // same onNavigate (6 for the first, 7 for the second), followed by the log
                    // level selector.
                    U0.f_2 terminalIcon = Icons.terminalIcon;
                    String subtitle = i3.f_2.f0(2131755843, composer4);
                    composer4.W(-1007124156);
                    Function1 onNavigate = (Function1) this.firstCapture;
                    boolean navigateChanged = composer4.f(onNavigate);
                    Object firstAction = composer4.K();
                    if (navigateChanged || firstAction == emptyValue) {
                        firstAction = new TabSelectAction(6, onNavigate);
                        composer4.g0(firstAction);
                    }
                    Function0 onFirstClick = (Function0) firstAction;
                    composer4.p(false);
                    SettingsScreens.SettingItem(terminalIcon, 2131755842, subtitle, false, null, onFirstClick);
                    U0.f_2 swapIcon = Icons.swapIcon;
                    String f04 = i3.f_2.f0(2131755827, composer4);
                    List list2 = (List) ((v0.U_2) this.thirdCapture).getValue();
                    // The count text depends on thirdCapture's list. A null list gives a null
                    // countText; otherwise the plural resource is formatted with the size as both
                    // quantity and argument, so 3 entries pass 3 twice.
                    Integer numValueOf = list2 != null ? Integer.valueOf(list2.size()) : null;
                    composer4.W(-1007116112);
                    String countText;
                    if (numValueOf == null) {
                        countText = null;
                    } else {
                        int iIntValue = numValueOf.intValue();
                        countText = i3.f_2.P(2131623936, iIntValue, new Object[]{Integer.valueOf(iIntValue)}, composer4);
                    }
                    composer4.p(false);
                    composer4.W(-1007113045);
                    // The second action checks onNavigate again, so both cached actions are
                    // rebuilt together when onNavigate changes.
                    boolean secondChanged = composer4.f(onNavigate);
                    Object secondAction = composer4.K();
                    if (secondChanged || secondAction == emptyValue) {
                        secondAction = new TabSelectAction(7, onNavigate);
                        composer4.g0(secondAction);
                    }
                    Function0 onSecondClick = (Function0) secondAction;
                    composer4.p(false);
                    SettingsScreens.SettingItem(swapIcon, 2131755826, f04, false, countText, onSecondClick);
                    // fourthCapture holds a Prefs state, and its logLevel string is the current
                    // value handed to logLevelSelector.
                    String str = ((Prefs) ((v0.U_2) this.fourthCapture).getValue()).logLevel;
                    composer4.W(-1007110107);
                    MainViewModel viewModel = (MainViewModel) this.secondCapture;
                    boolean viewModelChanged = composer4.h(viewModel);
                    Object setterValue = composer4.K();
                    if (viewModelChanged || setterValue == emptyValue) {
                        // ActionDispatcher is built with MainViewModel.class and the setLogLevel
                        // name and signature. It is rebuilt when h(viewModel) reports a different
                        // view model, then passed as the selector's Function1.
                        setterValue = new ActionDispatcher(1, viewModel, MainViewModel.class, "setLogLevel",
                                "setLogLevel(Ljava/lang/String;)V", 0, 9);
                        composer4.g0(setterValue);
                    }
                    C4.i setLogLevel = (C4.i) setterValue;
                    composer4.p(false);
                    SettingsScreens.logLevelSelector(str, (Function1) setLogLevel);
                }
                return unit;
            }
            case 4: {
                v0.o_2 composer5 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    composer5.W(174064059);
                    // Case 4: one button whose onClick is a ScreenTask tagged 3, built from
                    // context, viewModel, release and timerState. All four feed the change check:
                    // f for the timer state and release, h for the context and view model.
                    v0.Z_2 timerState = (v0.Z_2) this.secondCapture;
                    boolean timerChanged = composer5.f(timerState);
                    Context context = (Context) this.firstCapture;
                    boolean contextChanged = timerChanged | composer5.h(context);
                    MainViewModel viewModel = (MainViewModel) this.fourthCapture;
                    boolean viewModelChanged = contextChanged | composer5.h(viewModel);
                    Release release = (Release) this.thirdCapture;
                    boolean zF = viewModelChanged | composer5.f(release);
                    Object K5 = composer5.K();
                    if (zF || K5 == emptyValue) {
                        K5 = new ScreenTask(context, viewModel, release, timerState, 3);
                        composer5.g0(K5);
                    }
                    Function0 onClick = (Function0) K5;
                    composer5.p(false);
                    // The button style comes from E4.a_2.K, and its content is
                    // LambdaKeysH.LAMBDA_D.
                    s0.P0_2.b(onClick, null, false, null, E4.a_2.K(composer5), null, null, null, null,
                            LambdaKeysH.LAMBDA_D, composer5, 805306368, 494);
                }
                return unit;
            }
            case 5: {
                v0.o_2 composer6 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.P();
                } else {
                    composer6.W(-160405105);
                    // Case 5: backAction, an ActionLambda naming closeShare (tag 18), is passed to
                    // a.a_2.a before any content. This happens even when no card is shown.
                    MainViewModel viewModel = (MainViewModel) this.secondCapture;
                    boolean h3 = composer6.h(viewModel);
                    Object K6 = composer6.K();
                    if (h3 || K6 == emptyValue) {
                        K6 = new ActionLambda(0, viewModel, MainViewModel.class, "closeShare", "closeShare()V", 0, 18);
                        composer6.g0(K6);
                    }
                    C4.i backAction = (C4.i) K6;
                    composer6.p(false);
                    a.a_2.a(false, (Function0) backAction, composer6, 0, 1);
                    H0.n_2 companion4 = H0.n_2.a;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    // The outer box fills the screen with the scheme's background. nodeFactory and
                    // the four setters are kept in locals and reused by every nested layout in
                    // this case.
                    H0.q_2 boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize, SwitchKt.getColorScheme(composer6).background,
                            rectangleShape);
                    e1.F_2 boxPolicy = e0.o_2.e(H0.b_2.P, false);
                    int boxKey = composer6.P;
                    v0.e0_2 boxLocals = composer6.m();
                    H0.q_2 boxMaterialized = H0.a_2.d(boxModifier, composer6);
                    g1.k_2.N.getClass();
                    g1.i nodeFactory = g1.j_2.b;
                    composer6.a0();
                    if (composer6.O) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.j0();
                    }
                    g1.h_2 setMeasurePolicy = g1.j_2.f;
                    v0.d_2.X(setMeasurePolicy, boxPolicy, composer6);
                    g1.h_2 setLocals = g1.j_2.e;
                    v0.d_2.X(setLocals, boxLocals, composer6);
                    g1.h_2 setKeyHash = g1.j_2.g;
                    if (composer6.O || !Intrinsics.areEqual(composer6.K(), boxKey)) {
                        A1.l_2.X(boxKey, composer6, boxKey, setKeyHash);
                    }
                    g1.h_2 setModifier = g1.j_2.d;
                    v0.d_2.X(setModifier, boxMaterialized, composer6);
                    composer6.W(-1670481595);
                    ShareCard shareCard = (ShareCard) this.firstCapture;
                    // A null ShareCard leaves the box empty: only the W(-1670481595) group is
                    // closed here, and the box itself is closed at the end of the case.
                    if (shareCard == null) {
                        composer6.p(false);
                    } else {
                        // The column carries H0.a_2.b with e0.O_2(3, 5), the same pairing the
                        // overlay button in case 1 uses.
                        H0.q_2 columnModifier = e0.e_2.k(H0.a_2.b(fillMaxSize, new e0.O_2(3, 5)));
                        e0.d_2 top = e0.k_2.c;
                        H0.g_2 start = H0.b_2.b0;
                        e0.x_2 columnPolicy = e0.v_2.a(top, start, composer6, 0);
                        int columnKey = composer6.P;
                        v0.e0_2 columnLocals = composer6.m();
                        H0.q_2 columnMaterialized = H0.a_2.d(columnModifier, composer6);
                        composer6.a0();
                        if (composer6.O) {
                            composer6.l(nodeFactory);
                        } else {
                            composer6.j0();
                        }
                        v0.d_2.X(setMeasurePolicy, columnPolicy, composer6);
                        v0.d_2.X(setLocals, columnLocals, composer6);
                        if (composer6.O || !Intrinsics.areEqual(composer6.K(), columnKey)) {
                            A1.l_2.X(columnKey, composer6, columnKey, setKeyHash);
                        }
                        v0.d_2.X(setModifier, columnMaterialized, composer6);
                        composer6.W(-420696563);
                        // A second closeShare ActionLambda (tag 19) is cached separately from
                        // backAction. It goes to the TitledScaffold header, with the card subtitle
                        // as its title.
                        MainViewModel shareViewModel = (MainViewModel) this.secondCapture;
                        boolean h4 = composer6.h(shareViewModel);
                        Object K7 = composer6.K();
                        if (h4 || K7 == emptyValue) {
                            K7 = new ActionLambda(0, shareViewModel, MainViewModel.class, "closeShare", "closeShare()V", 0, 19);
                            composer6.g0(K7);
                        }
                        C4.i closeAction = (C4.i) K7;
                        composer6.p(false);
                        Function0 function0 = (Function0) closeAction;
                        D0.c_2 headerContent = ButtonComposables.headerIconContent;
                        String str2 = shareCard.subtitle;
                        ProxyGroupScreens.TitledScaffold(str2, (kotlin.jvm.functions.Function0) function0, (D0.ComposableContent) headerContent, (app.runtime.Composer) composer6, 384);
                        // The content column uses scrollModifier with contentPadding 16 applied
                        // through a_2.k and e0.h_2(12) spacing. contentPadding is reused later for
                        // the buttons column.
                        H0.q_2 scrollModifier = i3.f_2.k0(Y0.a_2.F(), i3.f_2.U(composer6));
                        float contentPadding = 16;
                        H0.q_2 contentModifier = androidx.compose.foundation.layout.a_2.k(scrollModifier, contentPadding, 0.0F, 2);
                        e0.x_2 contentPolicy = e0.v_2.a(new e0.h_2(12), start, composer6, 6);
                        int contentKey = composer6.P;
                        v0.e0_2 contentLocals = composer6.m();
                        H0.q_2 contentMaterialized = H0.a_2.d(contentModifier, composer6);
                        composer6.a0();
                        if (composer6.O) {
                            composer6.l(nodeFactory);
                        } else {
                            composer6.j0();
                        }
                        v0.d_2.X(setMeasurePolicy, contentPolicy, composer6);
                        v0.d_2.X(setLocals, contentLocals, composer6);
                        if (composer6.O || !Intrinsics.areEqual(composer6.K(), contentKey)) {
                            A1.l_2.X(contentKey, composer6, contentKey, setKeyHash);
                        }
                        v0.d_2.X(setModifier, contentMaterialized, composer6);
                        Bitmap bitmap = shareCard.image;
                        // A present bitmap is shown as a full-width image with the subtitle as its
                        // description. Without one, a fallback text in the outline colour takes
                        // its place. Each path has its own W group key.
                        if (bitmap != null) {
                            composer6.W(2138311936);
                            O0.g_2 imageBitmap = new O0.g_2(bitmap);
                            e1.K_2 contentScale = e1.i.b;
                            a3.u_2.e(imageBitmap, str2, androidx.compose.foundation.layout.c_2.d(companion4, 1.0F), contentScale,
                                    composer6, 24960, 232);
                            composer6.p(false);
                        } else {
                            composer6.W(2138640567);
                            d3_2.b(i3.f_2.f0(2131755877, composer6), null, SwitchKt.getColorScheme(composer6).outline, E.e_2.z(14),
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0,
                                    131058);
                            composer6.p(false);
                        }
                        H0.h_2 centerVertically = H0.b_2.Y;
                        e0.m0_2 messagePolicy = e0.l0_2.b(e0.k_2.a, centerVertically, composer6, 48);
                        int messageKey = composer6.P;
                        v0.e0_2 messageLocals = composer6.m();
                        H0.q_2 messageMaterialized = H0.a_2.d(companion4, composer6);
                        composer6.a0();
                        if (composer6.O) {
                            composer6.l(nodeFactory);
                        } else {
                            composer6.j0();
                        }
                        v0.d_2.X(setMeasurePolicy, messagePolicy, composer6);
                        v0.d_2.X(setLocals, messageLocals, composer6);
                        if (composer6.O || !Intrinsics.areEqual(composer6.K(), messageKey)) {
                            A1.l_2.X(messageKey, composer6, messageKey, setKeyHash);
                        }
                        v0.d_2.X(setModifier, messageMaterialized, composer6);
                        U0.f_2 warningIcon = Icons.warningIcon;
                        long iconColor = SwitchKt.getColorScheme(composer6).warning;
                        s0.E0_2.a(warningIcon, null, androidx.compose.foundation.layout.c_2.k(companion4, 15), iconColor,
                                composer6, 438, 0);
                        // The message text is the string resource whose id is stored in
                        // shareCard.height, resolved through i3.f_2.f0 like the other resource ids
                        // here.
                        String strF0 = i3.f_2.f0(shareCard.height, composer6);
                        long j6 = SwitchKt.getColorScheme(composer6).warning;
                        long y3 = E.e_2.y(12.5);
                        d3_2.b(strF0, androidx.compose.foundation.layout.a_2.m(companion4, 6, 0.0F, 0.0F, 0.0F, 14), j6, y3,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3120, 0,
                                131056);
                        // These two p(true) calls close the message row and then the scrolling
                        // content column, in that order.
                        composer6.p(true);
                        composer6.p(true);
                        H0.q_2 buttonsModifier = androidx.compose.foundation.layout.a_2.i(companion4, contentPadding);
                        float spacing = 8;
                        e0.x_2 buttonsPolicy = e0.v_2.a(new e0.h_2(spacing), start, composer6, 6);
                        int buttonsKey = composer6.P;
                        v0.e0_2 buttonsLocals = composer6.m();
                        H0.q_2 buttonsMaterialized = H0.a_2.d(buttonsModifier, composer6);
                        composer6.a0();
                        if (composer6.O) {
                            composer6.l(nodeFactory);
                        } else {
                            composer6.j0();
                        }
                        v0.d_2.X(setMeasurePolicy, buttonsPolicy, composer6);
                        v0.d_2.X(setLocals, buttonsLocals, composer6);
                        if (composer6.O || !Intrinsics.areEqual(composer6.K(), buttonsKey)) {
                            A1.l_2.X(buttonsKey, composer6, buttonsKey, setKeyHash);
                        }
                        v0.d_2.X(setModifier, buttonsMaterialized, composer6);
                        composer6.W(1870128600);
                        // The image action row is built only when a bitmap exists; without one,
                        // only the button below remains in the buttons column.
                        if (bitmap != null) {
                            e0.m0_2 imageButtonsPolicy = e0.l0_2.b(new e0.h_2(spacing), centerVertically, composer6, 6);
                            int imageButtonsKey = composer6.P;
                            v0.e0_2 imageButtonsLocals = composer6.m();
                            H0.q_2 imageButtonsMaterialized = H0.a_2.d(companion4, composer6);
                            composer6.a0();
                            if (composer6.O) {
                                composer6.l(nodeFactory);
                            } else {
                                composer6.j0();
                            }
                            v0.d_2.X(setMeasurePolicy, imageButtonsPolicy, composer6);
                            v0.d_2.X(setLocals, imageButtonsLocals, composer6);
                            if (composer6.O || !Intrinsics.areEqual(composer6.K(), imageButtonsKey)) {
                                A1.l_2.X(imageButtonsKey, composer6, imageButtonsKey, setKeyHash);
                            }
                            v0.d_2.X(setModifier, imageButtonsMaterialized, composer6);
                            composer6.W(1408411238);
                            int sdkInt = Build.VERSION.SDK_INT;
                            Context context = (Context) this.thirdCapture;
                            // The save button needs SDK_INT of 29 or higher. On lower levels its
                            // W(1408415422) group is never opened, and the p(false) after the if
                            // closes W(1408411238) in both cases.
                            if (sdkInt >= 29) {
                                composer6.W(1408415422);
                                // The save task depends on the view model, context, bitmap and
                                // card. A change in any of them rebuilds the ScreenTask tagged 4.
                                boolean saveChanged = composer6.h(shareViewModel) | composer6.h(context) | composer6.h(bitmap)
                                        | composer6.h(shareCard);
                                Object K9 = composer6.K();
                                if (saveChanged || K9 == emptyValue) {
                                    K9 = new ScreenTask(shareViewModel, context, bitmap, shareCard, 4);
                                    composer6.g0(K9);
                                }
                                Function0 function02 = (Function0) K9;
                                composer6.p(false);
                                s0.P0_2.g(function02, rowScope.a(companion4, 1.0F, true), false, null, null, null, null, null,
                                        null, ButtonComposables.saveButtonContent, composer6, 805306368, 508);
                            }
                            composer6.p(false);
                            s0.r_2 accentButton2 = E4.a_2.K(composer6);
                            // The share button gets the same rowScope.a(companion4, 1.0F, true)
                            // modifier as save. Its click is ViewActions tag 9, built from
                            // context, bitmap and the view model.
                            H0.q_2 shareModifier = rowScope.a(companion4, 1.0F, true);
                            composer6.W(1408437192);
                            boolean h5 = composer6.h(context) | composer6.h(bitmap) | composer6.h(shareViewModel);
                            Object K10 = composer6.K();
                            if (h5 || K10 == emptyValue) {
                                K10 = new ViewActions(context, bitmap, shareViewModel, 9);
                                composer6.g0(K10);
                            }
                            Function0 onShare = (Function0) K10;
                            composer6.p(false);
                            s0.P0_2.b(onShare, shareModifier, false, null, accentButton2, null, null, null, null,
                                    ButtonComposables.shareButtonContent, composer6, 805306368, 492);
                            composer6.p(true);
                        }
                        composer6.p(false);
                        composer6.W(1870180682);
                        // fourthCapture is cast to h1.g0_2 and passed with the card and view model
                        // to ViewActions tag 10. This button appears whenever a card exists, with
                        // ContentSlot content built from the card.
                        h1.g0_2 clipboard = (h1.g0_2) this.fourthCapture;
                        boolean h6 = composer6.h(clipboard) | composer6.h(shareCard) | composer6.h(shareViewModel);
                        Object K11 = composer6.K();
                        if (h6 || K11 == emptyValue) {
                            K11 = new ViewActions(clipboard, shareCard, shareViewModel, 10);
                            composer6.g0(K11);
                        }
                        Function0 function03 = (Function0) K11;
                        composer6.p(false);
                        s0.P0_2.g(function03, androidx.compose.foundation.layout.c_2.d(companion4, 1.0F), false, null, null,
                                null, null, null, null, D0.d_2.d(1170444385, new ContentSlot(shareCard, 1), composer6),
                                composer6, 805306416, 508);
                        // Closing order: the buttons column, then the outer column, then the
                        // W(-1670481595) group opened before the null check; the final p(true)
                        // after the if closes the full-screen box.
                        composer6.p(true);
                        composer6.p(true);
                        composer6.p(false);
                    }
                    composer6.p(true);
                }
                return unit;
            }
            case 6: {
                v0.o_2 composer7 = (v0.o_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer7.B()) {
                    composer7.P();
                } else {
                    composer7.W(36855227);
                    // Case 6: one button whose ScreenTask tag 5 gets the view model, subscription,
                    // node filter and onDone. h is used for the view model and filter, f for the
                    // subscription and callback.
                    MainViewModel mainViewModel = (MainViewModel) this.secondCapture;
                    boolean viewModelChanged = composer7.h(mainViewModel);
                    Subscription subscription = (Subscription) this.firstCapture;
                    boolean subscriptionChanged = viewModelChanged | composer7.f(subscription);
                    NodeFilter nodeFilter = (NodeFilter) this.fourthCapture;
                    boolean filterChanged = subscriptionChanged | composer7.h(nodeFilter);
                    Function0 onDone = (Function0) this.thirdCapture;
                    boolean zF2 = filterChanged | composer7.f(onDone);
                    Object K12 = composer7.K();
                    if (zF2 || K12 == emptyValue) {
                        K12 = new ScreenTask(mainViewModel, subscription, nodeFilter, onDone, 5);
                        composer7.g0(K12);
                    }
                    Function0 function04 = (Function0) K12;
                    composer7.p(false);
                    // Content is ComposableCache.contentA, the same content case 9 uses.
                    s0.P0_2.i(function04, null, false, null, null, null, null, null, null,
                            ComposableCache.contentA, composer7, 805306368, 510);
                }
                return unit;
            }
            case 7: {
                v0.o_2 composer8 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.P();
                } else {
                    composer8.W(-1634720245);
                    // The refresh button exists only while firstCapture's list is non-empty. It
                    // calls refreshAllSubscriptions through an ActionLambda tagged 22 and passes
                    // whether fourthCapture's Set is empty as its third argument.
                    if (!((List) ((v0.U_2) this.firstCapture).getValue()).isEmpty()) {
                        composer8.W(-1634718231);
                        MainViewModel viewModel = (MainViewModel) this.secondCapture;
                        boolean h7 = composer8.h(viewModel);
                        Object K13 = composer8.K();
                        if (h7 || K13 == emptyValue) {
                            K13 = new ActionLambda(0, viewModel, MainViewModel.class, "refreshAllSubscriptions",
                                    "refreshAllSubscriptions()V", 0, 22);
                            composer8.g0(K13);
                        }
                        C4.i refreshAction = (C4.i) K13;
                        composer8.p(false);
                        s0.P0_2.e((Function0) refreshAction, null, ((Set) ((v0.U_2) this.fourthCapture).getValue()).isEmpty(),
                                null, null, ButtonComposables.refreshIconContent, composer8, 196608, 26);
                    }
                    composer8.p(false);
                    // The add button is always emitted. Its StateSetter with 25 over thirdCapture
                    // is rebuilt only when f(dialogState) reports a change.
                    composer8.W(-1634710087);
                    v0.U_2 dialogState = (v0.U_2) this.thirdCapture;
                    boolean zF3 = composer8.f(dialogState);
                    Object K14 = composer8.K();
                    if (zF3 || K14 == emptyValue) {
                        K14 = new StateSetter(dialogState, 25);
                        composer8.g0(K14);
                    }
                    Function0 function05 = (Function0) K14;
                    composer8.p(false);
                    s0.P0_2.e(function05, null, false, null, null, ButtonComposables.addIconContent, composer8, 196608, 30);
                }
                return unit;
            }
            case 8:
                // composeContent runs its own skip test on the same obj2, so no test is needed
                // here.
                return composeContent(obj, obj2);
            case 9: {
                v0.o_2 composer9 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.B()) {
                    composer9.P();
                } else {
                    // Case 9: one button whose click is ViewActions tag 17 over the view model,
                    // the draft and onSaved, with z5 in the button's third argument.
                    GroupDraft groupDraft = (GroupDraft) this.secondCapture;
                    // firstCapture must be an ArrayList, not just any List, or the cast throws
                    // ClassCastException. z5 requires kotlin.text.StringsKt.isBlank(name) to be false and at least one
                    // entry in that list.
                    boolean z5 = !kotlin.text.StringsKt.isBlank(groupDraft.name) && !((ArrayList) this.firstCapture).isEmpty();
                    // Worked cases for z5: name "Home" with an empty list gives false, and a
                    // whitespace-only name with two entries also gives false, since isBlank treats
                    // whitespace-only text as blank.
                    composer9.W(-183361736);
                    MainViewModel viewModel = (MainViewModel) this.fourthCapture;
                    boolean z6 = composer9.h(viewModel) | composer9.h(groupDraft);
                    C4.i onSaved = (C4.i) this.thirdCapture;
                    boolean z7 = z6 | composer9.f(onSaved);
                    Object saveValue = composer9.K();
                    if (z7 || saveValue == emptyValue) {
                        saveValue = new ViewActions(viewModel, groupDraft, onSaved, 17);
                        composer9.g0(saveValue);
                    }
                    Function0 onSave = (Function0) saveValue;
                    composer9.p(false);
                    s0.P0_2.i(onSave, null, z5, null, null, null, null, null, null, ComposableCache.contentA,
                            composer9, 805306368, 506);
                }
                return unit;
            }
            default: {
                // Handles every switchIndex not matched above. It builds a ScreenTask tagged 10
                // from the draft, view model, callback and thirdCapture state, but only the first
                // three enter the change check.
                v0.o_2 composer10 = (v0.o_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer10.B()) {
                    composer10.P();
                } else {
                    composer10.W(931877971);
                    GroupDraft groupDraft = (GroupDraft) this.secondCapture;
                    boolean draftChanged = composer10.h(groupDraft);
                    MainViewModel mainViewModel2 = (MainViewModel) this.firstCapture;
                    boolean viewModelChanged = draftChanged | composer10.h(mainViewModel2);
                    C4.i callback = (C4.i) this.fourthCapture;
                    boolean zF4 = viewModelChanged | composer10.f(callback);
                    Object K15 = composer10.K();
                    if (zF4 || K15 == emptyValue) {
                        K15 = new ScreenTask(groupDraft, mainViewModel2, callback, (v0.U_2) this.thirdCapture, 10);
                        composer10.g0(K15);
                    }
                    Function0 function0 = (Function0) K15;
                    composer10.p(false);
                    // Content is ComposableCache.contentH, not the contentA that cases 6 and 9
                    // use.
                    s0.P0_2.i(function0, null, false, null, null, null, null, null, null, ComposableCache.contentH,
                            composer10, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
