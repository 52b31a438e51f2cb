/*
 * Converts the captured list with SharedCompanion.fromList and returns the result when run through
 * i or e; a rebuilds the block with the same list and a new continuation.
 */
package app.routing;

import java.util.List;

public final class ListWrapper extends u4.i implements B4.e_2 {
    public final List items;

    public ListWrapper(List items, s4.c_2 continuation) {
        super(2, continuation);
        this.items = items;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new ListWrapper(this.items, continuation);
    }

    @Override
    public final Object e(Object obj) {
        B.d_2.V(obj);
        return SharedCompanion.fromList(this.items);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ListWrapper) a((M4.C_2) obj, (s4.c_2) obj2)).e(kotlin.Unit.INSTANCE);
    }
}
