/*
 * A two-argument routine that passes the activity and a style chosen by its captured flag to
 * b.p_2.a. a makes a copy with a new completion, and i runs that copy straight away.
 */
package app.main;

import com.valrilin.android.ui.MainActivity;

public final class ShowStatusRoutine extends u4.i implements B4.e_2 {
   public final boolean $darkMode;
   public final MainActivity activity;

   public ShowStatusRoutine(boolean darkMode, MainActivity activity, s4.c_2 completion) {
      super(2, completion);
      this.$darkMode = darkMode;
      this.activity = activity;
   }

   @Override
   public final s4.c_2 a(Object value, s4.c_2 completion) {
      return new ShowStatusRoutine(this.$darkMode, this.activity, completion);
   }

   @Override
   public final Object e(Object result) {
      // throwOnFailure rethrows first if result carries a failure, so no style is applied in that
      // case.
      kotlin.ResultKt.throwOnFailure(result);
      b.O_2 style;
      if (this.$darkMode) {
         // true gives b.O_2(2, b.N_2.R) and false gives b.O_2(1, b.N_2.S). The one chosen style
         // fills both style arguments of b.p_2.a.
         style = new b.O_2(2, b.N_2.R);
      } else {
         style = new b.O_2(1, b.N_2.S);
      }

      b.p_2.a(this.activity, style, style);
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Object i(Object scope, Object completion) {
      ShowStatusRoutine routine = (ShowStatusRoutine) this.a((M4.C_2) scope, (s4.c_2) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      routine.e(unit);
      return unit;
   }
}
