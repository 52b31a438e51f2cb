/*
 * Builds two dialog scaffolds. In both, the first argument is a remembered ProxyActionRunner over
 * the same content action, item state, selection state and dismiss callback. Kind 0 runs the
 * action with the item list and the selection and always dismisses afterwards. It passes whether
 * the list is non-empty as the scaffold's third argument and renders the items through
 * SettingsItemContent. Any other kind uses runner variant 1, which dismisses only when the action
 * returns true. It passes false in that slot and uses a fixed body from ComposableSingletons.
 */
package app.routing.ui;

import app.ui.SettingsItemContent;


import java.util.List;

import material.ScaffoldHelper;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaKt;

import kotlin.Unit;

public final class ProxyDialogContent implements B4.Invoke2 {
    public final int kind;
    public final Function2 content;
    public final MutableState items;
    public final MutableState selectionState;
    public final Function0 onDismiss;

    public ProxyDialogContent(int i, Function0 function0, Function2 function2, MutableState mutableState, MutableState mutableState2) {
        this.kind = i;
        this.content = function2;
        this.items = mutableState;
        this.selectionState = mutableState2;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MutableState mutableState2 = this.items;
                        // This is recomputed on each recomposition from the current list, so an
                        // empty list, for example after the last item is removed, turns it to
                        // false.
                        boolean z = !((List) mutableState2.getValue()).isEmpty();
                        composer.startReplaceGroup(-1351507789);
                        Function2 function2 = this.content;
                        // All four captured values form the key. If any one of them is a new
                        // object, the old runner would still hold the stale one, so a new runner
                        // is built.
                        boolean changed = composer.changed(function2) | composer.changed(mutableState2);
                        MutableState mutableState3 = this.selectionState;
                        boolean changed2 = changed | composer.changed(mutableState3);
                        Function0 function0 = this.onDismiss;
                        boolean changed3 = changed2 | composer.changed(function0);
                        Object rememberedValue = composer.rememberedValue();
                        // ComposerEmpty.INSTANCE marks a slot with nothing remembered yet, so the
                        // first composition always creates the runner.
                        if (changed3 || rememberedValue == ComposerEmpty.INSTANCE) {
                            ProxyActionRunner runner = new ProxyActionRunner(0, function0, function2, mutableState2, mutableState3);
                            composer.updateRememberedValue(runner);
                            rememberedValue = runner;
                        }
                        Function0 function02 = (Function0) rememberedValue;
                        composer.endReplaceGroup(false);
                        // The body is built by composableLambda from SettingsItemContent over the
                        // same item state, so the body and the runner see one list.
                        ScaffoldHelper.Scaffold(function02, null, z, null, null, null, null, null, null,
                                ComposableLambdaKt.composableLambda(-892622263, new SettingsItemContent(mutableState2, 2), composer), composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        composer2.startReplaceGroup(1404893969);
                        Function2 function22 = this.content;
                        boolean changed4 = composer2.changed(function22);
                        MutableState mutableState4 = this.items;
                        boolean changed5 = changed4 | composer2.changed(mutableState4);
                        MutableState mutableState5 = this.selectionState;
                        boolean changed6 = changed5 | composer2.changed(mutableState5);
                        Function0 function03 = this.onDismiss;
                        boolean changed7 = changed6 | composer2.changed(function03);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed7 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                            // The keying is the same as in kind 0, but runner variant 1 casts both
                            // states to String and makes dismissal depend on the action's Boolean
                            // result.
                            composer2.updateRememberedValue(rememberedValue2 = new ProxyActionRunner(1, function03, function22, mutableState4, mutableState5));
                        }
                        Function0 function04 = (Function0) rememberedValue2;
                        composer2.endReplaceGroup(false);
                        ScaffoldHelper.Scaffold(function04, null, false, null, null, null, null, null, null, ComposableSingletons.y, composer2, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
