// Stand-in for Glance (appwidget), mapping A: the suspend block of BroadcastReceiver.goAsync under a made-up name: it
// runs the block in the scope, then finishes the receiver's pending result (also when the block fails).
package v2;

import android.content.BroadcastReceiver;

public final class NodeListQuery extends u4.i implements B4.e_2 {
    private final B4.Function2 block;
    private final R4.e_2 scope;
    private final BroadcastReceiver.PendingResult pending;
    private int label;

    public NodeListQuery(B4.Function2 block, R4.e_2 scope, BroadcastReceiver.PendingResult pending, s4.c_2 completion) {
        super(2, completion);
        this.block = block;
        this.scope = scope;
        this.pending = pending;
    }

    @Override
    public s4.c_2 a(Object value, s4.c_2 completion) {
        return new NodeListQuery(block, scope, pending, completion);
    }

    @Override
    public Object e(Object result) throws Throwable {
        try {
            s4.c_2.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                Object value = block.invoke(scope, this);
                if (value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return value;
            }
        } catch (Throwable failure) {
            if (pending != null) pending.finish();
            throw failure;
        }
        if (pending != null) pending.finish();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object i(Object value, Object completion) {
        return ((NodeListQuery) a(value, (s4.c_2) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
