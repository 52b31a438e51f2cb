/*
 * Draws the proxy node at the given index of a lazy list. It reads the node's test result, latency
 * and message by id from three maps, and its expanded, selected and routed flags from state
 * holders. It hands the node to NodeUtils.ProtocolItem with two ToggleNodeCallback handlers and a
 * CameraNodeRow as trailing content. Only for an expanded row it adds a NodeActionBar, wired to
 * three ProfileAction variants, a NodeActionCallback with the clipboard and an ActionCallback on
 * dialogState. Every handler is kept in a composer slot and rebuilt when its checked inputs change
 * or the slot holds s0.l_2.a.
 */
package app.scan;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.geo.places.RouteTarget;
import app.geo.places.RuleGroupFilter;
import app.geo.places.TestResult;
import app.group.data.GroupMember;
import app.group.screens.ActionCallback;
import app.group.ui.ProfileAction;
import app.main.MainViewModel;
import app.nodes.NodeUtils;
import app.places.NodeActionCallback;
import app.places.PlacesComponents;
import app.places.ToggleNodeCallback;

public final class ResultRowContent extends z4.k_2 implements y4.g_2 {
    public final List nodes;
    public final Map testResults;
    public final Map latencies;
    public final Map messages;
    public final boolean enabled;
    public final s0.U_2 selectionMode;
    public final MainViewModel viewModel;
    public final e1.i0_2 clipboard;
    public final s0.U_2 expandedIds;
    public final s0.U_2 selectedIds;
    public final s0.U_2 routeTarget;
    public final s0.U_2 dialogState;

    public ResultRowContent(List nodes, Map testResults, Map latencies, Map messages, boolean enabled, s0.U_2 selectionMode, MainViewModel viewModel, e1.i0_2 clipboard, s0.U_2 expandedIds, s0.U_2 selectedIds, s0.U_2 routeTarget, s0.U_2 dialogState) {
        super(4);
        this.nodes = nodes;
        this.testResults = testResults;
        this.latencies = latencies;
        this.messages = messages;
        this.enabled = enabled;
        this.selectionMode = selectionMode;
        this.viewModel = viewModel;
        this.clipboard = clipboard;
        this.expandedIds = expandedIds;
        this.selectedIds = selectedIds;
        this.routeTarget = routeTarget;
        this.dialogState = dialogState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean expanded;
        int scopeFlag = 4;
        c0.b_2 itemScope = (c0.b_2) obj;
        int index = ((Number) obj2).intValue();
        s0.o_2 composer = (s0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 6 and 48 are filled only when the caller left them unset: 4 or 2 from
        // composer.f(itemScope), and 32 or 16 from composer.d(index).
        if ((changed & 6) == 0) {
            if (!composer.f(itemScope)) {
                scopeFlag = 2;
            }
            changed |= scopeFlag;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Drawing is skipped only if the masked flags equal 146, which needs caller bit 128 plus
        // the 2 and 16 results, and composer.B() is true.
        if ((changed & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            GroupMember groupMember = (GroupMember) this.nodes.get(index);
            composer.W(-1337338845);
            // expandedIds is read as a List and selectedIds as a Set, both keyed by node id.
            boolean inExpandedList = ((List) this.expandedIds.getValue()).contains(groupMember.id);
            s0.U_2 mutableState = this.selectionMode;
            // A row is only shown expanded while selection mode is off
            if (inExpandedList && !((Boolean) mutableState.getValue()).booleanValue()) {
                expanded = true;
            } else {
                expanded = false;
            }
            boolean isSelected = ((Set) this.selectedIds.getValue()).contains(groupMember.id);
            // routed is true when routeTarget equals a RuleGroupFilter built from this node's id,
            // as decided by z4.j_2.a.
            boolean routed = z4.j_2.a((RouteTarget) this.routeTarget.getValue(), new RuleGroupFilter(groupMember.id));
            // collapsed is passed in two argument positions of ProtocolItem.
            boolean collapsed = !expanded;
            // Map.get yields null for an id with no entry, so a node without a test result,
            // latency or message passes null for that argument.
            TestResult testResult = (TestResult) this.testResults.get(groupMember.id);
            Integer latency = (Integer) this.latencies.get(groupMember.id);
            String message = (String) this.messages.get(groupMember.id);
            composer.W(-1290054729);
            // The check joins three calls with | so each runs; a change to the selectionMode
            // holder, the view model or the node rebuilds the handler.
            boolean stateChanged = composer.f(mutableState);
            MainViewModel mainViewModel = this.viewModel;
            boolean invalid = stateChanged | composer.h(mainViewModel) | composer.f(groupMember);
            Object remembered = composer.K();
            s0.O_2 empty = s0.l_2.a;
            if (invalid || remembered == empty) {
                remembered = new ToggleNodeCallback(mainViewModel, groupMember, mutableState);
                composer.g0(remembered);
            }
            y4.a_2 action = (y4.a_2) remembered;
            composer.p(false);
            composer.W(-1290042973);
            boolean invalid2 = composer.f(mutableState) | composer.h(mainViewModel) | composer.f(groupMember);
            Object remembered2 = composer.K();
            if (invalid2 || remembered2 == empty) {
                // This overload takes the state first and the view model second, which gives
                // action2 a different ToggleNodeCallback constructor than action.
                remembered2 = new ToggleNodeCallback(mutableState, mainViewModel, groupMember);
                composer.g0(remembered2);
            }
            y4.a_2 action2 = (y4.a_2) remembered2;
            composer.p(false);
            // CameraNodeRow receives the computed expanded value, not the raw list membership, so
            // its toggle reflects the suppressed state while selection mode is on.
            A0.c_2 trailingContent = A0.d_2.c(422103019, new CameraNodeRow(isSelected, this.viewModel, groupMember, expanded, this.expandedIds, mutableState), composer);
            NodeUtils.ProtocolItem(groupMember, routed, this.enabled, action, null, collapsed, null, collapsed, action2, testResult, latency, false, message, trailingContent, composer, 0, 3072, 2128);
            composer.W(-1290015143);
            // Example: a node listed in expandedIds while selectionMode holds true gets expanded
            // false and collapsed true. It then has no action bar and gets a checkbox from
            // CameraNodeRow.
            if (expanded) {
                composer.W(-1290011306);
                boolean invalid3 = composer.h(mainViewModel) | composer.f(groupMember);
                Object remembered3 = composer.K();
                if (invalid3 || remembered3 == empty) {
                    remembered3 = new ProfileAction(mainViewModel, groupMember, 1);
                    composer.g0(remembered3);
                }
                y4.a_2 action3 = (y4.a_2) remembered3;
                composer.p(false);
                composer.W(-1290008837);
                // The copy handler also depends on the clipboard, so a new clipboard instance
                // rebuilds it.
                boolean invalid4 = composer.f(groupMember) | composer.h(this.clipboard) | composer.h(mainViewModel);
                Object remembered4 = composer.K();
                if (invalid4 || remembered4 == empty) {
                    remembered4 = new NodeActionCallback(groupMember, mainViewModel, this.clipboard, 2);
                    composer.g0(remembered4);
                }
                y4.a_2 action4 = (y4.a_2) remembered4;
                composer.p(false);
                composer.W(-1290000429);
                boolean invalid5 = composer.h(mainViewModel) | composer.f(groupMember);
                Object remembered5 = composer.K();
                if (invalid5 || remembered5 == empty) {
                    remembered5 = new ProfileAction(mainViewModel, groupMember, 2);
                    composer.g0(remembered5);
                }
                y4.a_2 action5 = (y4.a_2) remembered5;
                composer.p(false);
                composer.W(-1289998250);
                boolean invalid6 = composer.h(mainViewModel) | composer.f(groupMember);
                Object remembered6 = composer.K();
                if (invalid6 || remembered6 == empty) {
                    remembered6 = new ProfileAction(mainViewModel, groupMember, 3);
                    composer.g0(remembered6);
                }
                y4.a_2 action6 = (y4.a_2) remembered6;
                composer.p(false);
                composer.W(-1289995918);
                boolean invalid7 = composer.f(groupMember);
                s0.U_2 mutableState2 = this.dialogState;
                Object remembered7 = composer.K();
                if (invalid7 || remembered7 == empty) {
                    remembered7 = new ActionCallback(groupMember, 3, mutableState2);
                    composer.g0(remembered7);
                }
                composer.p(false);
                PlacesComponents.NodeActionBar(groupMember, action3, action4, action5, action6, (y4.a_2) remembered7, composer, 0);
            }
            // The first p(false) follows the W opened before the expanded check and runs whether
            // or not the bar was drawn. The second follows the W opened for the whole row.
            composer.p(false);
            composer.p(false);
        }
        return k4.p_2.a;
    }
}
