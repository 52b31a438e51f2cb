/*
 * Resumption state for StatusWidget.onUpdate: when resumed it stores the result, marks the
 * resumption and calls onUpdate again with itself.
 */
package statusui;

import android.content.Context;

import u4.c_2;

public final class LoadContinuation extends c_2 {
    public StatusWidget stateLoader;
    public Context context;
    public Object result;
    public int labelBits;
    public final StatusWidget loader;
    public LoadContinuation(StatusWidget statusWidget, c_2 continuationBase) {
        super(continuationBase);
        this.loader = statusWidget;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        this.loader.onUpdate(null, this);
        // Suspension is reported whatever onUpdate returned.
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
