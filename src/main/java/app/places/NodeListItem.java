/*
 * Composes the row for the group at a given index. It resolves that group's selected member name,
 * label and latency from shared state, and checks whether the current route target is this group.
 * Clicking the row runs a NodeActionCallback of kind 0, which selects the group unless it is
 * already the target. That callback is stored and rebuilt only when the selection state, group or
 * view model change, or nothing has been stored yet.
 */
package app.places;

import java.util.List;
import java.util.Map;

import app.data.DbUtil;
import app.geo.places.RouteTarget;
import app.geo.places.RuleNameFilter;
import app.group.data.GroupItem;
import app.group.data.GroupMember;
import app.group.data.ProxyGroupEntity;
import app.main.MainViewModel;
import app.nodes.NodeRows;

import s0.L0_2;

public final class NodeListItem extends z4.k_2 implements y4.g_2 {
   /**
    * Read with the index argument of g; an index past its end makes List.get throw.
    */
   public final List groups;
   public final boolean enabled;
   public final s0.U_2 selectionState;
   public final MainViewModel viewModel;
   public final s0.U_2 selectedNamesState;
   public final s0.U_2 nodesState;

   public NodeListItem(List groups, boolean enabled, s0.U_2 selectionState, MainViewModel viewModel, s0.U_2 selectedNamesState, s0.U_2 nodesState) {
      super(4);
      this.groups = groups;
      this.enabled = enabled;
      this.selectionState = selectionState;
      this.viewModel = viewModel;
      this.selectedNamesState = selectedNamesState;
      this.nodesState = nodesState;
   }

   @Override
   public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      c0.b_2 scope = (c0.b_2)scopeArg;
      int index = ((Number)indexArg).intValue();
      s0.o_2 composer = (s0.o_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // When changed has no bits in 6, the result of composer.f(scope) is folded in as 4 or 2.
      if ((changed & 6) == 0) {
         dirty = (composer.f(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Skip when scope and index are unchanged and the composer allows skipping.
      if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
         composer.P();
      } else {
         GroupItem group = (GroupItem)this.groups.get(index);
         composer.W(-777502699);
         // selectedName comes from the map of per-group selections; label and member below are
         // both resolved from it against the current node list.
         String selectedName = DbUtil.selectedName(group, (Map)this.selectedNamesState.getValue());
         ProxyGroupEntity entity = group.group;
         L0_2 nodes = this.nodesState;
         String label = DbUtil.selectedLabel(group, (List)nodes.getValue(), selectedName, composer);
         GroupMember member = DbUtil.findMember(group, (List)nodes.getValue(), selectedName);
         // Latency is null when no member matches, and GroupRow receives it unchanged.
         Integer latency = member != null ? member.latency : null;
         L0_2 selection = this.selectionState;
         // The row is selected when the route target equals a RuleNameFilter for this group's id,
         // the same test NodeActionCallback makes before selecting.
         boolean selected = z4.j_2.a((RouteTarget)selection.getValue(), new RuleNameFilter(entity.id));
         composer.W(-1826180139);
         // Uses | rather than ||, so each comparison call is made on every pass.
         boolean inputsChanged = composer.f(selection) | composer.h(group);
         MainViewModel model = this.viewModel;
         boolean anyChanged = inputsChanged | composer.h(model);
         Object onClick = composer.K();
         if (anyChanged || onClick == s0.l_2.a) {
            onClick = new NodeActionCallback(group, model, selection, 0);
            composer.g0(onClick);
         }

         y4.a_2 action = (y4.a_2)onClick;
         composer.p(false);
         NodeRows.GroupRow(entity.name, label, latency, selected, this.enabled, action, null, null, true, composer, 100663296, 192);
         composer.p(false);
      }

      return k4.p_2.a;
   }
}
