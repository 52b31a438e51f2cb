/*
 * ServiceDialogContent kind 0 remembers one instance per set of captured inputs and passes it as
 * the Scaffold's first argument. KeyboardActionHandler2 makes the identical submitPairingCode
 * call, so the button and the keyboard action submit alike. The captured values do not change
 * after construction.
 */
package app.settings;

import app.settings2.SettingsScreens;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import app.jvm.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.main.MainViewModel;
import app.runtime.MutableState;

/**
 * Zero-argument reference named "send" that forwards to SettingsScreens.submitPairingCode with
 * the captured values.
 */
public final class SendActionFunction extends FunctionReference implements kotlin.jvm.functions.Function0<Object> {
    public final Context $context;
    public final MutableState $errorState;
    public final MutableState $hostState;
    public final MutableState $nameState;
    public final Function0 $onDone;
    public final LabeledPayload $payload;
    public final CoroutineScope $scope;
    public final NsdServiceInfo $serviceInfo;
    public final MainViewModel $viewModel;

    /**
     * Argument order matches KeyboardActionHandler2's constructor, with the name, error and host
     * states last. ServiceDialogContent builds both classes with the same argument order.
     */
    public SendActionFunction(CoroutineScope coroutineScope, Context context, NsdServiceInfo nsdServiceInfo, LabeledPayload labeledPayload, MainViewModel mainViewModel, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        // Passes arity 0, an owner class, the name "send" and a descriptor string to
        // FunctionReference; invoke reads none of them.
        super(0, Intrinsics.Kotlin.class, "send", "CodeDialog$send(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/android/ui/MainViewModel;Landroid/net/nsd/NsdServiceInfo;Lkotlin/jvm/functions/Function0;Landroid/content/Context;Lcom/example/android/ui/settings/Payload;)V", 0);
        this.$scope = coroutineScope;
        this.$nameState = mutableState;
        this.$errorState = mutableState2;
        this.$hostState = mutableState3;
        this.$viewModel = mainViewModel;
        this.$serviceInfo = nsdServiceInfo;
        this.$onDone = function0;
        this.$context = context;
        this.$payload = labeledPayload;
    }

    @Override // Function0
    public final Object invoke() {
        // Each call submits again with the same captured objects; the three states are passed as
        // holders, not as their current values.
        SettingsScreens.submitPairingCode(this.$scope, this.$context, this.$serviceInfo, this.$payload, this.$viewModel, this.$onDone, this.$nameState, this.$errorState, this.$hostState);
        return Unit.INSTANCE;
    }
}
