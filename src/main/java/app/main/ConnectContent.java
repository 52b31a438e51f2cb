/*
 * Composes a screen for the activity's view model and hands it two callbacks kept across
 * recompositions. For each callback, the composer's K gives back any stored object; a new one is
 * built and passed to g0 only when needed, so later passes reuse the same objects. The two modes
 * run the same steps with different group keys and targets.
 */
package app.main;

import com.valrilin.android.ui.MainActivity;

import app.camera2.WidgetUi;
import app.rules.AppHelpers;
import app.rules.ServiceFactory;

/**
 * Two-way body picked by mode. Mode 0 renders AppHelpers.MainScreen (the TV home), and any other mode
 * renders WidgetUi.ConnectionContent. Both get the same view model, connect reference and factory.
 */
public final class ConnectContent implements B4.e_2 {
   public final MainActivity activity;
   public final int mode;

   public ConnectContent(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      v0.O_2 empty = v0.l_2.a;
      MainActivity activity = this.activity;
      switch (mode) {
         case 0: {
            v0.o_2 composer = (v0.o_2) composerArg;
            // The body is replaced by P only when (mask & 3) == 2 and composer.B() is true. For
            // example, masks 0 and 1 run the body.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               MainViewModel viewModel = activity.getViewModel();
               composer.W(1486114150);
               MainActivity owner = this.activity;
               boolean changed = composer.h(owner);
               Object connect = composer.K();
               // The reference is rebuilt when composer.h(owner) is true or when K returns the
               // sentinel v0.l_2.a. Either way, the stored reference then points at connect on the
               // current activity.
               if (changed || connect == empty) {
                  MainViewActions reference = new MainViewActions(0, owner, MainActivity.class, "connect", "connect()V", 0, 1);
                  composer.g0(reference);
                  connect = reference;
               }

               kotlin.jvm.functions.Function0 onConnect = (kotlin.jvm.functions.Function0) connect;
               // Each W is closed by p(false) before the next W and before the screen call. Adding
               // another remembered value means adding both calls.
               composer.p(false);
               composer.W(1486114994);
               Object factory = composer.K();
               // ServiceFactory is built from a number alone, with no activity, so it is rebuilt
               // only when K returns the sentinel and never checked with h.
               if (factory == empty) {
                  factory = new ServiceFactory(22);
                  composer.g0(factory);
               }

               kotlin.jvm.functions.Function0 onFactory = (kotlin.jvm.functions.Function0) factory;
               composer.p(false);
               AppHelpers.MainScreen(viewModel, onConnect, onFactory, composer, 384);
            }

            return unit;
         }
         default: {
            v0.o_2 composer = (v0.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               MainViewModel viewModel = activity.getViewModel();
               composer.W(237805511);
               MainActivity owner = this.activity;
               boolean changed = composer.h(owner);
               Object connect = composer.K();
               if (changed || connect == empty) {
                  // Apart from the W keys, this case differs from case 0 only in the last
                  // MainViewActions argument (2, not 1), in ServiceFactory(23), and in calling
                  // WidgetUi.mainScreen.
                  MainViewActions reference = new MainViewActions(0, owner, MainActivity.class, "connect", "connect()V", 0, 2);
                  composer.g0(reference);
                  connect = reference;
               }

               kotlin.jvm.functions.Function0 onConnect = (kotlin.jvm.functions.Function0) connect;
               composer.p(false);
               composer.W(237806355);
               Object factory = composer.K();
               if (factory == empty) {
                  factory = new ServiceFactory(23);
                  composer.g0(factory);
               }

               kotlin.jvm.functions.Function0 onFactory = (kotlin.jvm.functions.Function0) factory;
               composer.p(false);
               WidgetUi.mainScreen(viewModel, onConnect, onFactory, composer, 384);
            }

            return unit;
         }
      }
   }
}
