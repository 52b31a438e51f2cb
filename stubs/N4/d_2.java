// Stand-in for kotlinx.coroutines.android.HandlerContext (mapping A name N4.d_2): a dispatcher
// posting to R, an Android Handler.
package N4;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;

public final class d_2 extends M4.y_2 {
    public final Handler R;

    public d_2(Handler handler) {
        this.R = handler;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Dispatch is skipped on the handler's own looper here, unlike HandlerContext, which skips
        // it only when made immediate.
        return Looper.myLooper() != R.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        R.post(block);
    }
}
