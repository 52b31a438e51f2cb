/*
 * Stores the arguments of one of three row calls and replays that call when i runs with a
 * composer, choosing the target by kind. The seven-argument constructor takes kind from its
 * caller. The Subscription constructor fixes kind 2, which falls to the default branch and keeps
 * its second callback in third. The slots are typed Object, so a wrong type shows up as
 * ClassCastException only when i runs, not at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import B4.e_2;
import H0.q_2;
import app.camera.lifecycle.SizeFactory;
import app.config.Subscription;
import app.main.ItemPosition;
import app.main.MainViewModel;
import app.rules.ProbeReport;
import app.rules.Release;
import app.rules.UpdateState;
import app.settings2.SettingsScreens;
import app.ui.widgets.InspectorUtils;
import java.util.List;
import kotlin.Unit;
import v0.d_2;
import v0.o_2;

/**
 * kind 0 gives ShowWorkPanel, 1 gives ReleaseContent, and any other value gives SubscriptionRow.
 * Depending on kind, third holds a List, a q_2 or a second Function0 callback.
 */
public final class ContentLoader implements e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    /**
     * flag and action reach all three targets unchanged, whatever kind is.
     */
    public final Function0 action;
    /**
     * Kinds 0 and 2 pass changed with its lowest bit set through d_2.b0, so a stored 6 goes in as
     * b0(7); kind 1 passes neither changed nor the composer.
     */
    public final int changed;

    public ContentLoader(Object first, Object second, Object third, boolean flag, Function0 action, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object intvalue) {
        int kind = this.kind;
        o_2 composer2 = (o_2) composer;
        switch (kind) {
            case 0:
                ((Integer) intvalue).intValue();
                InspectorUtils.ShowWorkPanel((MainViewModel) this.first, (ProbeReport) this.second, (List) this.third, this.flag, this.action, composer2, d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) intvalue).intValue();
                SettingsScreens.ReleaseContent((Release) this.first, (UpdateState) this.second, (q_2) this.third, this.flag, this.action);
                return Unit.INSTANCE;
            default:
                ((Integer) intvalue).intValue();
                SizeFactory.SubscriptionRow((Subscription) this.first, (ItemPosition) this.second, this.flag, this.action, (Function0) this.third, composer2, d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ContentLoader(Subscription subscription, ItemPosition position, boolean flag, Function0 action, Function0 secondAction, int changed) {
        this.kind = 2;
        this.first = subscription;
        this.second = position;
        this.flag = flag;
        this.action = action;
        this.third = secondAction;
        this.changed = changed;
    }
}
