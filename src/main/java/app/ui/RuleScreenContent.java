/*
 * Renders one of four composable bodies, fixed by the constructor that built the instance: the
 * constructors set branch to 0, 1, 2 and 3 and fill the same five fields with arguments in
 * different roles. Branches 0 and 1 remember a MultiTaskAction and pass it as the click callback
 * to s0.P0_2.i. Branch 2 passes query's text and a setter to M1_2.a, lists apps filtered by that
 * text and an exclusion set, and adds a ProxyModeSegments row. Branch 3 remembers two actions and
 * passes each to s0.P0_2.e with a flag that is true only when the list in query is non-empty.
 */
package app.ui;

import android.content.Context;

import A1.ComposerSetter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.main.MainViewModel;
import app.rules.AppInfo;
import app.routing.ui.ComposableSingletons;
import app.routing.ui.ProxyModeSegments;
import app.routing.ui.RoutingScreensKt;
import app.settings.LambdaKeysE;
import app.settings.MessageAction;
import kotlin.jvm.functions.Function0;
import B4.Function1;
import B4.Function2;
import B4.Function3;
import g1.ComposeUiNode;
import h1.g0_2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import s0.M1_2;
import s0.k2_2;
import v0.Composer;
import v0.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class RuleScreenContent implements B4.Invoke2 {

    /**
     * Branches 0 and 2 read a List, with AppInfo elements in branch 2; branch 1 reads a Function3
     * and branch 3 a Context.
     */
    public final Object payload;
    /**
     * Always a MutableState. Branch 2 reads a String from it and branch 3 a List, while branches 0
     * and 1 hand the state itself to MultiTaskAction.
     */
    public final MutableState query;
    /**
     * A MutableState in branches 0 to 2, where branch 2 uses it as the selected state, and a g0_2
     * in branch 3.
     */
    public final Object extra;
    /**
     * A MutableState in branches 0 to 2, where branch 2 uses it as the mode state, and a String in
     * branch 3.
     */
    public final Object onDismiss;
    /**
     * A MainViewModel in branches 0 and 3, a Function0 in branch 1 and a Set of excluded package
     * names in branch 2.
     */
    public final Object onAction;
    // Selects which composable body this lambda renders.
    public final int branch;

    /**
     * Argument order differs across the four constructors, so the same field holds a different
     * type in each branch. invoke casts the fields according to branch.
     */
    public RuleScreenContent(
            Function0 onAction,
            Function3 payload,
            MutableState query,
            MutableState extra,
            MutableState onDismiss) {
        this.branch = 1;
        this.payload = payload;
        this.query = query;
        this.extra = extra;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
    }

    /**
     * payload may be null here, because branch 2 treats a null list as empty.
     */
    public RuleScreenContent(MutableState query, List payload, MutableState extra, Set onAction, MutableState onDismiss) {
        this.branch = 2;
        this.query = query;
        this.payload = payload;
        this.extra = extra;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    public RuleScreenContent(List payload, MutableState query, MutableState extra, MutableState onDismiss, MainViewModel onAction) {
        this.branch = 0;
        this.query = query;
        this.extra = extra;
        this.payload = payload;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    /**
     * query must hold a List, which is read at each composition to compute both flags.
     */
    public RuleScreenContent(g0_2 extra, String onDismiss, MainViewModel onAction, Context payload, MutableState query) {
        this.branch = 3;
        this.extra = extra;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.payload = payload;
        this.query = query;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Fields are copied into locals once, and each branch casts only the ones it uses.
        MutableState currentQuery = query;
        Unit unit = Unit.INSTANCE;
        v0.O_2 emptySlot = v0.l_2.a;
        Object payloadRef = payload;
        Object dismissRef = onDismiss;
        Object extraRef = extra;
        Object actionRef = onAction;
        switch (branch) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.W(-715755975);
                        MutableState queryState = query;
                        boolean queryChanged = composer.f(queryState);
                        MutableState extraState = (MutableState) extraRef;
                        boolean changed = queryChanged | composer.f(extraState);
                        List list = (List) payloadRef;
                        // All four checks run because | does not short-circuit. The dismiss state
                        // is captured but never checked, so replacing only that state object keeps
                        // the old MultiTaskAction.
                        boolean anyChanged = changed | composer.h(list) | composer.h((MainViewModel) actionRef);
                        Object remembered = composer.K();
                        if (anyChanged || remembered == emptySlot) {
                            MutableState dismissState = (MutableState) dismissRef;
                            MainViewModel viewModel = (MainViewModel) actionRef;
                            remembered = new MultiTaskAction(list, (v0.U_2) queryState, (v0.U_2) extraState, (v0.U_2) dismissState, viewModel);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        s0.P0_2.i(onClick, null, false, null, null, null, null, null, null, CallbackLambda.a, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.W(736180445);
                        // Unlike branch 0, all five inputs are checked here, the dismiss state
                        // included.
                        boolean changed = composer.f((Function3) payloadRef) | composer.f(currentQuery) | composer.f((MutableState) extraRef) | composer.f((MutableState) dismissRef) | composer.f((Function0) actionRef);
                        Object remembered = composer.K();
                        if (changed || remembered == emptySlot) {
                            Function0 action = (Function0) actionRef;
                            MutableState queryState = query;
                            Function3 content = (Function3) payloadRef;
                            MutableState extraState = (MutableState) extraRef;
                            MutableState dismissState = (MutableState) dismissRef;
                            // This MultiTaskAction overload takes the action and content first,
                            // followed by the three states.
                            remembered = new MultiTaskAction((kotlin.jvm.functions.Function0) action, (B4.f_2) content, (v0.U_2) queryState, (v0.U_2) extraState, (v0.U_2) dismissState);
                            composer.g0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        s0.P0_2.i(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.y, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        e0.d_2 wrapper = e0.k_2.a;
                        e0.h_2 spacing = new e0.h_2(10);
                        H0.n_2 fillModifier = H0.n_2.a;
                        e0.x_2 measurePolicy = e0.v_2.a(spacing, H0.b_2.b0, composer, 6);
                        int keyHash = composer.P;
                        v0.e0_2 localMap = composer.m();
                        H0.q_2 materialized = H0.a_2.d(fillModifier, composer);
                        ComposeUiNode.N.getClass();
                        g1.i constructor = g1.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.X(g1.j_2.f, measurePolicy, composer);
                        v0.d_2.X(g1.j_2.e, localMap, composer);
                        g1.h_2 setKeyHash = g1.j_2.g;
                        // The key hash is written only when composer.O holds or K() differs from
                        // keyHash. An unchanged hash skips the ComposerSetter.X call.
                        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            ComposerSetter.X(keyHash, composer, keyHash, setKeyHash);
                        }
                        v0.d_2.X(g1.j_2.d, materialized, composer);
                        String value = (String) currentQuery.getValue();
                        H0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(fillModifier, 1.0F);
                        composer.W(658345251);
                        boolean queryChanged = composer.f(currentQuery);
                        Object remembered = composer.K();
                        if (queryChanged || remembered == emptySlot) {
                            // StateSetterLambda tag 10 is rebuilt only when a different query
                            // state object arrives, not when its text changes.
                            remembered = new StateSetterLambda((v0.b0_2) currentQuery, 10);
                            composer.g0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        M1_2.a(value, onValueChange, fullWidth, false, false, null, null, ComposableSingletons.x, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 12583296, 12582912, 0, 8257400);
                        // The query is trimmed and lowercased with Locale.ROOT, so the input "
                        // Mail " becomes "mail" and matches the label "Email client". Locale.ROOT
                        // keeps the lowercasing independent of the device language.
                        String needle = StringsKt.trim((String) currentQuery.getValue()).toString().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(needle, "toLowerCase(...)");
                        Iterable source = (List) payloadRef;
                        // A null list is treated as empty, so the loop adds nothing instead of
                        // throwing.
                        Iterable items = source == null ? EmptyList.INSTANCE : source;
                        ArrayList filtered = new ArrayList<>();
                        // An app is kept when its package is not in the set, and either the needle
                        // is empty or the needle occurs in the lowercased label or package name.
                        // For example, the needle "cam" keeps a label "Camera", but an app whose
                        // package is in the set is dropped even if it matches.
                        for (Object element : items) {
                            Object entry;
                            Object match = entry = element;
                            AppInfo appInfo = (AppInfo) entry;
                            String packageName = appInfo.packageName;
                            if (!((Set) actionRef).contains(packageName)) {
                                if (needle.length() != 0) {
                                    Locale locale = Locale.ROOT;
                                    String label = appInfo.label.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(label, "toLowerCase(...)");
                                    if (!StringsKt.contains(label, needle, false)) {
                                        String lowerPackage = appInfo.packageName.toLowerCase(locale);
                                        Intrinsics.checkNotNullExpressionValue(lowerPackage, "toLowerCase(...)");
                                        if (!StringsKt.contains(lowerPackage, needle, false)) {
                                            continue;
                                        }
                                    }
                                }
                                filtered.add(match);
                            }
                        }
                        H0.q_2 listModifier = androidx.compose.foundation.layout.c_2.e(fillModifier, 300);
                        composer.W(658361798);
                        // filtered is built fresh on every run of this branch and then checked.
                        // ActionFunction tag 3 is rebuilt when that check or the selected-state
                        // check reports true.
                        boolean listChanged = composer.h(filtered);
                        MutableState selectedState = (MutableState) extraRef;
                        boolean changed = listChanged | composer.f(selectedState);
                        Object listRemembered = composer.K();
                        if (changed || listRemembered == emptySlot) {
                            listRemembered = new ActionFunction(filtered, 3, selectedState);
                            composer.g0(listRemembered);
                        }
                        Function1 listContent = (Function1) listRemembered;
                        composer.p(false);
                        E4.a_2.d(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
                        List modes = RoutingScreensKt.outboundModes;
                        H0.q_2 segmentsModifier = androidx.compose.foundation.layout.c_2.d(fillModifier, 1.0F);
                        MutableState modeState = (MutableState) dismissRef;
                        // ProxyModeSegments gets RoutingScreensKt.outboundModes, the mode state
                        // held in onDismiss and tag 1, wrapped by D0.d_2.d under a fixed key.
                        k2_2.b(segmentsModifier, 0.0F, D0.d_2.d(-876669924, new ProxyModeSegments(modes, (v0.b0_2) modeState, 1), composer), composer, 390);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((3 & ((Number) flagsArg).intValue()) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Two W groups with different keys keep the two remembered actions in
                        // separate slots.
                        composer.W(-1980224853);
                        g0_2 extraState = (g0_2) extraRef;
                        boolean extraChanged = composer.h(extraState);
                        String text = (String) dismissRef;
                        boolean changed = extraChanged | composer.f(text);
                        MainViewModel viewModel = (MainViewModel) actionRef;
                        boolean anyChanged = changed | composer.h(viewModel);
                        Object remembered = composer.K();
                        if (anyChanged || remembered == emptySlot) {
                            // MessageAction tag 2 captures the g0_2 value, the text and the view
                            // model, and is rebuilt when any of the three checks reports true.
                            remembered = new MessageAction(extraState, text, viewModel, 2);
                            composer.g0(remembered);
                        }
                        Function0 firstAction = (Function0) remembered;
                        composer.p(false);
                        // The flag is recomputed from query's list on every composition, and both
                        // calls use the same test, so an empty list gives false to both.
                        s0.P0_2.e(firstAction, null, !((List) currentQuery.getValue()).isEmpty(), null, null, LambdaKeysE.LAMBDA_A, composer, 196608, 26);
                        composer.W(-1980213843);
                        boolean textChanged = composer.f(text);
                        Context context = (Context) payloadRef;
                        boolean contextChanged = textChanged | composer.h(context);
                        Object secondRemembered = composer.K();
                        if (contextChanged || secondRemembered == emptySlot) {
                            // ActionTask tag 5 depends only on text and context, so a different
                            // view model does not rebuild it.
                            secondRemembered = new ActionTask(text, 5, context);
                            composer.g0(secondRemembered);
                        }
                        Function0 secondAction = (Function0) secondRemembered;
                        composer.p(false);
                        s0.P0_2.e(secondAction, null, !((List) currentQuery.getValue()).isEmpty(), null, null, LambdaKeysE.LAMBDA_B, composer, 196608, 26);
                    }
                    return unit;
                }
        }
    }
}
