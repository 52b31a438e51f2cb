/*
 * Renders one of two contents, chosen by kind. Kind 0 draws an option row whose click runs a
 * StateAction over the state held in payload. Any other kind builds a button label from the
 * DownloadState held in payload. Because payload is cast differently in each branch, kind 0 must
 * come with an s0.U_2, and other kinds need a DownloadState whenever active is true.
 */
package app.places;

import b0.o0_2;

import app.geo.places.DownloadProgress;
import app.geo.places.DownloadRunning;
import app.geo.places.DownloadState;
import app.group.screens.StateAction;
import app.main.ListCard;

import p0.d3_2;

public final class ButtonLabelItem implements y4.f_2 {
   /**
    * Picks the branch in h: 0 gives the option row, and any other value gives the button label.
    */
   public final int kind;
   /**
    * For kind 0 it marks the row as chosen; for other kinds, false forces a fixed label and
    * payload is never read.
    */
   public final boolean active;
   public final Object payload;

   public ButtonLabelItem(int kind, Object payload, boolean active) {
      this.kind = kind;
      this.active = active;
      this.payload = payload;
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
               String title = X2.u_2.c0(2131755670, composer);
               composer.W(-1826202717);
               s0.U_2 state = (s0.U_2)this.payload;
               boolean stateChanged = composer.f(state);
               Object onClick = composer.K();
               // The StateAction is rebuilt only when the state differs from the one last checked
               // or the stored slot equals the s0.l_2.a marker; otherwise the stored instance is
               // reused.
               if (stateChanged || onClick == s0.l_2.a) {
                  onClick = new StateAction(state, 22);
                  composer.g0(onClick);
               }

               y4.a_2 action = (y4.a_2)onClick;
               composer.p(false);
               ListCard.OptionRow(title, null, this.active, action, true, null, composer, 24576, 34);
            }

            return k4.p_2.a;
         }
         default: {
            o0_2 rowScope = (o0_2)scopeArg;
            s0.o_2 composer = (s0.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            z4.j_2.e(rowScope, "$this$Button");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               String label;
               // Inactive buttons get a fixed string without touching payload, so payload may hold
               // anything then.
               if (!this.active) {
                  label = b.k_2.i(composer, -1285131508, 2131756020, composer, false);
               } else {
                  DownloadState state = (DownloadState)this.payload;
                  // A known progress is formatted through intValue(), so a progress of 42.7 shows
                  // as 42. A null progress leaves label null, and the separate no-number string
                  // below replaces it.
                  if (state instanceof DownloadProgress) {
                     composer.W(-1184244478);
                     Number progress = ((DownloadProgress)state).progress;
                     composer.W(-1285127045);
                     if (progress == null) {
                        label = null;
                     } else {
                        label = X2.u_2.d0(2131756022, new Object[]{progress.intValue()}, composer);
                     }

                     composer.p(false);
                     if (label == null) {
                        label = X2.u_2.c0(2131756023, composer);
                     }

                     composer.p(false);
                  } else if (state instanceof DownloadRunning) {
                     label = b.k_2.i(composer, -1285121653, 2131756030, composer, false);
                  } else {
                     label = b.k_2.i(composer, -1285119468, 2131756021, composer, false);
                  }
               }

               // Each branch above has assigned label before it is passed as the only non-default
               // text argument.
               d3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return k4.p_2.a;
         }
      }
   }
}
