/*
 * A Runnable whose behaviour is chosen by kind. Only kind 1 exists: it sets the P field of the
 * F.d_2 held in the target StateHolder's third slot to null.
 */
package app.ui;

import app.config.StateHolder;

/**
 * Runnables that R8 put in one class, picked by kind. Kind 1 is the cancellation listener of a
 * handler-scheduled future (CameraX HandlerScheduledFuture, held by a StateHolder whose third slot
 * is the future): cancelling drops the future's completer, so its task no longer runs when the
 * handler reaches it.
 */
public final class BinaryRuleSet implements Runnable {
    public final int kind;
    public final Object target;

    public BinaryRuleSet(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                // The casts require a StateHolder target whose third slot is an F.d_2; anything
                // else throws ClassCastException.
                F.d_2 future = (F.d_2) ((StateHolder) this.target).third;
                future.P.getAndSet(null);
                return;
            }
            default:
                throw new IllegalStateException("BinaryRuleSet kind " + this.kind);
        }
    }
}
