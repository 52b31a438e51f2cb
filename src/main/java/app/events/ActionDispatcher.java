/*
 * Routes one callback value to one of four calls on the shared target, picked by the action code
 * fixed at construction. Each of these calls passes false as its last argument.
 */
package app.events;

import K2.G_2;

import N1.c_2;
import N1.j_2;

import Y1.a_2;

public final class ActionDispatcher implements a_2 {
    public final int action;
    public final G_2 target;

    public ActionDispatcher(G_2 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override 
    public final void accept(Object p) {
        switch (this.action) {
            case 0:
                G_2 configurationTarget = this.target;
                
                configurationTarget.b(false);
                return;
            case 1:
                G_2 levelTarget = this.target;
                
                // Only the value 80 leads to a call, and any other Integer is ignored. A
                // non-Integer argument throws ClassCastException here.
                if (((Integer) p).intValue() == 80) {
                    levelTarget.d(false);
                    return;
                }
                return;
            case 2:
                G_2 insetsTarget = this.target;
                c_2 insetsChange = (c_2) p;
                
                insetsTarget.e(insetsChange.a, false);
                return;
            // Every action code other than 0, 1 or 2 lands here, so p must then be a j_2 or the
            // cast fails.
            default:
                G_2 boundsTarget = this.target;
                j_2 boundsChange = (j_2) p;
                
                boundsTarget.h(boundsChange.a, false);
                return;
        }
    }
}
