/*
 * Passes a stored string to a one-argument callback when invoked. Kinds 0 and 1 pass the string
 * itself; any other kind passes whether it is empty.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueForwardAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Function1 target;
    public final String value;

    public ValueForwardAction(int kind, String str, Function1 function1) {
        this.kind = kind;
        this.target = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.target.invoke(this.value);
                return Unit.INSTANCE;
            default:
                Object obj = Boolean.FALSE;
                // For example, "" sends TRUE and "abc" sends FALSE. A null value throws
                // NullPointerException here.
                if (this.value.length() == 0) {
                    obj = Boolean.TRUE;
                }
                this.target.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
