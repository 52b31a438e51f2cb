package app.main;

import com.valrilin.android.ui.MainActivity;

public final class ActivityAccessor extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
   public final int mode;
   public final MainActivity activity;

   public ActivityAccessor(MainActivity activity, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
   }

   /**
    * Mode 0 returns the activity's view-model factory, mode 1 its view-model store, and any other
    * mode its creation extras.
    */
   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            return this.activity.getDefaultViewModelProviderFactory();
         case 1:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
