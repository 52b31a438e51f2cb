package app.ui;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Ends the QR scanner's camera use when its screen leaves the composition (kind 0): the analysis
 * executor is shut down and the camera's use cases are unbound.
 */
public final class DisposeHandler implements androidx.compose.runtime.DisposableEffectResult {
    public final ExecutorService executor;
    public final Context context;
    public final Object scope;
    public final int kind;

    public DisposeHandler(ExecutorService executor, Context context, Object scope, int kind) {
        this.executor = executor;
        this.context = context;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.executor.shutdown();
        ((R.d_2) a.a_2.C(this.context).get()).f();
    }
}
