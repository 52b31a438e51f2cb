/*
 * Holds one state value and, whenever b receives a value that differs from it, submits a
 * listener-notification task to the executor's d. The lock c makes the compare and the store one
 * step, so two concurrent calls cannot both act on the same old state. Subclasses supply a, c and
 * d.
 */
package c3;

import B.M_2;

import android.content.Context;

import j4.o_2;

import java.util.LinkedHashSet;
import java.util.List;

import w4.j_2;

/**
 * Holds a state and notifies its listeners on the task executor when the state changes.
 */
public abstract class f_2 {
    /**
     * Starts null, so every call to b notifies while e is null, even a call with null.
     */
    public Object e;
    public final p3.b_2 a;
    public final Context b;
    public final Object c;
    /**
     * LinkedHashSet keeps listeners in the order they were added.
     */
    public final LinkedHashSet d;

    public f_2(Context context, p3.b_2 taskExecutor) {
        j_2.e(taskExecutor, "taskExecutor");
        this.a = taskExecutor;
        // Keeps the application context instead of the one passed in.
        Context applicationContext = context.getApplicationContext();
        j_2.d(applicationContext, "context.applicationContext");
        this.b = applicationContext;
        this.c = new Object();
        this.d = new LinkedHashSet();
    }

    public abstract Object a();

    public abstract void c();

    public abstract void d();

    public final void b(Object newState) {
        synchronized (c) {
            Object currentState = this.e;
            if (currentState == null || !currentState.equals(newState)) {
                this.e = newState;
                // The task gets the result of o_2.P0 applied to d rather than the set itself.
                final List currentListeners = o_2.P0(d);
                ((D.h_2) a.d).execute(new M_2(currentListeners, 17, this));
            }
        }
    }
}
