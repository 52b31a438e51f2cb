/*
 * Draws an option row for a scan entry, titled with the entry's profile name or with
 * fallbackTitle. Both kinds build the title the same way and store a TextSetterCallback over value
 * and state. That callback is recreated only when state or value change. Kind 0 uses callback kind
 * 0 and passes true to OptionRow, while other kinds use callback kind 1 and pass false.
 */
package app.places;

import app.group.data.GroupProfile;
import app.main.ListCard;
import app.scan.ScanEntry;

public final class NodeTextItem implements y4.f_2 {
   /**
    * 0 gives the toggleSelection-backed row; any other value gives the toggleItem-backed row with
    * different OptionRow arguments.
    */
   public final int kind;
   public final ScanEntry entry;
   public final String fallbackTitle;
   public final boolean selected;
   public final s0.U_2 state;
   public final String value;

   public NodeTextItem(ScanEntry entry, String fallbackTitle, boolean selected, s0.U_2 state, String value, int kind) {
      this.kind = kind;
      this.entry = entry;
      this.fallbackTitle = fallbackTitle;
      this.selected = selected;
      this.state = state;
      this.value = value;
   }

   @Override
   public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            c0.b_2 scope = (c0.b_2)scopeArg;
            s0.o_2 composer = (s0.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            z4.j_2.e(scope, "$this$item");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               GroupProfile profile = this.entry.profile;
               String title;
               // Falls back when either the profile or its name is null, so a profile without a
               // name still shows fallbackTitle.
               if (profile == null || (title = profile.name) == null) {
                  title = this.fallbackTitle;
               }

               composer.W(-1105373185);
               s0.U_2 target = this.state;
               boolean stateChanged = composer.f(target);
               String text = this.value;
               boolean anyChanged = stateChanged | composer.f(text);
               Object onClick = composer.K();
               if (anyChanged || onClick == s0.l_2.a) {
                  // Callback kind 0 sends the click to NodeScreens.toggleSelection with this value
                  // and state.
                  onClick = new TextSetterCallback(text, target, 0);
                  composer.g0(onClick);
               }

               y4.a_2 action = (y4.a_2)onClick;
               composer.p(false);
               ListCard.OptionRow(title, null, this.selected, action, true, null, composer, 24576, 34);
            }

            return k4.p_2.a;
         }
         default: {
            c0.b_2 scope = (c0.b_2)scopeArg;
            s0.o_2 composer = (s0.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            z4.j_2.e(scope, "$this$item");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               GroupProfile profile = this.entry.profile;
               String title;
               if (profile == null || (title = profile.name) == null) {
                  title = this.fallbackTitle;
               }

               composer.W(-1290072665);
               s0.U_2 target = this.state;
               boolean stateChanged = composer.f(target);
               String text = this.value;
               boolean anyChanged = stateChanged | composer.f(text);
               Object onClick = composer.K();
               if (anyChanged || onClick == s0.l_2.a) {
                  // Callback kind 1 sends the click to NodeScreenKt.toggleItem instead.
                  onClick = new TextSetterCallback(text, target, 1);
                  composer.g0(onClick);
               }

               y4.a_2 action = (y4.a_2)onClick;
               composer.p(false);
               // Unlike kind 0, the fifth argument is false, and the trailing integers are 0 and
               // 50 instead of 24576 and 34.
               ListCard.OptionRow(title, null, this.selected, action, false, null, composer, 0, 50);
            }

            return k4.p_2.a;
         }
      }
   }
}
