/*
 * Flips one id in or out of a collection held in state, in a direction fixed by the selected flag
 * captured at construction. Variant 0 works on a List holding NodeBase ids. Any other variant
 * works on a Set holding SelectableItem ids. Because the flag is captured, an instance is only
 * correct until the selection changes.
 */
package app.rules;

import java.util.List;
import java.util.Set;

import app.sync.NodeBase;
import app.sync.SelectableItem;

public final class SelectionToggle implements kotlin.jvm.functions.Function0<Object> {
   public final int variant;
   public final boolean selected;
   public final Object item;
   public final v0.U_2 state;

   public SelectionToggle(boolean selected, Object item, v0.U_2 state, int variant) {
      this.variant = variant;
      this.selected = selected;
      this.item = item;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            NodeBase node = (NodeBase) this.item;
            boolean selected = this.selected;
            String id = node.id;
            v0.U_2 state = this.state;
            // A selected node has its id removed through Kotlin's minus, which for a list drops
            // only the first occurrence. An unselected node goes through o4.m_2.H0 instead.
            if (selected) {
               state.setValue(kotlin.collections.CollectionsKt.minus((List) state.getValue(), id));
               return kotlin.Unit.INSTANCE;
            } else {
               state.setValue(o4.m_2.H0((List) state.getValue(), id));
               return kotlin.Unit.INSTANCE;
            }
         }
         default: {
            SelectableItem entry = (SelectableItem) this.item;
            boolean selected = this.selected;
            String id = entry.id;
            v0.U_2 state = this.state;
            if (selected) {
               state.setValue(o4.C_2.d0((Set) state.getValue(), id));
               return kotlin.Unit.INSTANCE;
            } else {
               // SetsKt.plus returns an equal set when the id is already present, so a duplicate
               // add changes nothing.
               state.setValue(kotlin.collections.SetsKt.plus((Set) state.getValue(), id));
               return kotlin.Unit.INSTANCE;
            }
         }
      }
   }
}
