/*
 * Handler that, when invoked, writes the node's id into selection and passes 0.0F to floatState.h.
 * It casts the argument to N0.c_2 and reads its a_3.
 */
package app.ui;

import app.config.Node;

import B4.Function1;
import kotlin.Unit;
import v0.MutableState;

public final class SelectItemLambda implements B4.Invoke1 {
   public final Node node;
   public final MutableState selection;
   public final v0.X_2 floatState;

   public SelectItemLambda(Node node, MutableState selection, v0.X_2 floatState) {
      this.node = node;
      this.selection = selection;
      this.floatState = floatState;
   }

   @Override
   public final Object invoke(Object arg) {
      long packed = ((N0.c_2) arg).a_3;
      Node node = this.node;
      this.selection.setValue(node.id);
      this.floatState.h(0.0F);
      return Unit.INSTANCE;
   }
}
