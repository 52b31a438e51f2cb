/*
 * Click action that applies value to state in a way chosen by kind. Kind 0 delegates toggling to
 * NodeScreens, kind 1 delegates it to NodeScreenKt, and any other kind writes value straight into
 * state.
 */
package app.places;

import java.util.List;

import app.nodes.NodeScreenKt;
import app.settings.SettingsDefaults;

public final class TextSetterCallback implements y4.a_2 {
   public final int kind;
   public final String value;
   public final s0.U_2 state;

   public TextSetterCallback(String value, s0.U_2 state, int kind) {
      this.kind = kind;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      k4.p_2 unit = k4.p_2.a;
      String text = this.value;
      s0.U_2 target = this.state;
      switch (this.kind) {
         case 0:
            NodeScreens.toggleSelection(text, target);
            return unit;
         case 1:
            NodeScreenKt.toggleItem(text, target);
            return unit;
         // Kinds 2 and higher behave the same way, replacing the state's value with text.
         case 2: {
            List items = SettingsDefaults.items;
            target.setValue(text);
            return unit;
         }
         default: {
            List items = SettingsDefaults.items;
            target.setValue(text);
            return unit;
         }
      }
   }
}
