/*
 * Runs as a Kotlin no-argument function from the sheet's add button; the current notice and the
 * typed name are read when it is invoked, not when it is built.
 */
package app.ui.settings;

import app.main.MainViewModel;
import subscription.InstallLink;

/**
 * The install-link sheet's add button: the received link's subscription is stored under the typed
 * name; once it is stored the link is cleared and onAdded runs.
 */
public final class SettingsAction implements kotlin.jvm.functions.Function0<Object> {
    public final MainViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onAdded;
    public final v0.U_2 nameState;

    public SettingsAction(MainViewModel viewModel, kotlin.jvm.functions.Function0 onAdded, v0.U_2 nameState) {
        this.viewModel = viewModel;
        this.onAdded = onAdded;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        Object notice = this.viewModel.noticeState.getValue();
        // The && short-circuits, so addSubscription runs only for an InstallLink notice; when it
        // returns false, the notice stays and onAdded is skipped.
        if (notice instanceof InstallLink
                && this.viewModel.addSubscription((String) this.nameState.getValue(), ((InstallLink) notice).url)) {
            this.viewModel.noticeState.setValue(null);
            this.onAdded.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
