/*
 * Runs one of six small actions on invoke, chosen by the final variant, each combining the state
 * holder dialogVisible with the callback onConfirm. The order differs by variant: 0 and 1 clear
 * the state before calling onConfirm, the default calls onConfirm first, and 2 and 4 read the
 * state to decide whether to call it at all.
 */
package app.ui;

import java.util.Set;

import app.settings.LabeledPayload;

/** @noinspection ALL */
public final class DismissAction implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final v0.U_2 dialogVisible;
    public final kotlin.jvm.functions.Function0 onConfirm;

    /**
     * Argument order differs from field order: callback first, state second, variant last.
     */
    public DismissAction(kotlin.jvm.functions.Function0 function0, v0.U_2 mutableState, int i) {
        this.variant = i;
        this.onConfirm = function0;
        this.dialogVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.dialogVisible.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                Set unused = OutboundEditorUi.SensitiveKeys;
                this.dialogVisible.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                // Case 2 is a two-step action. While the state is true it only sets it to false,
                // and onConfirm runs only once the state is already false.
                if (((Boolean) this.dialogVisible.getValue()).booleanValue()) {
                    this.dialogVisible.setValue(Boolean.FALSE);
                } else {
                    this.onConfirm.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                // Stores whatever onConfirm returns, cast to LabeledPayload, so in this variant
                // dialogVisible holds a payload rather than a Boolean. Any other return type fails
                // the cast with ClassCastException.
                this.dialogVisible.setValue((LabeledPayload) this.onConfirm.invoke());
                return kotlin.Unit.INSTANCE;
            case 4:
                // Case 4 never changes the state. It calls onConfirm only while the state is
                // false.
                if (!((Boolean) this.dialogVisible.getValue()).booleanValue()) {
                    this.onConfirm.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.onConfirm.invoke();
                this.dialogVisible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
