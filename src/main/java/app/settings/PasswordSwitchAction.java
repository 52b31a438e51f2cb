/*
 * Callback that takes a Boolean and forwards it, with the view model and the two password states,
 * to SettingsScreens.switchPassword. The super call records the target's name and signature as a
 * function reference. Both kind branches make the same call, so kind does not change what happens.
 */
package app.settings;

import app.settings2.SettingsScreens;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.Unit;
import app.main.MainViewModel;
import runtime.MutableState;

public final class PasswordSwitchAction extends FunctionReferenceImpl implements B4.Invoke1 {
    public final int kind;
    public final MainViewModel viewModel;
    public final MutableState passwordState;
    public final MutableState passwordEnabled;

    public PasswordSwitchAction(MainViewModel viewModel, MutableState passwordState, MutableState passwordEnabled, int kind) {
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "switchPassword",
                "LanShareScreen$switchPassword(Lcom/example/android/ui/MainViewModel;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Z)V",
                0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.passwordState = passwordState;
        this.passwordEnabled = passwordEnabled;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // A null argument throws NullPointerException on unboxing before
                    // switchPassword is reached.
                    boolean enabled = (Boolean) o;
                    MutableState state = passwordState;
                    // The argument order follows the recorded signature: view model, a read State,
                    // a MutableState, then the flag.
                    SettingsScreens.switchPassword(viewModel, state, passwordEnabled, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean enabled = (Boolean) o;
                    MutableState state = passwordState;
                    SettingsScreens.switchPassword(viewModel, state, passwordEnabled, enabled);
                    return Unit.INSTANCE;
                }
        }
    }
}
