/*
 * Composes the activity's top level in two stages. Mode 1 reads the view model's ui and place
 * flows and asks SolarThemeProvider.placeMatches whether the theme mode matches the place. It then
 * wraps content in SwitchKt.Switch with that result. Mode 0 provides dark or light TvComponentsKt
 * colors through contentLocal and renders ConnectContent mode 0.
 */
package app.main;

import app.ui.SolarThemeProvider;

import com.valrilin.android.ui.MainActivity;

import app.proxy2.Place;
import app.session.TvComponentsKt;
import app.ticker.SwitchKt;
import app.widget.AppUtils;

public final class MainContent implements B4.e_2 {
   public final int mode;
   public final MainActivity activity;
   public final boolean $darkMode;

   /**
    * Argument order alone picks the mode: (activity, flag) gives mode 1 and (flag, activity) gives
    * mode 0. Swapping the arguments changes what is drawn.
    */
   public MainContent(MainActivity activity, boolean darkMode) {
      this.mode = 1;
      this.activity = activity;
      this.$darkMode = darkMode;
   }

   public MainContent(boolean darkMode, MainActivity activity) {
      this.mode = 0;
      this.$darkMode = darkMode;
      this.activity = activity;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      boolean darkMode = this.$darkMode;
      MainActivity activity = this.activity;
      switch (mode) {
         case 0: {
            v0.o_2 composer = (v0.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               // In mode 0, $darkMode only picks darkColors or lightColors.
               v0.d_2.a(TvComponentsKt.contentLocal.a(darkMode ? TvComponentsKt.darkColors : TvComponentsKt.lightColors),
                     D0.d_2.d(-1658861146, new ConnectContent(activity, 0), composer), composer, 56);
            }

            return unit;
         }
         default: {
            v0.o_2 composer = (v0.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               MainViewModel viewModel = activity.getViewModel();
               v0.L0_2 uiState = v0.d_2.x(viewModel.uiFlow, composer);
               v0.L0_2 placeState = v0.d_2.x(viewModel.placeFlow, composer);
               composer.W(759426636);
               // If the flag is true, a mode-0 MainContent is nested, built with the placeMatches
               // result. If false, ShowStatusRoutine is launched and ConnectContent mode 1 is
               // shown.
               if (darkMode) {
                  boolean matches = SolarThemeProvider.placeMatches(((Prefs) uiState.getValue()).themeMode, (Place) placeState.getValue(), composer, 384, 0);
                  SwitchKt.Switch(48, D0.d_2.d(-1672518426, new MainContent(matches, activity), composer), composer, matches);
                  composer.p(false);
               } else {
                  // The group opened by W(759426636) is closed exactly once on each path: here,
                  // before the routine's own group; on the other path, after Switch.
                  composer.p(false);
                  boolean matches = SolarThemeProvider.placeMatches(((Prefs) uiState.getValue()).themeMode, (Place) placeState.getValue(), composer, 0, 4);
                  Boolean effectKey = matches;
                  composer.W(759446288);
                  boolean changed = composer.g(matches) | composer.h(activity);
                  Object routine = composer.K();
                  // A new routine is stored when g(matches) or h(activity) is true, or when K
                  // returns the sentinel. For example, a match of true yields a routine that
                  // applies the style for true.
                  if (changed || routine == v0.l_2.a) {
                     routine = new ShowStatusRoutine(matches, activity, null);
                     composer.g0(routine);
                  }

                  B4.e_2 block = (B4.e_2) routine;
                  composer.p(false);
                  v0.d_2.f(block, effectKey, composer);
                  SwitchKt.Switch(48, D0.d_2.d(-1147676469, new ConnectContent(activity, 1), composer), composer, matches);
               }
            }

            return unit;
         }
      }
   }
}
