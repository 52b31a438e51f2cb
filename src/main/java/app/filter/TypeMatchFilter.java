/*
 * A two-argument function: applied left to right over a sequence, starting from some value, it
 * ends with the last element of the wanted type, or with the starting value if none match.
 */
package app.filter;

import A2.n_2;
import A2.u_2;

import B4.e_2;

import kotlin.jvm.internal.Lambda;

public final class TypeMatchFilter extends Lambda<Object> implements e_2 {
   public static final TypeMatchFilter FIRST_FILTER = new TypeMatchFilter(2, 0);
   public static final TypeMatchFilter SECOND_FILTER = new TypeMatchFilter(2, 1);
   public final int variant;

   public TypeMatchFilter(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   // Keeps the element if it has the wanted type, else the previous value.
   @Override
   public final Object i(Object previous, Object element) {
      // Variant 0 keeps u_2 instances; any other value keeps n_2 ones.
      switch (variant) {
         case 0: {
            // An element that isn't a t2.l_2 fails this cast with ClassCastException.
            t2.l_2 candidate = (t2.l_2) element;
            return candidate instanceof u_2 ? candidate : previous;
         }
         default: {
            t2.l_2 candidate = (t2.l_2) element;
            return candidate instanceof n_2 ? candidate : previous;
         }
      }
   }
}
