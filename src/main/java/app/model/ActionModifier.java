/*
 * Wraps an Action as a Modifier that is its own single element: fold and any apply the given
 * function to this instance only, then hands chaining to HashUtil.combine, and toString prints
 * both fields.
 */
package app.model;

import checks.ElementChecks;
import element.ChainNone;
import element.Modifier;
import format.StringUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import helpers.HashUtil;

public final class ActionModifier implements Modifier {

    public final Action action;
    /**
     * The only constructor sets this to 0, so toString always prints 0 for it.
     */
    public final int rippleOverride;

    public ActionModifier(Action action) {
        this.action = action;
        this.rippleOverride = 0;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final ChainNone then(ChainNone chainNone) {
        return HashUtil.combine(this, chainNone);
    }

    @Override
    public final boolean any(Function1 function1) {
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override
    public final boolean applyRipple() {
        // Returns true whenever ElementChecks.verify returns normally.
        ElementChecks.verify(this);
        return Boolean.TRUE;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionModifier(action=");
        sb.append(this.action);
        sb.append(", rippleOverride=");
        return StringUtil.appendClosing(sb, this.rippleOverride, ')');
    }
}
