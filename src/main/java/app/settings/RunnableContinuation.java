/*
 * Wraps a Runnable as a coroutine lambda body. Method a makes a fresh copy bound to a new
 * completion, e runs the runnable and returns Unit, and i chains the two.
 */
package app.settings;

import B.d_2;

import B4.e_2;

import M4.C_2;

import kotlin.Unit;

import s4.c_2;

import u4.i;

/** Coroutine body that runs the given runnable once. */
public final class RunnableContinuation extends i implements e_2 {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable, c_2 completion) {
        super(2, completion);
        this.runnable = runnable;
    }

    @Override
    public final c_2 a(Object value, c_2 completion) {
        return new RunnableContinuation(this.runnable, completion);
    }

    @Override
    public final Object e(Object result) {
        d_2.V(result);
        this.runnable.run();
        return Unit.INSTANCE;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        // Unit is passed to e directly instead of resuming the copy, so the runnable runs
        // synchronously on the calling thread.
        RunnableContinuation continuation = (RunnableContinuation) a((C_2) scope, (c_2) completion);
        p_2 unit = Unit.INSTANCE;
        continuation.e(unit);
        return unit;
    }
}
