/*
 * One restart callback for three composables: i unboxes its second argument, sets bit 1 on the
 * stored change flags through d_2.b0, and calls Switch, SpeedTestScreens.ProxyTargetItem or
 * DrawCircle.draw, chosen by classId, with the stored target and flag. Switch stores one with
 * classId 0.
 */
package app.ticker;

import H0.q_2;

import kotlin.Unit;

import app.camera2.DrawCircle;

import v0.d_2;
import v0.o_2;

import D0.c_2;

import app.proxy2.ProxyTarget;

import app.proxy2.SpeedTestScreens;

public final class SwitchLambda implements B4.e_2 {
    /**
     * 0 selects Switch, 1 ProxyTargetItem, and any other value DrawCircle.draw; target must have
     * the type that branch casts it to, or i throws ClassCastException.
     */
    public final int classId;
    public final boolean flag;
    public final Object target;
    public final int changed;

    public SwitchLambda(boolean flag, Object target, int changed, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.target = target;
        this.changed = changed;
    }

    public SwitchLambda(ProxyTarget proxyTarget, boolean flag, int changed) {
        // Fixes classId at 1, so this instance always calls ProxyTargetItem.
        this.classId = 1;
        this.target = proxyTarget;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composerObject, Object flagsObject) {
        int updated;
        int updated2;
        int base = this.changed;
        switch (this.classId) {
            case 0:
                o_2 composer = (o_2) composerObject;
                ((Integer) flagsObject).intValue();
                updated = d_2.b0(base | 1);
                // Switch takes flags first and dark last, unlike the other two calls.
                SwitchKt.Switch(updated, (c_2) this.target, composer, this.flag);
                return Unit.INSTANCE;
            case 1:
                o_2 composer2 = (o_2) composerObject;
                ((Integer) flagsObject).intValue();
                updated2 = d_2.b0(base | 1);
                SpeedTestScreens.ProxyTargetItem((ProxyTarget) this.target, this.flag, composer2, updated2);
                return Unit.INSTANCE;
            default:
                o_2 composer3 = (o_2) composerObject;
                ((Integer) flagsObject).intValue();
                base = d_2.b0(base | 1);
                DrawCircle.draw(this.flag, (q_2) this.target, composer3, base);
                return Unit.INSTANCE;
        }
    }
}
