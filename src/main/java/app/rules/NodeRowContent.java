/*
 * Emits the leading control of one node row, chosen by the current value of selectionMode. When it
 * is true, enabled and a SettingToggleLambda over viewModel and node go to s0.C_2.a, with colours
 * taken from F3.c_2.d. Otherwise selected and a SelectionToggle over selectedNodes go to F.i.h.
 * Each callback is kept across calls and replaced only when one of its captured inputs changes.
 */
package app.rules;

import app.main.MainViewModel;
import app.sync.NodeBase;

public final class NodeRowContent implements B4.f_2 {
   public final boolean enabled;
   public final MainViewModel viewModel;
   public final NodeBase node;
   public final boolean selected;
   public final v0.U_2 selectedNodes;
   public final v0.U_2 selectionMode;

   public NodeRowContent(boolean enabled, MainViewModel viewModel, NodeBase node, boolean selected, v0.U_2 selectedNodes, v0.U_2 selectionMode) {
      this.enabled = enabled;
      this.viewModel = viewModel;
      this.node = node;
      this.selected = selected;
      this.selectedNodes = selectedNodes;
      this.selectionMode = selectionMode;
   }

   @Override
   public final Object h(Object scope, Object composerArg, Object changedArg) {
      e0.n0_2 rowScope = (e0.n0_2) scope;
      v0.o_2 composer = (v0.o_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The body is skipped only when changed masked with 0x11 equals 16 and B() is true. For
      // example 16 or 48 can skip, while 17 or 1 always run the body.
      if ((changed & 0x11) == 16 && composer.B()) {
         composer.P();
      } else {
         boolean inSelectionMode = (Boolean) this.selectionMode.getValue();
         v0.O_2 empty = v0.l_2.a;
         NodeBase node = this.node;
         if (inSelectionMode) {
            composer.W(1567849864);
            composer.W(50580745);
            MainViewModel viewModel = this.viewModel;
            // The toggle depends on viewModel and node, and the non-short-circuit | makes both
            // checks run on every call.
            boolean argsChanged = composer.h(viewModel) | composer.f(node);
            Object toggle = composer.K();
            if (argsChanged || toggle == empty) {
               toggle = new SettingToggleLambda(viewModel, node, 0);
               composer.g0(toggle);
            }

            B4.c_2 onCheckedChange = (B4.c_2) toggle;
            composer.p(false);
            s0.A_2 colors = s0.P0_2.j(F3.c_2.d(composer).i, F3.c_2.d(composer).o, composer, 58);
            s0.C_2.a(this.enabled, onCheckedChange, null, false, colors, null, composer, 0, 44);
            composer.p(false);
         } else {
            composer.W(1568230575);
            composer.W(50589816);
            v0.U_2 selectedNodes = this.selectedNodes;
            boolean stateChanged = composer.f(selectedNodes);
            boolean selected = this.selected;
            // All three inputs are checked because SelectionToggle bakes in selected at
            // construction. A kept lambda with a stale flag would remove an id it should add, or
            // the reverse.
            boolean argsChanged = stateChanged | composer.g(selected) | composer.f(node);
            Object toggle = composer.K();
            if (argsChanged || toggle == empty) {
               toggle = new SelectionToggle(selected, node, selectedNodes, 0);
               composer.g0(toggle);
            }

            kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggle;
            composer.p(false);
            F.i.h(0, onToggle, composer, selected);
            composer.p(false);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
