/*
 * Wraps one of six MainViewModel actions as a Function0 chosen by kind, each reading or writing
 * the shared state value before or after calling the view model.
 */
package app.ui;

import java.time.format.DateTimeFormatter;

public final class ToggleTask implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final v0.U_2 state;
    public final app.main.MainViewModel viewModel;


    public ToggleTask(int kind, v0.U_2 state, app.main.MainViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        app.main.MainViewModel viewModel = this.viewModel;
        v0.U_2 state = this.state;
        switch (this.kind) {
            // Kinds 0 and 1 do the same thing: hide loading, then set the state to true.
            case 0:
                viewModel.hideLoading();
                state.setValue(Boolean.TRUE);
                return result;
            case 1:
                viewModel.hideLoading();
                state.setValue(Boolean.TRUE);
                return result;
            case 2:
                DateTimeFormatter formatter = app.settings.BackupScreens.compactStampFormatter;
                // A restore starts only when testResultState holds a RestoreState that is not
                // busy. It is marked busy before restoreBackup runs, so a second invocation in the
                // meantime does nothing. The Boolean held in state is passed on as
                // dryFileMismatch.
                boolean dryFileMismatch = ((Boolean) state.getValue()).booleanValue();
                kotlinx.coroutines.flow.MutableStateFlow busyState = viewModel.testResultState;
                app.main.RestoreState current = (app.main.RestoreState) busyState.getValue();
                if (current != null) {
                    app.main.RestoreState restoreState = !current.busy ? current : null;
                    if (restoreState != null) {
                        busyState.setValue(app.main.RestoreState.withBusy(restoreState, true));
                        ViewModelJobs.restoreBackup(viewModel, restoreState, dryFileMismatch);
                    }
                }
                return result;
            case 3:
                // The state is cleared before resetAll starts.
                state.setValue(Boolean.FALSE);
                viewModel.getClass();
                ViewModelJobs.resetAll(viewModel);
                return result;
            case 4:
                // Passes the negation of the current autoConnect value to setAutoConnect.
                viewModel.setAutoConnect(!((app.main.Prefs) state.getValue()).autoConnect);
                return result;
            default:
                app.rules.ServiceEvent[] entries = app.rules.ServiceEvent.values();
                app.rules.ServiceEvent currentMode = (app.rules.ServiceEvent) state.getValue();
                // Cycles to the next ServiceEvent and wraps from the last back to the first. With
                // four constants, ordinal 3 gives (3 + 1) % 4 = 0.
                app.rules.ServiceEvent nextMode = entries[(currentMode.ordinal() + 1) % entries.length];
                viewModel.setRunMode(nextMode);
                return result;
        }
    }
}
