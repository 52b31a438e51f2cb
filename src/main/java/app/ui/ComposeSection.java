/*
 * Provides ten composable bodies chosen by kind, all sharing one MutableState. Most kinds wrap a
 * handler around that state, read with the composer's K and only created and stored with g0 when K
 * returns the v0.l_2.a marker (or, for kinds 4 and 7, also when f reports the state changed),
 * between a keyed W call and p(false). The handler then goes to s0.P0_2.i, or to s0.P0_2.e in kind
 * 4, together with fixed content. Kinds 3 and 8 instead pass the state's current Boolean to
 * s0.o0_2.a, and kind 7 reads a MainTab from it for WidgetUi.appSurface.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import B4.Function1;
import B4.Function2;
import app.camera2.WidgetUi;
import app.group.ComposableCache;
import app.main.PageStateHandler;
import app.main.UiComponents;
import app.routing.ui.RoutingScreensKt;
import app.session.SettingDefaultSetter;
import app.settings.LambdaKeysH;

import kotlin.Unit;
import v0.Composer;
import v0.MutableState;

import java.util.List;

/**
 * Two-argument composable lambda whose body is selected by {@code kind}.
 */
public final class ComposeSection implements B4.Invoke2 {
    public final int kind;
    public final MutableState state;

    public ComposeSection(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Marker compared with K()'s result; on a match a fresh handler is created and stored,
        // otherwise the stored one is used.
        v0.O_2 composerKey = v0.l_2.a;
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Same skip rule in every branch: low two bits equal to 2 with B() true calls P()
                // and runs nothing else of the branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.W(-1752128270);
                    Object remembered = composer.K();
                    if (remembered == composerKey) {
                        // FlagSetter kind 8 sets the state to false.
                        remembered = new FlagSetter(flag, 8);
                        composer.g0(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composer.p(false);
                    s0.P0_2.i(function0, null, false, null, null, null, null, null, null, ComposableSingletons.lambda3, composer, 805306374, 510);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.W(5250655);
                    Object remembered2 = composer2.K();
                    if (remembered2 == composerKey) {
                        // FlagSetter kind 9 inverts the Boolean, and the content built from
                        // SettingsItemContent is given the same state.
                        remembered2 = new FlagSetter(flag, 9);
                        composer2.g0(remembered2);
                    }
                    Function0 function02 = (Function0) remembered2;
                    composer2.p(false);
                    s0.P0_2.i(function02, null, false, null, null, null, null, null, null, D0.d_2.d(1973430574, new SettingsItemContent((v0.b0_2) flag, 0), composer2), composer2, 805306374, 510);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    composer3.W(33153580);
                    Object remembered3 = composer3.K();
                    if (remembered3 == composerKey) {
                        // FlagSetter kind 10 sets the state to false.
                        remembered3 = new FlagSetter(flag, 10);
                        composer3.g0(remembered3);
                    }
                    Function0 function03 = (Function0) remembered3;
                    composer3.p(false);
                    s0.P0_2.i(function03, null, false, null, null, null, null, null, null, ComposableSingletons.lambda5, composer3, 805306374, 510);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    s0.o0_2 component = s0.o0_2.a;
                    List list = RoutingScreensKt.ruleTypes;
                    // No handler here: the current Boolean is read afresh each time and passed
                    // straight to s0.o0_2.a.
                    component.a((Boolean) flag.getValue(), null, composer4, 0);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    composer5.W(1685524891);
                    // Unlike kinds 0 to 2, a change in the state object itself, as reported by f,
                    // also forces a new FlagSetter, kind 24, which sets true.
                    boolean changed = composer5.f(flag);
                    Object remembered5 = composer5.K();
                    if (changed || remembered5 == composerKey) {
                        remembered5 = new FlagSetter(flag, 24);
                        composer5.g0(remembered5);
                    }
                    Function0 function04 = (Function0) remembered5;
                    composer5.p(false);
                    s0.P0_2.e(function04, null, false, null, null, app.routing.ui.ComposableSingletons.presetsTitleLambda, composer5, 196608, 30);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.P();
                } else {
                    composer6.W(-109596215);
                    Object remembered6 = composer6.K();
                    if (remembered6 == composerKey) {
                        // Uses app.settings.StateSetter, a different class from the app.ui one of
                        // the same name, with kind 19.
                        remembered6 = new app.settings.StateSetter(flag, 19);
                        composer6.g0(remembered6);
                    }
                    Function0 function05 = (Function0) remembered6;
                    composer6.p(false);
                    s0.P0_2.i(function05, null, false, null, null, null, null, null, null, LambdaKeysH.LAMBDA_B, composer6, 805306374, 510);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.P();
                } else {
                    composer7.W(-1634644097);
                    Object remembered7 = composer7.K();
                    if (remembered7 == composerKey) {
                        // Again app.settings.StateSetter, here with kind 26 and
                        // ChainError.cancelLabel as content.
                        remembered7 = new app.settings.StateSetter(flag, 26);
                        composer7.g0(remembered7);
                    }
                    Function0 function06 = (Function0) remembered7;
                    composer7.p(false);
                    s0.P0_2.i(function06, null, false, null, null, null, null, null, null, ChainError.cancelLabel, composer7, 805306374, 510);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.P();
                } else {
                    // The state holds a MainTab here, not a Boolean; the cast fails if it holds
                    // anything else.
                    app.main.MainTab pageState = (app.main.MainTab) flag.getValue();
                    composer8.W(-197625653);
                    boolean changed2 = composer8.f(flag);
                    Object remembered8 = composer8.K();
                    if (changed2 || remembered8 == composerKey) {
                        // PageStateHandler is a one-argument handler over the same state, rebuilt
                        // when f reports the state changed, and is given to appSurface with the
                        // current tab.
                        remembered8 = new PageStateHandler((v0.b0_2) flag, 0);
                        composer8.g0(remembered8);
                    }
                    Function1 function1 = (Function1) remembered8;
                    composer8.p(false);
                    WidgetUi.appSurface(pageState, (B4.c_2) function1, (v0.o_2) (Object) composer8, 0);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.B()) {
                    composer9.P();
                } else {
                    s0.o0_2 component2 = s0.o0_2.a;
                    int i = UiComponents.$stable;
                    // Same as kind 3: the current Boolean goes straight to s0.o0_2.a.
                    component2.a((Boolean) flag.getValue(), null, composer9, 0);
                }
                return unit;
            default:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.B()) {
                    composer10.P();
                } else {
                    composer10.W(931887319);
                    Object remembered9 = composer10.K();
                    if (remembered9 == composerKey) {
                        // Every kind outside 0 to 8 lands here, using SettingDefaultSetter kind 12
                        // with ComposableCache.contentI as content.
                        remembered9 = new SettingDefaultSetter(flag, 12);
                        composer10.g0(remembered9);
                    }
                    Function0 function07 = (Function0) remembered9;
                    composer10.p(false);
                    s0.P0_2.i(function07, null, false, null, null, null, null, null, null, ComposableCache.contentI, composer10, 805306374, 510);
                }
                return unit;
        }
    }
}
