/*
 * Runs one of six view-model actions behind a single Function0, chosen by variant, all sharing one
 * state holder and one MainViewModel. Variants 0 and 1 both reset transient state and set the
 * holder to TRUE. Variant 2 starts a RuleFilterSync and 3 launches a ConfirmActionCoroutine.
 * Variant 4 inverts autoConnect, and the default cycles ProxyMode.
 */
package app.rules;

import java.time.format.DateTimeFormatter;

import app.main.ConfirmActionCoroutine;
import app.main.MainViewModel;
import app.main.RuleFilterSync;
import app.main.SettingsState;
import app.main.SyncState;
import app.routing.ProxyMode;
import app.ui.actions.DateFormats;

public final class ToggleAction implements kotlin.jvm.functions.Function0<Object> {
   public final int variant;
   public final MainViewModel viewModel;
   public final v0.U_2 state;

   public ToggleAction(int variant, v0.U_2 state, MainViewModel viewModel) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      MainViewModel viewModel = this.viewModel;
      v0.U_2 state = this.state;
      switch (this.variant) {
         case 0:
            viewModel.resetTransientState();
            state.setValue(Boolean.TRUE);
            return unit;
         case 1:
            viewModel.resetTransientState();
            state.setValue(Boolean.TRUE);
            return unit;
         case 2:
            DateTimeFormatter formatter = DateFormats.FORMATTER;
            boolean checked = (Boolean) state.getValue();
            P4.c0_2 syncState = viewModel.syncState;
            SyncState current = (SyncState) syncState.getValue();
            // A sync starts only when a SyncState exists and is not running. The stored state is
            // first replaced by a running copy, so a second invoke before the coroutine progresses
            // finds it running and does nothing.
            if (current != null) {
               SyncState idle;
               if (current.running) {
                  idle = null;
               } else {
                  idle = current;
               }

               if (idle != null) {
                  syncState.k(null, SyncState.copyRunning(current, true));
                  // The coroutine gets the state from before it was marked running, together with
                  // the checked value read from the holder.
                  RuleFilterSync sync = new RuleFilterSync(null, viewModel, current, checked);
                  viewModel.launch(sync);
               }
            }

            return unit;
         case 3:
            // The holder is set to FALSE before the confirmation coroutine is launched.
            state.setValue(Boolean.FALSE);
            ConfirmActionCoroutine confirm = new ConfirmActionCoroutine(viewModel, null);
            viewModel.launch(confirm);
            return unit;
         case 4:
            // Passes the opposite of the autoConnect flag in the SettingsState held by state.
            viewModel.groupSelectionState(!((SettingsState) state.getValue()).autoConnect);
            return unit;
         default:
            v4.a_2 entries = ProxyMode.ENTRIES;
            // Steps to the next ProxyMode as (ordinal + 1) % count, so the last entry wraps back
            // to the first.
            ProxyMode next = (ProxyMode) entries.get((((ProxyMode) state.getValue()).ordinal() + 1) % entries.a());
            viewModel.setProxyMode(next);
            return unit;
      }
   }
}
