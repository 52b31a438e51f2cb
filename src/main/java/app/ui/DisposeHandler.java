/*
 * Chooses its cleanup by kind and reads its untyped fields accordingly. For kind 2, executor must
 * be a Lifecycle and context a LifecycleObserver. For every other kind, executor must be an
 * ExecutorService and context a Context, which is passed to a.a_2.C; f is then called on the R.d_2
 * obtained from that result's get().
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Ends the QR scanner's camera use when its screen leaves the composition (kind 0): the analysis
 * executor is shut down and the camera's use cases are unbound. Kind 2 takes the lifecycle observer
 * that the effect added (context) off the lifecycle (executor).
 */
public final class DisposeHandler implements androidx.compose.runtime.DisposableEffectResult {
    public final Object executor;
    public final Object context;
    public final Object scope;
    public final int kind;

    public DisposeHandler(Object executor, Object context, Object scope, int kind) {
        this.executor = executor;
        this.context = context;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        // Kind 2 returns right after removing the observer. Every other kind shuts the executor
        // down, which lets queued tasks finish but accepts no new ones.
        if (this.kind == 2) {
            ((androidx.lifecycle.Lifecycle) this.executor).removeObserver((androidx.lifecycle.LifecycleObserver) this.context);
            return;
        }
        ((ExecutorService) this.executor).shutdown();
        ((R.d_2) a.a_2.C((Context) this.context).get()).f();
    }
}
