/*
 * Draws the group entry at the given index of a lazy list as a selectable item. From
 * selectedNodes, nodes and the entry it derives the selected key, a subtitle and the selected
 * member, whose latency is shown. routeTarget marks the entry as routed when it equals a
 * RuleNameFilter for the group's name. Three callbacks are kept in composer slots: UpdateEvent
 * variant 0 is the main action, and UpdateEvent variant 1 and an ActionCallback on dialogState are
 * the two labelled actions.
 */
package app.scan;

import java.util.List;
import java.util.Map;

import app.geo.places.RouteTarget;
import app.geo.places.RuleNameFilter;
import app.group.data.GroupEntry;
import app.group.data.GroupMember;
import app.group.data.ProxyGroupEntity;
import app.group.screens.ActionCallback;
import app.main.LabeledAction;
import app.main.MainViewModel;
import app.nodes.NodeUtils;

public final class ItemListContent extends z4.k_2 implements y4.g_2 {
    public final List items;
    public final boolean enabled;
    public final MainViewModel viewModel;
    public final s0.U_2 selectedNodes;
    public final s0.U_2 nodes;
    public final s0.U_2 routeTarget;
    public final s0.U_2 dialogState;

    public ItemListContent(List items, boolean enabled, MainViewModel viewModel, s0.U_2 selectedNodes, s0.U_2 nodes, s0.U_2 routeTarget, s0.U_2 dialogState) {
        super(4);
        this.items = items;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.selectedNodes = selectedNodes;
        this.nodes = nodes;
        this.routeTarget = routeTarget;
        this.dialogState = dialogState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        int scopeFlag = 4;
        c0.b_2 itemScope = (c0.b_2) obj;
        int index = ((Number) obj2).intValue();
        s0.o_2 composer = (s0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 6 and 48 are filled from composer.f(itemScope) (4 if true, 2 if not) and
        // composer.d(index) (32 or 16), each only when the caller left them unset.
        if ((changed & 6) == 0) {
            if (!composer.f(itemScope)) {
                scopeFlag = 2;
            }
            changed |= scopeFlag;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The row is skipped only when bits 147 equal 146, which needs bit 128 from the caller.
        // Input 128 with f and d false becomes 128|2|16 = 146, but input 0 becomes 18 and always
        // draws.
        if ((changed & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            // List.get throws IndexOutOfBoundsException for an index outside items.
            GroupEntry groupEntry = (GroupEntry) this.items.get(index);
            composer.W(-889693547);
            String selectedKey = l4.o_2.T(groupEntry, (Map) this.selectedNodes.getValue());
            String subtitle = l4.o_2.K(groupEntry, (List) this.nodes.getValue(), selectedKey, composer);
            GroupMember selectedMember = l4.o_2.j(groupEntry, (List) this.nodes.getValue(), selectedKey);
            // latency is null when no member matches the selected key.
            Integer latency = selectedMember != null ? selectedMember.latency : null;
            ProxyGroupEntity proxyGroupEntity = groupEntry.group;
            boolean routed = z4.j_2.a((RouteTarget) this.routeTarget.getValue(), new RuleNameFilter(proxyGroupEntity.name));
            composer.W(2049523291);
            // | instead of || keeps both checks running. A true result or the s0.l_2.a marker
            // rebuilds the UpdateEvent and passes it to composer.g0.
            boolean invalid = composer.h(this.viewModel) | composer.h(groupEntry);
            MainViewModel mainViewModel = this.viewModel;
            Object remembered = composer.K();
            s0.O_2 empty = s0.l_2.a;
            if (invalid || remembered == empty) {
                remembered = new UpdateEvent(mainViewModel, groupEntry, 0);
                composer.g0(remembered);
            }
            y4.a_2 action = (y4.a_2) remembered;
            composer.p(false);
            composer.W(2049527592);
            boolean invalid2 = composer.h(mainViewModel) | composer.h(groupEntry);
            Object remembered2 = composer.K();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new UpdateEvent(mainViewModel, groupEntry, 1);
                composer.g0(remembered2);
            }
            y4.a_2 action2 = (y4.a_2) remembered2;
            composer.p(false);
            LabeledAction labeledAction = new LabeledAction(2131755045, action2);
            composer.W(2049531065);
            boolean invalid3 = composer.h(groupEntry);
            s0.U_2 mutableState = this.dialogState;
            Object remembered3 = composer.K();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new ActionCallback(groupEntry, 2, mutableState);
                composer.g0(remembered3);
            }
            composer.p(false);
            // The item receives the group label; the group name is used only for the route match.
            NodeUtils.SelectableItem(proxyGroupEntity.label, subtitle, latency, routed, this.enabled, action, null, new LabeledAction[]{labeledAction, new LabeledAction(2131755041, (y4.a_2) remembered3)}, false, composer, 0, 320);
            composer.p(false);
        }
        return k4.p_2.a;
    }
}
