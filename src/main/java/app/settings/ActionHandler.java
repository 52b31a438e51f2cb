/*
 * Adapts a stored no-argument action into a one-argument callback that runs the action and returns
 * Unit; the variant only decides which argument type is checked first.
 */
package app.settings;

public final class ActionHandler implements B4.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    public ActionHandler(int i, kotlin.jvm.functions.Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // B4.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                break;
            default:
                // Every variant other than 0 lands here, so the argument must be a non-null
                // KeyboardActionScope or the cast or null check throws before the action runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((k0.KeyboardActionScope) obj, "$this$KeyboardActions");
                this.action.invoke();
                break;
        }
        return unit;
    }
}
