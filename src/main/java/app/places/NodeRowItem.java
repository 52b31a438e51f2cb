/*
 * Composes the row for the node at a given index. The row is marked selected when the route target
 * equals a RouteTargetRef of the node id, and it shows a label looked up by that id. Clicking runs
 * a ToggleNodeCallback of kind 0, which selects the node unless it is already the target. That
 * callback is stored and rebuilt only when the selection state, node or view model change.
 */
package app.places;

import java.util.List;
import java.util.Map;

import app.geo.places.RouteTarget;
import app.geo.places.RouteTargetRef;
import app.group.data.GroupMember;
import app.main.MainViewModel;
import app.nodes.NodeRows;

public final class NodeRowItem extends z4.k_2 implements y4.g_2 {
   public final List nodes;
   public final boolean enabled;
   public final s0.U_2 selectionState;
   public final MainViewModel viewModel;
   /**
    * Keyed by node id; a node without an entry gets a null label.
    */
   public final Map labels;

   public NodeRowItem(List nodes, boolean enabled, s0.U_2 selectionState, MainViewModel viewModel, Map labels) {
      super(4);
      this.nodes = nodes;
      this.enabled = enabled;
      this.selectionState = selectionState;
      this.viewModel = viewModel;
      this.labels = labels;
   }

   @Override
   public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      c0.b_2 scope = (c0.b_2)scopeArg;
      int index = ((Number)indexArg).intValue();
      s0.o_2 composer = (s0.o_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Skip when scope and index are unchanged and the composer allows skipping.
      if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
         composer.P();
      } else {
         GroupMember node = (GroupMember)this.nodes.get(index);
         composer.W(93366796);
         s0.U_2 selection = this.selectionState;
         boolean selected = z4.j_2.a((RouteTarget)selection.getValue(), new RouteTargetRef(node.id));
         composer.W(-1105359190);
         boolean inputsChanged = composer.f(selection) | composer.f(node);
         MainViewModel model = this.viewModel;
         boolean anyChanged = inputsChanged | composer.h(model);
         Object onClick = composer.K();
         if (anyChanged || onClick == s0.l_2.a) {
            // The (node, viewModel, state) constructor sets kind 0, the branch that selects unless
            // the node is already the target.
            onClick = new ToggleNodeCallback(node, model, selection);
            composer.g0(onClick);
         }

         y4.a_2 action = (y4.a_2)onClick;
         composer.p(false);
         // Map.get returns null for a missing id, and that null is passed straight to NodeRow.
         String label = (String)this.labels.get(node.id);
         NodeRows.NodeRow(node, selected, this.enabled, action, null, false, null, false, null, null, null, true, label, null, composer, 0, 48, 10224);
         composer.p(false);
      }

      return k4.p_2.a;
   }
}
