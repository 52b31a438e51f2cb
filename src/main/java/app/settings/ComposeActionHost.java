/*
 * Captures a MainViewModel and two callbacks. When i runs with a composer and a number, it hands
 * them to the screen that kind selects.
 */
package app.settings;

import app.settings2.SettingsScreens;

import app.main.MainViewModel;
import app.rules.AppHelpers;
import app.camera2.WidgetUi;

/**
 * Kinds 0 and 1 both render ConnectionsScreen; 2 shows diagnostics, 3 AppHelpers.MainScreen (the TV home),
 * and any other value WidgetUi.ConnectionContent.
 */
public final class ComposeActionHost implements B4.e_2 {
    /**
     * Set once by the constructor. Only 0 to 3 are matched, so negative or larger values reach the
     * default branch.
     */
    public final int kind;
    public final MainViewModel uiState;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final int flags;

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                ((Number) obj2).intValue();
                // Kinds 0 and 1 pass neither the composer nor the b0 result on. Kinds 2, 3 and the
                // default pass both.
                int changedFlags = v0.d_2.b0(flags | 1);
                SettingsScreens.ConnectionsScreen(uiState, first, second);
                return kotlin.Unit.INSTANCE;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = v0.d_2.b0(flags | 1);
                SettingsScreens.ConnectionsScreen(uiState, first, second);
                return kotlin.Unit.INSTANCE;
            case 2:
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = v0.d_2.b0(flags | 1);
                // The composer goes through Object to app.runtime.Composer, so the compiler
                // accepts it whatever the declared types are. At runtime it throws
                // ClassCastException if the instance is not of that type.
                DiagnosticsScreen.showDiagnostics(uiState, first, second, (app.runtime.Composer) (Object) composer3, changedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                v0.o_2 composer4 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                int changedFlags4 = v0.d_2.b0(flags | 1);
                AppHelpers.MainScreen(uiState, first, second, composer4, changedFlags4);
                return kotlin.Unit.INSTANCE;
            default:
                v0.o_2 composer5 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                int changedFlags5 = v0.d_2.b0(flags | 1);
                WidgetUi.mainScreen(uiState, first, second, composer5, changedFlags5);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The parameter order differs from the field order because kind comes last. For example, new
     * ComposeActionHost(vm, a, b, 0, 3) selects AppHelpers.MainScreen with flags 0.
     */
    public ComposeActionHost(MainViewModel uiState, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int flags, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
