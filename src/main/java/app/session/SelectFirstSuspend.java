/*
 * A suspend block that auto-selects a node. When stateA holds no LocationKey and the stateB list
 * is empty, it picks a node from the stateC list and asks the MainViewModel to select it.
 */
package app.session;

import app.config.Node;

import app.main.MainViewModel;

import app.rules.LocationKey;

import app.widget.AppUtils;

import java.util.List;

public final class SelectFirstSuspend extends u4.i implements B4.e_2 {
    public final MainViewModel navigator;
    public final v0.U_2 stateA;
    public final v0.U_2 stateB;
    public final v0.U_2 stateC;

    public SelectFirstSuspend(v0.U_2 stateA, v0.U_2 stateB, v0.U_2 stateC, MainViewModel navigator, s4.c_2 continuation) {
        super(2, continuation);
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.navigator = navigator;
    }

    @Override
    public final s4.c_2 a(Object arg1, s4.c_2 arg2) {
        return new SelectFirstSuspend(this.stateA, this.stateB, this.stateC, this.navigator, arg2);
    }

    @Override
    public final Object e(Object arg1) {
        kotlin.ResultKt.throwOnFailure(arg1);
        // Both conditions must hold: a present key, or any item in stateB, leaves the current
        // selection untouched.
        if (((LocationKey) this.stateA.getValue()) == null && ((List) this.stateB.getValue()).isEmpty()) {
            // findMinByHeight is tried first; if it gives null, the first list element is used. An
            // empty list leaves first null, so nothing is selected.
            Node first = AppUtils.findMinByHeight((List) this.stateC.getValue());
            if (first == null) {
                first = (Node) kotlin.collections.CollectionsKt.firstOrNull((List) this.stateC.getValue());
            }
            if (first != null) {
                this.navigator.selectNode(first, true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object i(Object arg2, Object arg3) {
        // i builds a fresh instance, runs its body once, and returns Unit whatever e returns.
        SelectFirstSuspend suspend = (SelectFirstSuspend) a((M4.C_2) arg2, (s4.c_2) arg3);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        suspend.e(unit);
        return unit;
    }
}
