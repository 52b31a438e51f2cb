/*
 * Renders small icon slots: the kind chosen at construction picks a close icon, a search icon, an
 * overflow icon or nothing. Both invoke arities share one switch, so the same instance works as a
 * plain slot or as a scoped slot.
 */
package app.main;

import androidx.compose.foundation.layout.SizeKt;
import app.dispatch.StringResources;
import app.ticker.SwitchKt;
import app.widget.AppUtils;
import compose.Composer;
import kotlin.Unit;
import flow.ModifierCompanion;
import kotlin.jvm.functions.Function2;
import material.IconKt;

public final class SlotLambda implements B4.Invoke2, B4.Invoke3 {
   public static final SlotLambda FirstSlot = new SlotLambda(0);
   public static final SlotLambda SecondSlot = new SlotLambda(1);
   public static final SlotLambda ThirdSlot = new SlotLambda(2);
   public static final SlotLambda FourthSlot = new SlotLambda(3);
   public static final SlotLambda FifthSlot = new SlotLambda(4);
   public final int kind;

   public SlotLambda(final int kind) {
      this.kind = kind;
   }

   /** As a row's slot (ThirdSlot is the empty trailing content of a row): the scope is not read. */
   @Override
   public final Object invoke(final Object scope, final Object composerValue, final Object changedValue) {
      return invoke(composerValue, changedValue);
   }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      switch(this.kind) {
      case 0: {
         final Composer composer = (Composer)composerValue;
         // The mask 3 keeps bits 1 and 2, and the icon is drawn unless only bit 2 is set while the
         // composer may skip. For example, changed = 2 with skipping on leaves the previous output
         // in place.
         if ((((Number)changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Draws the close icon at size 16, with a content description read from a string
            // resource.
            IconKt.icon(Icons.closeIcon, StringResources.stringResource(2131755039, composer), SizeKt.size(ModifierCompanion.INSTANCE, 16), 0L, composer, 390, 8);
         }

         return Unit.INSTANCE;
      }

      case 1: {
         final Composer composer = (Composer)composerValue;
         if ((((Number)changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Draws the search icon at size 18, with a null content description.
            IconKt.icon(Icons.searchIcon, null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, composer, 438, 8);
         }

         return Unit.INSTANCE;
      }

      case 2: {
         final Composer composer = (Composer)composerValue;
         if ((((Number)changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }

      case 3: {
         final Composer composer = (Composer)composerValue;
         if ((((Number)changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Draws the overflow icon with no size modifier, tinted with onSurfaceVariant from the
            // current color scheme.
            IconKt.icon(Icons.moreIcon, StringResources.stringResource(2131755046, composer), null, SwitchKt.getColorScheme(composer).onSurfaceVariant, composer, 0, 4);
         }

         return Unit.INSTANCE;
      }

      // Kind 4 (FifthSlot) and any other kind land here and, like kind 2, emit nothing.
      default: {
         final Composer composer = (Composer)composerValue;
         if ((((Number)changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
