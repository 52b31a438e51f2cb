/*
 * Draws one of five fixed pieces of content, chosen by the kind given at construction. Kind 0
 * draws an arrow icon tinted with the color scheme's primary color. Kinds 1 to 4 draw a line of
 * text from i3.f_2.f0 with s0.d3_2.b defaults. i receives a composer and an integer change mask
 * and returns Unit.
 */
package app.group;

import java.util.ArrayList;

import app.ticker.SwitchKt;

public final class IconOrTextContent implements B4.e_2 {
   public static final IconOrTextContent ARROW_BACK_ICON = new IconOrTextContent(0);
   public static final IconOrTextContent FIRST_TEXT_ITEM = new IconOrTextContent(1);
   public static final IconOrTextContent SECOND_TEXT_ITEM = new IconOrTextContent(2);
   public static final IconOrTextContent THIRD_TEXT_ITEM = new IconOrTextContent(3);
   public static final IconOrTextContent LAST_TEXT_ITEM = new IconOrTextContent(4);
   /**
    * Selects the branch in i. Kinds 0 to 3 have their own case; 4 and any other value fall to the
    * default text case.
    */
   public final int kind;

   public IconOrTextContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (kind) {
         case 0: {
            v0.o_2 composer = (v0.o_2) composerArg;
            // Drawing is bypassed only when the low two bits of the mask equal 2 and composer.B()
            // is true. For example, a mask of 6 gives 6 & 3 = 2 and then calls P, while a mask of
            // 3 gives 3 and draws.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               // The arrow icon is built once and cached.
               U0.f_2 icon = a3.u_2.e;
               // A null a3.u_2.e means no earlier draw has built the vector. The result of
               // builder.b() is stored there and also used directly below, so this draw does not
               // read the field again.
               if (icon == null) {
                  U0.e_2 builder = new U0.e_2("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                  int fillType = U0.G_2.a;
                  O0.W_2 fill = new O0.W_2(O0.v_2.b);
                  D.n0_2 path = new D.n0_2(2, false);
                  path.l(20.0F, 11.0F);
                  ArrayList nodes = path.P;
                  nodes.add(new U0.l_2(7.83F));
                  path.k(5.59F, -5.59F);
                  path.j(12.0F, 4.0F);
                  path.k(-8.0F, 8.0F);
                  path.k(8.0F, 8.0F);
                  path.k(1.41F, -1.41F);
                  path.j(7.83F, 13.0F);
                  nodes.add(new U0.l_2(20.0F));
                  path.r(-2.0F);
                  path.a();
                  U0.e_2.a(builder, nodes, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                  icon = a3.u_2.e = builder.b();
               }

               // The icon gets, as its second argument, the string i3.f_2.f0 returns for this id,
               // plus the primary color from SwitchKt.getColorScheme(composer).
               s0.E0_2.a(icon, i3.f_2.f0(2131755037, composer), null, SwitchKt.getColorScheme(composer).primary, composer, 0, 4);
            }

            return unit;
         }
         case 1: {
            v0.o_2 composer = (v0.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               // Cases 1 to 3 and the default differ only in the id passed to i3.f_2.f0. Every
               // other argument, including the trailing 131070, is the same.
               s0.d3_2.b(i3.f_2.f0(2131755311, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, null, composer, 0, 0, 131070);
            }

            return unit;
         }
         case 2: {
            v0.o_2 composer = (v0.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               s0.d3_2.b(i3.f_2.f0(2131755312, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, null, composer, 0, 0, 131070);
            }

            return unit;
         }
         case 3: {
            v0.o_2 composer = (v0.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               s0.d3_2.b(i3.f_2.f0(2131755323, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, null, composer, 0, 0, 131070);
            }

            return unit;
         }
         default: {
            v0.o_2 composer = (v0.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               s0.d3_2.b(i3.f_2.f0(2131755324, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, null, composer, 0, 0, 131070);
            }

            return unit;
         }
      }
   }
}
