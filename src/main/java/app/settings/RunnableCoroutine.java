/*
 * Wraps a Runnable as a two-argument suspendable block. i calls a to build a fresh instance bound
 * to the given continuation, then calls e on it, which runs the Runnable once and returns the unit
 * value.
 */
package app.settings;

import J4.C_2;

import k4.p_2;

import l4.o_2;

import p4.c_2;

import r4.i;

import y4.e_2;

public final class RunnableCoroutine extends i implements e_2 {
    public final Runnable runnable;

    public RunnableCoroutine(Runnable runnable, c_2 continuation) {
        super(2, continuation);
        this.runnable = runnable;
    }

    @Override 
    public final c_2 a(Object value, c_2 continuation) {
        return new RunnableCoroutine(this.runnable, continuation);
    }

    @Override 
    public final Object e(Object result) {
        o_2.j0(result);
        this.runnable.run();
        return p_2.a;
    }

    @Override 
    public final Object i(Object scope, Object continuation) {
        // The scope is only cast and passed on. Each call makes a new instance that shares the
        // same Runnable.
        RunnableCoroutine coroutine = (RunnableCoroutine) a((C_2) scope, (c_2) continuation);
        p_2 unit = p_2.a;
        coroutine.e(unit);
        return unit;
    }
}
