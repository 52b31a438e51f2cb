/*
 * Builds the dialog content for one discovered network service, split by kind into two composable
 * callbacks that share the same nine captured values. Kind 0 remembers a SendActionFunction and
 * passes it to a Scaffold together with a flag derived from nameState and errorState. Kind 1 lays
 * out a box holding a formatted line, an optional plural line from the payload's leftOut, a text
 * field bound to nameState whose keyboard action is a remembered KeyboardActionHandler2, and an
 * optional message chosen from errorState and hostState. Both callbacks end in
 * SettingsScreens.submitPairingCode, and typing into the field updates the state the Scaffold
 * reads.
 */
package app.settings;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;

import app.compose.ComposerSetter;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch.StringResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.MeasurePolicy;
import app.main.MainViewModel;
import app.material.GroupItem;
import app.material.ScaffoldHelper;
import app.material.TextKt;
import app.node.ComposeUiNode;
import app.node.ComposeUiNodeSetters;
import app.node.NodeFactory;
import app.node.UpdateBlock;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerKey;
import app.runtime.ComposerKt;
import app.runtime.MutableState;
import app.runtime.SlotTable;
import k0.X_2;
import k0.Y_2;
import app.textstyle.TextStyle;
import app.ticker.SwitchKt;
import app.ui.StateSetterLambda;
import app.ui.compose.UiUtils;
import flow.Alignment;
import flow.Modifier;
import flow.Modifier2;
import flow.ModifierKt;

public final class ServiceDialogContent implements B4.Invoke2 {
    /**
     * The first constructor sets 0 (the Scaffold with the submit action) and the second sets 1
     * (the dialog body). invoke treats any value other than 0 like 1.
     */
    public final int kind;
    public final Context $context;
    public final MutableState $errorState;
    public final MutableState $hostState;
    public final MutableState $nameState;
    public final Function0 $onDone;
    public final LabeledPayload $payload;
    public final CoroutineScope $scope;
    public final NsdServiceInfo $serviceInfo;
    public final MainViewModel $viewModel;

    public ServiceDialogContent(CoroutineScope coroutineScope, Context context, NsdServiceInfo nsdServiceInfo, LabeledPayload labeledPayload, MainViewModel mainViewModel, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$serviceInfo = nsdServiceInfo;
        this.$payload = labeledPayload;
        this.$viewModel = mainViewModel;
        this.$onDone = function0;
        this.$nameState = mutableState;
        this.$errorState = mutableState2;
        this.$hostState = mutableState3;
    }

    /**
     * Takes the same values as the first constructor in a different parameter order; that order
     * alone selects this constructor, which fixes kind to 1.
     */
    public ServiceDialogContent(NsdServiceInfo nsdServiceInfo, LabeledPayload labeledPayload, CoroutineScope coroutineScope, Context context, MainViewModel mainViewModel, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.$serviceInfo = nsdServiceInfo;
        this.$payload = labeledPayload;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$viewModel = mainViewModel;
        this.$onDone = function0;
        this.$nameState = mutableState;
        this.$errorState = mutableState2;
        this.$hostState = mutableState3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // This sentinel fills an empty remembered slot; comparing against it separates first
        // composition from a stored value.
        ComposerKey composerKey = ComposerEmpty.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Checks the low two bits of the changed mask. With 2 and a composer that can
                // skip, the group is skipped and the earlier output kept; with 0, 1 or 3 the
                // content recomposes.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.skipping()) {
                    composer.startReplaceableGroup(1968897604);
                    CoroutineScope coroutineScope = this.$scope;
                    boolean z = (composer.changed(coroutineScope) | composer.changed(this.$context)) | composer.changed(this.$serviceInfo);
                    NsdServiceInfo nsdServiceInfo = this.$serviceInfo;
                    LabeledPayload labeledPayload = this.$payload;
                    // The lambda is rebuilt when the scope, context, service info or view model
                    // changes, or when the payload or onDone instance changes. The three states
                    // are not part of this check.
                    boolean changedInstance = z | composer.changedInstance(labeledPayload) | composer.changed(this.$viewModel) | composer.changedInstance(this.$onDone);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == composerKey) {
                        rememberedValue = new SendActionFunction(coroutineScope, this.$context, nsdServiceInfo, labeledPayload, this.$viewModel, this.$onDone, this.$nameState, this.$errorState, this.$hostState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.end(false);
                    // The third argument is true only when the name has exactly four characters
                    // and errorState is false. "123" or an errored "1234" gives false; a clean
                    // "1234" gives true.
                    ScaffoldHelper.Scaffold((Function0) rememberedValue, null, ((String) this.$nameState.getValue()).length() == 4 && !((Boolean) this.$errorState.getValue()).booleanValue(), null, null, null, null, null, null, LambdaKeysG.LAMBDA_B, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer2.skipping()) {
                    Modifier modifier = Modifier.INSTANCE;
                    // Measure policy for a box with centered arrangement and start-center
                    // alignment; the node below is created or reused with it.
                    MeasurePolicy rememberBox = BoxKt.rememberBox(Arrangement.CENTER, Alignment.CENTER_START, composer2, 0);
                    int compoundKeyHash = composer2.compoundKeyHash;
                    SlotTable slotTable = composer2.slotTable();
                    Modifier2 materialize = ModifierKt.materialize(modifier, composer2);
                    ComposeUiNode.CONSTRUCTOR.getClass();
                    NodeFactory nodeFactory = ComposeUiNodeSetters.CREATE_NODE;
                    // On first insert a new node is created; on recomposition the existing node is
                    // reused and the setters below update it. The matching end(true) closes this
                    // branch.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(ComposeUiNodeSetters.SET_MEASURE_POLICY, rememberBox, composer2);
                    ComposerKt.set(ComposeUiNodeSetters.SET_SLOT_TABLE, slotTable, composer2);
                    UpdateBlock updateBlock = ComposeUiNodeSetters.SET_COMPOUND_KEY_HASH;
                    // The compound key hash is written on insert, or when the remembered value
                    // differs from the current hash; an unchanged hash skips the write.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        ComposerSetter.set(compoundKeyHash, composer2, compoundKeyHash, updateBlock);
                    }
                    ComposerKt.set(ComposeUiNodeSetters.SET_MODIFIER, materialize, composer2);
                    NsdServiceInfo nsdServiceInfo2 = this.$serviceInfo;
                    String serviceName = nsdServiceInfo2.getServiceName();
                    LabeledPayload labeledPayload2 = this.$payload;
                    // The string resource is formatted with the service name and the payload label
                    // as its two arguments, in that order.
                    Object[] objArr = {serviceName, labeledPayload2.label};
                    String string = StringResources.formatStringResource(2131755799, objArr, composer2);
                    TextKt.Text(string, null, SwitchKt.getColorScheme(composer2).onSurface, E.e_2.z(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    // The optional line sits in its own group, so whether it appears does not
                    // shift the slots of the content after it.
                    composer2.startReplaceableGroup(1239616617);
                    int i = labeledPayload2.leftOut;
                    // Only a positive leftOut shows a line. A count of 3 selects the plural form
                    // for 3 and substitutes 3; 0 or a negative value shows nothing.
                    if (i > 0) {
                        String stringResource = StringResources.pluralStringResource(2131623950, i, new Object[]{Integer.valueOf(i)}, composer2);
                        long j = SwitchKt.getColorScheme(composer2).onSurfaceVariant;
                        long dpToPacked = E.e_2.N(12.5f, E.e_2.SP);
                        TextKt.Text(stringResource, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 6, 0.0f, 0.0f, 13), j, dpToPacked, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131056);
                    }
                    composer2.end(false);
                    MutableState mutableState = this.$nameState;
                    String str = (String) mutableState.getValue();
                    MutableState mutableState2 = this.$errorState;
                    // z2 is the negated error flag and goes to the text field in the fourth
                    // position.
                    boolean z2 = !((Boolean) mutableState2.getValue()).booleanValue();
                    Y_2 keyboardOptions = new Y_2(8, 4, 115);
                    // Uses the same change keys as the kind 0 submit lambda, so both callbacks are
                    // rebuilt under the same conditions.
                    composer2.startReplaceableGroup(1239640071);
                    CoroutineScope coroutineScope2 = this.$scope;
                    boolean changed = composer2.changed(coroutineScope2);
                    Context context = this.$context;
                    boolean z3 = changed | composer2.changed(context);
                    MutableState mutableState3 = this.$hostState;
                    boolean changed2 = z3 | composer2.changed(nsdServiceInfo2) | composer2.changedInstance(labeledPayload2);
                    MainViewModel mainViewModel = this.$viewModel;
                    boolean changed3 = changed2 | composer2.changed(mainViewModel);
                    Function0 function0 = this.$onDone;
                    boolean changedInstance = changed3 | composer2.changedInstance(function0);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance || rememberedValue2 == composerKey) {
                        rememberedValue2 = new KeyboardActionHandler2(coroutineScope2, context, nsdServiceInfo2, labeledPayload2, mainViewModel, function0, mutableState, mutableState2, mutableState3);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.end(false);
                    X_2 keyboardActions = new X_2(null, (kotlin.jvm.functions.Function1) rememberedValue2, 31);
                    long spToPacked = E.e_2.z(24);
                    long dpToPacked2 = E.e_2.z(8);
                    // Starts from the current LocalTextStyle and merges the two computed values
                    // into a new style.
                    TextStyle merge = TextStyle.merge((TextStyle) composer2.consume(TextKt.LocalTextStyle), 0L, spToPacked, null, null, dpToPacked2, 0L, null, null, 16777085);
                    Modifier2 m = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 12, 0.0f, 0.0f, 13);
                    composer2.startReplaceableGroup(1239627372);
                    Object rememberedValue3 = composer2.rememberedValue();
                    // Created only when the slot is empty, on first composition; unlike the
                    // callbacks above, it is not rebuilt when inputs change.
                    if (rememberedValue3 == composerKey) {
                        rememberedValue3 = new StateSetterLambda((v0.U_2) mutableState, 17);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    composer2.end(false);
                    GroupItem.TextField(str, (Function1) rememberedValue3, m, z2, false, merge, LambdaKeysG.LAMBDA_E, null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer2, 1573296, 12779520, 0, 8159120);
                    String str2 = null;
                    // A true errorState shows a fixed string resource. Otherwise, if hostState
                    // holds a resource id, that id names the message; if it is null, no message
                    // shows.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer2.startReplaceableGroup(1239647493);
                        str2 = StringResources.stringResource(2131755813, composer2);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceableGroup(-225579253);
                        Integer num = (Integer) mutableState3.getValue();
                        if (num != null) {
                            str2 = StringResources.stringResource(num.intValue(), composer2);
                        }
                        composer2.end(false);
                    }
                    composer2.startReplaceableGroup(1239650789);
                    // The message and its color live inside this group, so the null case leaves an
                    // empty group with the same key.
                    if (str2 != null) {
                        long color;
                        // Each color branch opens its own group key, and the shared end(false)
                        // closes whichever one started.
                        if (((Boolean) mutableState2.getValue()).booleanValue()) {
                            composer2.startReplaceableGroup(1239653258);
                            color = SwitchKt.getColorScheme(composer2).onSurface;
                        } else {
                            composer2.startReplaceableGroup(1239654307);
                            color = SwitchKt.getColorScheme(composer2).error;
                        }
                        composer2.end(false);
                        long dpToPacked3 = E.e_2.z(13);
                        TextKt.Text(str2, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 8, 0.0f, 0.0f, 13), color, dpToPacked3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131056);
                    }
                    composer2.end(false);
                    // Closes the node opened by startReusableNode; the earlier end(false) calls
                    // close only replaceable groups.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
