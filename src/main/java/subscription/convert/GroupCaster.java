/*
 * Two shared instances of one lambda, and both containsKey branches just cast the argument to
 * ParamMap and return it. A null argument passes through, and an argument of any other type throws
 * ClassCastException.
 */
package subscription.convert;

import app.model.ParamMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupCaster extends Lambda implements Function1 {
    public static final GroupCaster CAST_FIRST = new GroupCaster(1, 0);
    public static final GroupCaster CAST_SECOND = new GroupCaster(1, 1);
    public final int containsKey;

    public GroupCaster(int arity, int containsKey) {
        super(arity);
        this.containsKey = containsKey;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.containsKey) {
            case 0:
                return (ParamMap) it;
            default:
                return (ParamMap) it;
        }
    }
}
