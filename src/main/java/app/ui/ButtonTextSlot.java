/*
 * Supplies the text inside one of two buttons as a three-argument composable callback, picked by
 * the kind given at construction. Kind 0 shows a label formatted with the location count when the
 * count is positive, and a fixed label otherwise. Any other kind shows a fixed label coloured with
 * the scheme's error colour when the count is positive, and its outline colour otherwise.
 */
package app.ui;

import app.dispatch.StringResources;
import app.ticker.SwitchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import s0.d3_2;

public final class ButtonTextSlot implements B4.Invoke3 {
   /**
    * Selects the branch: 0 for the count label, any other value for the coloured label.
    */
   public final int $kind;
   /**
    * Used as a format argument in kind 0 and as a colour switch in the other kind; only values
    * above zero count as present.
    */
   public final int $locationCount;

   public ButtonTextSlot(int locationCount, int kind) {
      this.$kind = kind;
      this.$locationCount = locationCount;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Unit unit = Unit.INSTANCE;
      int count = this.$locationCount;
      switch (this.$kind) {
         case 0: {
            e0.n0_2 rowScope = (e0.n0_2) o;
            v0.o_2 composer = (v0.o_2) o1;
            int changed = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            // When the 0x11 bits of the change flags equal exactly 16 and composer.B() is true,
            // only composer.P() runs and no text is emitted.
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               String text;
               if (count > 0) {
                  composer.W(525144468);
                  // A count of 3, for example, is passed as the single-element argument array {3};
                  // a count of zero or less uses a resource with no arguments.
                  text = StringResources.stringResourceWithArgs(2131755407, new Object[]{count}, composer);
                  composer.p(false);
               } else {
                  text = n.c_2.j(composer, 525146067, 2131755417, composer, false);
               }
               d3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                     0, 131070);
            }
            return unit;
         }
         default: {
            e0.n0_2 rowScope = (e0.n0_2) o;
            v0.o_2 composer = (v0.o_2) o1;
            int changed = ((Number) o2).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               String text = StringResources.stringResource(2131755041, composer);
               long color;
               // Each branch calls composer.W with its own key, and the one composer.p(false)
               // after the if pairs with whichever ran, so both branches must keep their W call.
               if (count > 0) {
                  composer.W(1106492825);
                  color = SwitchKt.getColorScheme(composer).error;
               } else {
                  composer.W(1106493663);
                  color = SwitchKt.getColorScheme(composer).outline;
               }
               composer.p(false);
               d3_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0,
                     3072, 122874);
            }
            return unit;
         }
      }
   }
}
