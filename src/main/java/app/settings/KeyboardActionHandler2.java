/*
 * Forwards a keyboard action to SettingsScreens.submitPairingCode. ServiceDialogContent remembers
 * one instance per set of captured inputs and gives it to the text field's keyboard actions, so
 * the action key submits the same way as SendActionFunction. The nine captured values are set at
 * construction and passed through unchanged on every call.
 */
package app.settings;

import app.settings2.SettingsScreens;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.main.MainViewModel;
import app.runtime.MutableState;
import k0.W_2;

public final class KeyboardActionHandler2 implements B4.Invoke1 {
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
     * Parameters arrive in a different order from the fields. The three MutableState arguments
     * are, in order, the name, error and host states; swapping them would make the submit read the
     * wrong holders.
     */
    public KeyboardActionHandler2(CoroutineScope coroutineScope, Context context, NsdServiceInfo nsdServiceInfo, LabeledPayload labeledPayload, MainViewModel mainViewModel, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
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

    @Override // Function1
    public final Object invoke(Object obj) {
        // The receiver is only checked. A value that is not a W_2 fails the cast with
        // ClassCastException, and null fails with a message naming the receiver; nothing else
        // reads it.
        Intrinsics.checkNotNullParameter((W_2) obj, "$this$KeyboardActions");
        CoroutineScope coroutineScope = this.$scope;
        MutableState mutableState = this.$nameState;
        MutableState mutableState2 = this.$errorState;
        MutableState mutableState3 = this.$hostState;
        MainViewModel mainViewModel = this.$viewModel;
        NsdServiceInfo nsdServiceInfo = this.$serviceInfo;
        Function0 function0 = this.$onDone;
        Context context = this.$context;
        LabeledPayload labeledPayload = this.$payload;
        // Argument order matches SendActionFunction.invoke: scope, context, service info, payload,
        // view model, onDone, then the name, error and host states.
        SettingsScreens.submitPairingCode(coroutineScope, context, nsdServiceInfo, labeledPayload, mainViewModel, function0, mutableState, mutableState2, mutableState3);
        return Unit.INSTANCE;
    }
}
