/*
 * Draws two settings forms, each inside one layout node that it creates or reuses itself. Variant
 * 0 shows a ModeDropdown over ruleTypes bound to primary. It then passes secondary, with the
 * presets label pieces, to s0.M1_2.a and shows a second ModeDropdown over outboundModes bound to
 * outbound. The other variant passes primary and secondary to s0.M1_2.a with the apps and rule-set
 * label pieces and shows a UrlBanner for primary. It binds outbound to a BLOCK/PROXY/DIRECT row
 * through ProxyModeSegments and ends with a 12 sp text in onSurfaceVariant. Each StateSetterLambda
 * is remembered and keyed only on the state it is built with.
 */
package app.routing.ui;

import app.ui.StateSetterLambda;

import java.util.List;



import material.SegmentedButtonKt;
import material.TextKt;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.MutableState;
import runtime.SlotTable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import flow.Alignment;
import flow.EmptyModifier;
import flow.Modifier;
import flow.ModifierUtil;

import layout.MeasurePolicy;
import layout.MeasurePolicies;
import layout.MeasurePolicyFactory;
import layout.MeasurePolicyRef;
import layout.MeasureSpec;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeSetter;
import node.ComposeUiNodeSetters;

import helpers.ComposerSetter;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.StringResources;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import lambdas.ComposableLambdaKt;

import app.ticker.SwitchKt;

import app.support.AppHelpers;

import app.main.UiComponents;

public final class ProxySettingsContent implements B4.Invoke2 {
    public final int variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableState outboundState;

    public ProxySettingsContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.outboundState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MutableState outbound = this.outboundState;
        MutableState secondary = this.secondaryState;
        Object composerKey = ComposerEmpty.INSTANCE;
        MutableState primary = this.primaryState;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Skip test for the whole form: when no relevant change is reported (masked
                    // flags equal 2) and skipping is allowed, the previous node and its children
                    // are kept.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MeasurePolicy measurePolicy = MeasurePolicies.INSTANCE;
                        // The measure policy for the container node is built from MeasureSpec(12)
                        // and top-start alignment; the default variant builds the same with 10.
                        MeasurePolicyRef measurePolicyRef = MeasurePolicyFactory.create(new MeasureSpec(12), Alignment.TopStart, composer, 6);
                        // The hash is captured before startNode, so the hash stored on the node is
                        // the one for the enclosing position.
                        int keyHash = composer.compoundKeyHash;
                        SlotTable slotTable = composer.slotTable();
                        Modifier materialized = ModifierUtil.materialize(emptyModifier, composer);
                        ComposeUiNode.Constructor.getClass();
                        ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeSetters.constructor;
                        // Node sequence: startNode, then createNode from the factory on first
                        // composition (inserting), or useNode to reuse the existing node later.
                        // The setters below apply to whichever node is current.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(composeUiNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(ComposeUiNodeSetters.setMeasurePolicy, measurePolicyRef, composer);
                        ComposerKt.set(ComposeUiNodeSetters.setDensity, slotTable, composer);
                        ComposeUiNodeSetter composeUiNodeSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                        // The hash is set on insert, or when the remembered value differs from
                        // keyHash. Otherwise the node keeps the hash it already has.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerSetter.updateKeyHash(keyHash, composer, keyHash, composeUiNodeSetter);
                        }
                        // The modifier is materialized against this composer and set last, after
                        // the measure policy, the slot-table value and the key hash.
                        ComposerKt.set(ComposeUiNodeSetters.setModifier, materialized, composer);

                        String string = StringResources.getString(2131755789, composer);
                        List ruleTypes = RoutingScreensKt.ruleTypes;
                        String value = (String) primary.getValue();
                        composer.startReplaceGroup(-1190309544);
                        // The setter is keyed only on the primary state object, not on its value,
                        // so a new value reuses the same setter. It changes only if a different
                        // state object is passed in.
                        boolean changed = composer.changed(primary);
                        Object rememberedValue = composer.rememberedValue();
                        // Rebuild the setter only when the state changed or nothing is remembered yet
                        if (changed || rememberedValue == composerKey) {
                            rememberedValue = new StateSetterLambda((v0.U_2) primary, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 function1 = (Function1) rememberedValue;
                        composer.endReplaceGroup(false);
                        // ModeDropdown receives the label, the ruleTypes options, the current
                        // primary value and the remembered handler cast to B4.c_2.
                        RoutingScreensKt.ModeDropdown(string, ruleTypes, value, (B4.c_2) function1, composer, 0);

                        String value2 = (String) secondary.getValue();
                        composer.startReplaceGroup(-1190305637);
                        boolean changed2 = composer.changed(secondary);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == composerKey) {
                            rememberedValue2 = new StateSetterLambda((v0.U_2) secondary, 6);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 function12 = (Function1) rememberedValue2;
                        composer.endReplaceGroup(false);
                        // The secondary value and its remembered handler go to s0.M1_2.a, together
                        // with the presets label and trailing pieces from ComposableSingletons.
                        s0.M1_2.a(value2, function12, null, false, false, null, ComposableSingletons.presetsLabel, ComposableSingletons.presetsTrailing, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer, 14155776, 12582912, 0, 8257340);

                        String string3 = StringResources.getString(2131755773, composer);
                        List outboundModes = RoutingScreensKt.outboundModes;
                        String value3 = (String) outbound.getValue();
                        composer.startReplaceGroup(-1190294470);
                        boolean changed3 = composer.changed(outbound);
                        Object rememberedValue3 = composer.rememberedValue();
                        // This follows the same pattern as above: the outbound handler is keyed
                        // only on the outbound state.
                        if (changed3 || rememberedValue3 == composerKey) {
                            rememberedValue3 = new StateSetterLambda((v0.U_2) outbound, 7);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function1 function13 = (Function1) rememberedValue3;
                        composer.endReplaceGroup(false);
                        // The second dropdown differs from the first only in its label string, the
                        // outboundModes options and the outbound state.
                        RoutingScreensKt.ModeDropdown(string3, outboundModes, value3, (B4.c_2) function13, composer, 0);
                        // Closes the node opened by startNode, so the three controls above become
                        // its children.
                        composer.endReplaceGroup(true);
                    }
                    return unit;
                }

            default:
                {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        MeasurePolicy measurePolicy2 = MeasurePolicies.INSTANCE;
                        // The skip test and node setup are the same as in variant 0, except that
                        // MeasureSpec uses 10 instead of 12.
                        MeasurePolicyRef measurePolicyRef2 = MeasurePolicyFactory.create(new MeasureSpec(10), Alignment.TopStart, composer2, 6);
                        int keyHash2 = composer2.compoundKeyHash;
                        SlotTable slotTable2 = composer2.slotTable();
                        Modifier materialized2 = ModifierUtil.materialize(emptyModifier, composer2);
                        ComposeUiNode.Constructor.getClass();
                        ComposeUiNodeFactory composeUiNodeFactory2 = ComposeUiNodeSetters.constructor;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(composeUiNodeFactory2);
                        } else {
                            composer2.useNode();
                        }
                        ComposerKt.set(ComposeUiNodeSetters.setMeasurePolicy, measurePolicyRef2, composer2);
                        ComposerKt.set(ComposeUiNodeSetters.setDensity, slotTable2, composer2);
                        ComposeUiNodeSetter composeUiNodeSetter2 = ComposeUiNodeSetters.setCompositeKeyHash;
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                            ComposerSetter.updateKeyHash(keyHash2, composer2, keyHash2, composeUiNodeSetter2);
                        }
                        ComposerKt.set(ComposeUiNodeSetters.setModifier, materialized2, composer2);
                        String str2 = (String) primary.getValue();
                        k0.Y_2 subscriptionUpdate = new k0.Y_2(5, 0, 8); // KeyboardOptions(keyboardType = Uri)
                        Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
                        composer2.startReplaceGroup(1936021807);
                        boolean changed4 = composer2.changed(primary);
                        Object rememberedValue4 = composer2.rememberedValue();
                        // The handler is keyed on the primary state object, so new text reuses
                        // this handler.
                        if (changed4 || rememberedValue4 == composerKey) {
                            rememberedValue4 = new StateSetterLambda((v0.U_2) primary, 8);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        Function1 function14 = (Function1) rememberedValue4;
                        composer2.endReplaceGroup(false);
                        // Primary's value, its handler, the modifier from c_2.d with 1.0 and the
                        // options object built above go to s0.M1_2.a, together with the apps label
                        // and trailing pieces.
                        s0.M1_2.a(str2, function14, fillMaxWidth, false, false, null, ComposableSingletons.appsLabel, ComposableSingletons.appsTrailing, null, null, null, null, null, false,
                                null, subscriptionUpdate, null, true, 0, 0, null, null, null, composer2, 14156160, 12779520, 0, 8224568);

                        // UrlBanner gets the current primary value and a string resource id.
                        // Because it reads the state during composition, it follows whatever
                        // primary holds on the next recomposition.
                        UiComponents.UrlBanner((String) primary.getValue(), 2131755764, composer2, 48);
                        String str4 = (String) secondary.getValue();
                        Modifier fillMaxWidth2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
                        composer2.startReplaceGroup(1936039376);
                        boolean changed5 = composer2.changed(secondary);
                        Object rememberedValue5 = composer2.rememberedValue();
                        // The handler for secondary is keyed only on that state, as in variant 0.
                        if (changed5 || rememberedValue5 == composerKey) {
                            rememberedValue5 = new StateSetterLambda((v0.U_2) secondary, 9);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        Function1 function15 = (Function1) rememberedValue5;
                        composer2.endReplaceGroup(false);
                        // The rule-set call has no trailing piece (null where the apps call passes
                        // appsTrailing) and no options object.
                        s0.M1_2.a(str4, function15, fillMaxWidth2, false, false, null, ComposableSingletons.ruleSetsLabel, null, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, null, composer2, 1573248, 12582912, 0, 8257464);

                        // A new list is built on each recomposition. Its order (BLOCK, PROXY,
                        // DIRECT) fixes the button order and the positions passed to itemShape.
                        List listOf = CollectionsKt.listOf(new String[]{"BLOCK", "PROXY", "DIRECT"});
                        // The row's content is ProxyModeSegments variant 0 over that list and the
                        // outbound state, so the selected segment is the one equal to outbound's
                        // value.
                        SegmentedButtonKt.SingleChoiceSegmentedButtonRow(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), 0.0F,
                                ComposableLambdaKt.composableLambda(-1242246531, new ProxyModeSegments(listOf, outbound, 0), composer2), composer2, 390);
                        // A caption below the row, drawn in the color scheme's onSurfaceVariant at
                        // 12 sp via spToPacked.
                        TextKt.Text(StringResources.getString(2131755763, composer2), null, SwitchKt.getColorScheme(composer2).onSurfaceVariant, AppHelpers.spToPacked(12), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        // Closes the node opened at startNode.
                        composer2.endReplaceGroup(true);
                    }
                    return unit;
                }
        }
    }
}
