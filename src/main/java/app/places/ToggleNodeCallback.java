/*
 * Node click action with three behaviors, fixed by which constructor was used. Kind 0 selects the
 * node unless it is already the route target. Kind 1 toggles the node while selection mode is on,
 * and otherwise selects it with false. Kind 2 switches the flag on if needed and then toggles the
 * node. The state means something different in each case: a route target for kind 0, the input to
 * isSelectionMode for kind 1, and a Boolean flag for kind 2.
 */
package app.places;

import app.geo.places.RouteTarget;
import app.geo.places.RouteTargetRef;
import app.group.data.GroupMember;
import app.main.MainViewModel;
import app.nodes.NodeScreenKt;

public final class ToggleNodeCallback implements y4.a_2 {
   public final int kind;
   public final GroupMember node;
   public final MainViewModel viewModel;
   public final s0.U_2 state;

   public ToggleNodeCallback(GroupMember node, MainViewModel viewModel, s0.U_2 state) {
      this.kind = 0;
      this.node = node;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            GroupMember member;
            // Equal targets skip selectNode, so clicking the current node does nothing.
            if (!z4.j_2.a((RouteTarget)this.state.getValue(), new RouteTargetRef((member = this.node).id))) {
               this.viewModel.selectNode(member, true);
            }

            return k4.p_2.a;
         }
         case 1: {
            boolean selecting = NodeScreenKt.isSelectionMode(this.state);
            GroupMember member = this.node;
            MainViewModel model = this.viewModel;
            if (selecting) {
               NodeScreenKt.toggleNode(member, model);
            } else {
               model.selectNode(member, false);
            }

            return k4.p_2.a;
         }
         default: {
            s0.U_2 target = this.state;
            // The flag is set only when it is false, so repeated clicks leave it true and just
            // toggle the node.
            if (!(Boolean)target.getValue()) {
               target.setValue(Boolean.TRUE);
            }

            NodeScreenKt.toggleNode(this.node, this.viewModel);
            return k4.p_2.a;
         }
      }
   }

   /**
    * The (state, viewModel, node) argument order selects kind 2.
    */
   public ToggleNodeCallback(s0.U_2 state, MainViewModel viewModel, GroupMember node) {
      this.kind = 2;
      this.state = state;
      this.viewModel = viewModel;
      this.node = node;
   }

   /**
    * The (viewModel, node, state) argument order selects kind 1.
    */
   public ToggleNodeCallback(MainViewModel viewModel, GroupMember node, s0.U_2 state) {
      this.kind = 1;
      this.viewModel = viewModel;
      this.node = node;
      this.state = state;
   }
}
