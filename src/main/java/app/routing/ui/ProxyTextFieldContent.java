/*
 * Composes a scaffold from three pieces. Its first argument is a remembered SaveAction built from
 * action, the text state and two further states. Its third argument is a flag computed from
 * inProgress and the text, and its body is ProxyButtonContent variant 0.
 */
package app.routing.ui;


import material.ScaffoldHelper;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;
import runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.text.StringsKt;

import lambdas.ComposableLambdaKt;

import kotlin.Unit;

public final class ProxyTextFieldContent implements B4.Invoke2 {
    public final boolean inProgress;
    public final Function3 action;
    public final MutableState textState;
    public final MutableState firstState;
    public final MutableState secondState;

    public ProxyTextFieldContent(boolean z, Function3 function3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.inProgress = z;
        this.action = function3;
        this.textState = mutableState;
        this.firstState = mutableState2;
        this.secondState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean z = this.inProgress;
            State text = this.textState;
            // Enabled only while idle and with non-blank text
            boolean enabled = !z && !StringsKt.isBlank((String) text.getValue());
            composer.startReplaceGroup(-201558976);
            Function3 function3 = this.action;
            // The SaveAction captures all four inputs, so any new action or state object rebuilds
            // it. A change to the text's value alone does not, since the state object is the key.
            boolean changed = composer.changed(function3) | composer.changed(text);
            MutableState mutableState = this.firstState;
            boolean changed2 = changed | composer.changed(mutableState);
            MutableState mutableState2 = this.secondState;
            boolean changed3 = changed2 | composer.changed(mutableState2);
            Object rememberedValue = composer.rememberedValue();
            if (changed3 || rememberedValue == ComposerEmpty.INSTANCE) {
                SaveAction saveAction = new SaveAction(function3, text, mutableState, mutableState2);
                composer.updateRememberedValue(saveAction);
                rememberedValue = saveAction;
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup(false);
            // inProgress also goes to ProxyButtonContent, which shows its icon-and-spacer layout
            // while it is true and the other label otherwise.
            ScaffoldHelper.Scaffold(function0, null, enabled, null, null, null, null, null, null,
                    ComposableLambdaKt.composableLambda(1865503466, new ProxyButtonContent(0, z), composer), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
