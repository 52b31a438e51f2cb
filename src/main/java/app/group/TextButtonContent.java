/*
 * Draws one text label, chosen by the shared instance's kind field, through B4.f_2's
 * three-argument h: a receiver scope, a composer and an integer change mask, returning Unit. Kinds
 * 0, 1, 3, 4 and the default take an e0.n0_2 scope checked under the name $this$TextButton. Kind 2
 * takes an f0.b_2 scope checked as $this$item.
 */
package app.group;

import app.ticker.SwitchKt;

public final class TextButtonContent implements B4.f_2 {
   public static final TextButtonContent BACK_LABEL = new TextButtonContent(0);
   public static final TextButtonContent CLOSE_LABEL = new TextButtonContent(1);
   public static final TextButtonContent HEADER_LABEL = new TextButtonContent(2);
   public static final TextButtonContent CONFIRM_LABEL = new TextButtonContent(3);
   public static final TextButtonContent LINK_LABEL = new TextButtonContent(4);
   public static final TextButtonContent SHORT_LABEL = new TextButtonContent(5);
   /**
    * Values 0 to 4 have their own case. The value 5, used by SHORT_LABEL, and any other value run
    * the default case.
    */
   public final int kind;

   public TextButtonContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
      switch (kind) {
         case 0: {
            e0.n0_2 scope = (e0.n0_2) scopeArg;
            v0.o_2 composer = (v0.o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            // checkNotNullParameter throws before anything is drawn if the scope is null. After
            // that check, the scope is not used in this case.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            // The mask is tested with 17 rather than 3 here. Drawing is bypassed only when bit 16
            // is set, bit 1 is clear and composer.B() is true. So masks 16 and 48 (48 & 17 = 16)
            // can bypass, while a mask of 17 draws.
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               s0.d3_2.b(i3.f_2.f0(2131755050, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            e0.n0_2 scope = (e0.n0_2) scopeArg;
            v0.o_2 composer = (v0.o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               s0.d3_2.b(i3.f_2.f0(2131755044, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            // Kind 2 casts to f0.b_2, so passing it the e0.n0_2 scope the other kinds use fails
            // with ClassCastException.
            f0.b_2 scope = (f0.b_2) scopeArg;
            v0.o_2 composer = (v0.o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               String text = i3.f_2.f0(2131755315, composer);
               // Unlike the others, this label passes the scheme's outline color, E.e_2.z(14) as
               // the fourth argument, and a modifier from a_2.j on H0.n_2.a with 16 and 8. It also
               // passes 3120 and 131056 where the plain cases pass 0 and 131070.
               long color = SwitchKt.getColorScheme(composer).outline;
               long fontSize = E.e_2.z(14);
               s0.d3_2.b(text, androidx.compose.foundation.layout.a_2.j(H0.n_2.a, 16, 8), color, fontSize, null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            e0.n0_2 scope = (e0.n0_2) scopeArg;
            v0.o_2 composer = (v0.o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               // Kind 3 passes the scheme's error color and E.e_2.z(16). Kind 4 below passes the
               // error color alone, with 0L in the fourth slot.
               s0.d3_2.b(i3.f_2.f0(2131755297, composer), null, SwitchKt.getColorScheme(composer).error, E.e_2.z(16), null, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            e0.n0_2 scope = (e0.n0_2) scopeArg;
            v0.o_2 composer = (v0.o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               s0.d3_2.b(i3.f_2.f0(2131755041, composer), null, SwitchKt.getColorScheme(composer).error, 0L, null, null, null, 0L,
                     null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            e0.n0_2 scope = (e0.n0_2) scopeArg;
            v0.o_2 composer = (v0.o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               // The default case follows the same plain text pattern as kinds 0 and 1 and differs
               // only in the id.
               s0.d3_2.b(i3.f_2.f0(2131755038, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, null, composer, 0, 0, 131070);
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
