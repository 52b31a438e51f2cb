/*
 * Captures the arguments of one of several routing, settings or status calls and replays the call
 * chosen by kind when i runs with a composer. The three typed constructors fix kinds 3, 1 and 2
 * and spread their arguments over the four Object slots in the order the matching branch reads
 * them back. The general constructor takes any kind. The second argument of i must be an Integer,
 * or the cast throws ClassCastException.
 */
package app.ui;

import android.net.nsd.NsdServiceInfo;
import kotlin.jvm.functions.Function0;
import B4.c_2;
import B4.e_2;
import app.config.Rule;
import app.main.MainViewModel;
import app.routing.ui.RoutingScreensKt;
import app.service.ServiceStatus;
import app.settings2.SettingsScreens;
import app.settings.LabeledPayload;
import app.status.ScreenHelpers;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import v0.d_2;
import v0.o_2;

public final class NetworkServiceActions implements e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Kinds 1 to 3 pass changed with its lowest bit set through d_2.b0, so 2 goes in as b0(3);
     * kind 0 and kinds from 4 up use neither changed nor the composer.
     */
    public final int changed;

    public NetworkServiceActions(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object intvalue) {
        int kind = this.kind;
        o_2 composer2 = (o_2) composer;
        ((Integer) intvalue).intValue();
        switch (kind) {
            case 0:
                // Restart of InspectorUtils.ShowTagChips, a composable lost from the main version; nothing
                // builds this kind.
                return Unit.INSTANCE;
            case 1:
                // Kind 1 stores onClick in first, so it is read from first and passed in third
                // position.
                RoutingScreensKt.ListSection((List) this.second, (Set) this.third, (Function0) this.first, (e_2) this.fourth, composer2, d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                RoutingScreensKt.RuleItem((Rule) this.first, (String) this.fourth, (c_2) this.second, (List) this.third, composer2, d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                // The slots are read as fourth, second, first, third, which returns mode, options,
                // label and onSelect in the order the constructor took them.
                RoutingScreensKt.ModeDropdown((String) this.fourth, (List) this.second, (String) this.first, (c_2) this.third, composer2, d_2.b0(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                SettingsScreens.ServiceItem((MainViewModel) this.first, (NsdServiceInfo) this.second, (LabeledPayload) this.third, (Function0) this.fourth, (Function0) this.fourth);
                return Unit.INSTANCE;
            case 5:
                // StatusCard receives the second to fourth slots uncast, so only first must have a
                // fixed type here.
                app.session.TvScreens.StatusCard((ServiceStatus) this.first, this.second, this.third, this.fourth);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 5, negative values included, ends here, with the last
                // three slots cast to Function0.
                ScreenHelpers.MainScreen((MainViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth);
                return Unit.INSTANCE;
        }
    }

    public NetworkServiceActions(String mode, List options, String label, c_2 onSelect, int changed) {
        this.kind = 3;
        this.fourth = mode;
        this.second = options;
        this.first = label;
        this.third = onSelect;
        this.changed = changed;
    }

    public NetworkServiceActions(List items, Set selection, Function0 onClick, e_2 onItemAction, int changed) {
        this.kind = 1;
        this.second = items;
        this.third = selection;
        this.first = onClick;
        this.fourth = onItemAction;
        this.changed = changed;
    }

    public NetworkServiceActions(Rule rule, String label, c_2 onChange, List values, int changed) {
        this.kind = 2;
        this.first = rule;
        this.fourth = label;
        this.second = onChange;
        this.third = values;
        this.changed = changed;
    }
}
