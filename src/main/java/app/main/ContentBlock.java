/*
 * Supplies content for a SheetScope receiver that draws nothing: both kinds check that the scope
 * is non-null, skip the group when allowed, and emit no UI.
 */
package app.main;

import compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import layout.SheetScope;
import kotlin.jvm.internal.Intrinsics;

public final class ContentBlock implements B4.Invoke3 {
   public static final ContentBlock ContentInstance = new ContentBlock(0);
   public static final ContentBlock SecondInstance = new ContentBlock(1);
   public final int kind;

   public ContentBlock(final int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(final Object box, final Object composerValue, final Object changedValue) {
      switch(this.kind) {
      case 0: {
         final SheetScope scope = (SheetScope)box;
         final Composer composer = (Composer)composerValue;
         final int changed = ((Number)changedValue).intValue();
         Intrinsics.checkNotNullParameter(scope, "<this>");
         // The mask 17 keeps bit 1 and bit 16, and the group is skipped only when bit 16 is set,
         // bit 1 is clear and the composer may skip. For example, changed = 16 skips but changed =
         // 17 does not.
         if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }

      default: {
         final SheetScope scope = (SheetScope)box;
         final Composer composer = (Composer)composerValue;
         final int changed = ((Number)changedValue).intValue();
         Intrinsics.checkNotNullParameter(scope, "<this>");
         if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
