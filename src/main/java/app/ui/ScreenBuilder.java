/*
 * Stores up to six arguments for one of three calls and replays the one chosen by kind when i runs
 * with a composer. The general constructor takes kind from its caller. The list constructor fixes
 * kind 1, puts its two callbacks in second and third, and puts its second list, third list and
 * change callback in fourth to sixth.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import B4.c_2;
import B4.e_2;
import H0.q_2;
import app.config.Node;
import app.group.ProxyGroupScreens;
import app.proxy2.Place;
import app.service.ServiceStatus;
import app.status.StatusUtilsKt;
import app.widget.AppUtils;
import java.util.List;
import kotlin.Unit;
import v0.d_2;
import v0.o_2;

public final class ScreenBuilder implements e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Every branch passes changed with its lowest bit set through d_2.b0, so a stored 4 goes in as
     * b0(5).
     */
    public final int changed;

    public ScreenBuilder(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object intvalue) {
        int kind = this.kind;
        o_2 composer2 = (o_2) composer;
        // kind 0 needs a Node followed by five Function0 callbacks. Any value other than 0 or 1 goes to
        // StatusIndicator and needs a ServiceStatus, two Place values, a String, an Integer and a
        // q_2. A mismatched slot throws ClassCastException.
        switch (kind) {
            case 0:
                ((Integer) intvalue).intValue();
                AppUtils.ConnectionActions((Node) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, composer2, d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) intvalue).intValue();
                // The slots are read as first, fourth, fifth, sixth, second, third, which returns
                // the constructor's arguments in their original order.
                ProxyGroupScreens.ProviderMemberSection((List) this.first, (List) this.fourth, (List) this.fifth, (c_2) this.sixth, (Function0) this.second, (Function0) this.third, composer2, d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) intvalue).intValue();
                // The composer is also cast to app.runtime.Composer here, so it must have that
                // type as well.
                StatusUtilsKt.StatusIndicator((ServiceStatus) this.first, (Place) this.second, (Place) this.third, (String) this.fourth, (Integer) this.fifth, (q_2) this.sixth, (app.runtime.Composer) composer2, d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ScreenBuilder(List firstList, List secondList, List thirdList, c_2 onChange, Function0 onFirstAction, Function0 onSecondAction, int changed) {
        this.kind = 1;
        this.first = firstList;
        this.fourth = secondList;
        this.fifth = thirdList;
        this.sixth = onChange;
        this.second = onFirstAction;
        this.third = onSecondAction;
        this.changed = changed;
    }
}
