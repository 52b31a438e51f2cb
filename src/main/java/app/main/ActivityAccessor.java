package app.main;

import com.valrilin.android.ui.MainActivity;

public final class ActivityAccessor extends C4.l_2 implements B4.a_2 {
   public final int mode;
   public final MainActivity activity;

   public ActivityAccessor(MainActivity activity, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
   }

   /**
    * Mode 0 returns the lazily held view-model store, mode 1 returns e(), and any other mode
    * returns a().
    */
   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            return (androidx.lifecycle.e0_2) this.activity.viewModelStoreLazy.getValue();
         case 1:
            return this.activity.e();
         default:
            return this.activity.a();
      }
   }
}
