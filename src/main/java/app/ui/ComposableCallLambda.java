/*
 * Redraws one of several screens or panels when the composition runtime calls back with a Composer
 * and a changed mask. Each instance holds three things: a kind that picks the target composable,
 * two untyped arguments cast to that target's parameter types, and the flags the first call
 * received. The mask is only unboxed and its value plays no part. Most drawing kinds give the
 * target the stored flags with the lowest bit set, after passing them through updateChangedFlags.
 * Kinds 0, 2, 7, 8 and 9 draw nothing, and any kind not listed falls to the mode selector.
 */
package app.ui;

import app.camera2.WidgetUi;
import app.dispatch.StringResources;
import app.main.ImportState;
import app.main.MainViewModel;
import app.main.RestoreState;
import app.proxy2.SpeedTestScreens;
import app.routing.ui.RoutingScreensKt;
import app.rules.LiveConnection;
import app.rules.ServiceEvent;
import app.session.SessionState;
import app.settings.BackupScreens;
import app.settings2.SettingsScreens;
import app.ui.compose.UiUtils;
import composables.ComposableLambda;
import flow.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerKt;

/**
 * The casts in each case must match what the builder stored in first and second, because a
 * mismatch only throws ClassCastException once that kind is invoked.
 */
public final class ComposableCallLambda implements B4.Invoke2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public ComposableCallLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 1: {
                // Unboxing throws NullPointerException on a null mask, so a null second argument
                // fails before anything is drawn.
                changed.intValue();
                // Setting bit 0 before updateChangedFlags means a stored flags value of 6 becomes
                // 7 before that call transforms it. The same step repeats in every drawing case.
                int composerFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                UiUtils.EditImportScreen((ImportState) this.first, (MainViewModel) this.second, composer, composerFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int composerFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                RoutingScreensKt.SettingsPanel((kotlin.jvm.functions.Function0) (Function0) this.first, (B4.f_2) (Function3) this.second, composer, composerFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int composerFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                BackupScreens.RestoreDialog((app.main.RestoreState) this.first, (MainViewModel) this.second, composer, composerFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                int composerFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsScreens.connectionDetails((LiveConnection) this.first, (Function0) this.second);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                int composerFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                SettingsScreens.SettingsScreen((MainViewModel) this.first, (Function1) this.second);
                return Unit.INSTANCE;
            }
            case 0:
            case 2:
            case 7:
            case 8:
            case 9:
                // Restarts of lost composables (an info card, a dialog, a camera preview, a search
                // result section, a titled layout); nothing builds these kinds.
                changed.intValue();
                return Unit.INSTANCE;
            case 10: {
                changed.intValue();
                int composerFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                WidgetUi.appSurface((app.main.MainTab) this.first, (B4.c_2) this.second, composer, composerFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int composerFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                // This case handles kind 11 and every other unlisted value, negatives included, so
                // such objects must hold the event in first and the callback in second.
                SpeedTestScreens.ModeSelector((ServiceEvent) this.first, (B4.c_2) (Object) (Function1) this.second, composer, composerFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 9 and stores the composable in first and the modifier in second, the reverse of
     * the parameter order.
     */
    public ComposableCallLambda(Modifier modifier, ComposableLambda composable, int flags) {
        this.kind = 9;
        this.second = modifier;
        this.first = composable;
        this.flags = flags;
    }
}
