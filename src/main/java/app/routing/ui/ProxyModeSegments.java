/*
 * Composes a row of single-choice segmented buttons, one per string in options, all bound to one
 * string state. For each option, the button is marked selected when the state equals the option. A
 * ValueSetter click handler built from the option and the state is remembered, and
 * SegmentedButtonDefaults supplies a shape from the button's position and the list size. The two
 * variants differ only in group keys, the ValueSetter variant and the ComposableLabel variant.
 * ProxySettingsContent uses variant 0 with BLOCK, PROXY and DIRECT over its outbound state.
 */
package app.routing.ui;

import app.ui.ComposableLabel;
import app.ui.ValueSetter;

import java.util.Iterator;
import java.util.List;

import material.SegmentedButtonKt;
import material.SegmentedButtonDefaults;
import material.SegmentedButtonRowScope;

import runtime.ComposerEmpty;
import runtime.MutableState;
import runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;


import graphics.Color2;

import lambdas.ComposableLambdaKt;

import kotlin.Unit;

import app.ticker.SwitchKt;

public final class ProxyModeSegments implements B4.Invoke3 {
    public final int variant;
    public final List options;
    public final MutableState selection;

    public ProxyModeSegments(List list, MutableState mutableState, int i) {
        this.variant = i;
        this.options = list;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object composerKey = ComposerEmpty.INSTANCE;
        MutableState mutableState = this.selection;
        List list = this.options;
        // 4 is the change code ORed into the flags when the row scope is new; 2 is used when the
        // scope is the same.
        int i = 4;
        switch (this.variant) {
            case 0:
                {
                    SegmentedButtonRowScope segmentedButtonRowScope = (SegmentedButtonRowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(segmentedButtonRowScope, "$this$SingleChoiceSegmentedButtonRow");
                    // The receiver's flag bits under mask 6 are filled in only when the caller
                    // left them clear, so a code the caller already supplied takes precedence over
                    // composer.changed.
                    int flags = (intValue & 6) == 0 ? intValue | (!composer.changed(segmentedButtonRowScope) ? 2 : i) : intValue;
                    // The row is skipped only when the flags equal 18 under mask 19 and the
                    // composer allows skipping. That value means scope unchanged (2) with bit 16
                    // set.
                    if ((flags & 19) == 18 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Iterator it = list.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // index goes negative only after passing Integer.MAX_VALUE elements.
                            // The check turns that wrap-around into an ArithmeticException instead
                            // of a bad shape index.
                            if (index < 0) {
                                throw new ArithmeticException("Index overflow has happened.");
                            }
                            String str = (String) next;
                            List ruleTypes = RoutingScreensKt.ruleTypes;
                            // Intrinsics.areEqual tolerates null, so a null state value selects no
                            // button rather than throwing. Example: options BLOCK, PROXY and
                            // DIRECT with state PROXY mark only the middle button.
                            boolean areEqual = Intrinsics.areEqual((String) mutableState.getValue(), str);
                            // The replace group sits inside the loop, so each option gets its own
                            // remembered slot in list order. An option that moves to another
                            // position fails the changed(str) check there, and its handler is
                            // rebuilt.
                            composer.startReplaceGroup(1884816495);
                            boolean changed = composer.changed(mutableState) | composer.changed(str);
                            Object rememberedValue = composer.rememberedValue();
                            // The handler is rebuilt when the state object or this option's string
                            // differs from last time, or when the slot is still empty.
                            if (changed || rememberedValue == composerKey) {
                                rememberedValue = new ValueSetter(str, (v0.MutableState) mutableState, 1);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 function0 = (Function0) rememberedValue;
                            composer.endReplaceGroup(false);
                            SegmentedButtonDefaults defaults = SegmentedButtonDefaults.INSTANCE;
                            // itemShape receives the index and the size. With three options the
                            // calls are (0,3), (1,3) and (2,3), so the first and last buttons get
                            // the outer shapes. The colors use the switch accent at 0.18 alpha and
                            // the plain accent. flags & 14 passes the receiver's change bits
                            // through.
                            SegmentedButtonKt.SegmentedButton(segmentedButtonRowScope, areEqual, function0, SegmentedButtonDefaults.itemShape(index, list.size(), composer), null, false,
                                    SegmentedButtonDefaults.colors(Color2.copy(0.18f, SwitchKt.getSwitchColors(composer).accent), SwitchKt.getSwitchColors(composer).accent, composer), null, null, null,
                                    ComposableLambdaKt.composableLambda(341493939, new ComposableLabel(7, str), composer), composer, flags & 14, 6, 472);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }

            default:
                {
                    SegmentedButtonRowScope segmentedButtonRowScope2 = (SegmentedButtonRowScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(segmentedButtonRowScope2, "$this$SingleChoiceSegmentedButtonRow");
                    int flags2 = (intValue2 & 6) == 0 ? intValue2 | (!composer2.changed(segmentedButtonRowScope2) ? 2 : i) : intValue2;
                    if ((flags2 & 19) == 18 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // This is the same loop as in variant 0; only the group keys, ValueSetter
                        // variant 2 and ComposableLabel variant 8 differ.
                        Iterator it2 = list.iterator();
                        int index2 = 0;
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            int nextIndex2 = index2 + 1;
                            if (index2 < 0) {
                                throw new ArithmeticException("Index overflow has happened.");
                            }
                            String str2 = (String) next2;
                            List ruleTypes2 = RoutingScreensKt.ruleTypes;
                            boolean a = Intrinsics.areEqual((String) mutableState.getValue(), str2);
                            composer2.startReplaceGroup(1419844417);
                            boolean changed2 = composer2.changed(mutableState) | composer2.changed(str2);
                            Object rememberedValue2 = composer2.rememberedValue();
                            if (changed2 || rememberedValue2 == composerKey) {
                                rememberedValue2 = new ValueSetter(str2, (v0.MutableState) mutableState, 2);
                                composer2.updateRememberedValue(rememberedValue2);
                            }
                            Function0 function02 = (Function0) rememberedValue2;
                            composer2.endReplaceGroup(false);
                            SegmentedButtonDefaults defaults2 = SegmentedButtonDefaults.INSTANCE;
                            SegmentedButtonKt.SegmentedButton(segmentedButtonRowScope2, a, function02, SegmentedButtonDefaults.itemShape(index2, list.size(), composer2), null, false,
                                    SegmentedButtonDefaults.colors(Color2.copy(0.18f, SwitchKt.getSwitchColors(composer2).accent), SwitchKt.getSwitchColors(composer2).accent, composer2), null, null, null,
                                    ComposableLambdaKt.composableLambda(-1836094766, new ComposableLabel(8, str2), composer2), composer2, flags2 & 14, 6, 472);
                            index2 = nextIndex2;
                        }
                    }
                    return unit;
                }
        }
    }
}
