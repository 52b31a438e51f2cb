/*
 * Runs the wrapped action only when the condition fixed at construction fits the kind. Kind 0 runs
 * it when the condition is false, and any other kind runs it when it is true. Every path returns
 * kotlin.Unit.INSTANCE.
 */
package app.routing.ui;

public final class ConditionalAction implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final boolean condition;
    public final kotlin.jvm.functions.Function0 action;

    public ConditionalAction(boolean condition, kotlin.jvm.functions.Function0 action, int i) {
        this.variant = i;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (!this.condition) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 lands here, for example 1 or 7.
            default:
                if (this.condition) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
