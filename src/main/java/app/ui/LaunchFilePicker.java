/*
 * Hides loading on the view model, then launches the captured launcher. Kind 0 passes a request
 * object built with mode a; any other kind passes a one-pattern MIME array.
 */
package app.ui;

import app.main.MainViewModel;

public final class LaunchFilePicker implements kotlin.jvm.functions.Function0<Object> {
	public final MainViewModel viewModel;
	public final c.h_2 launcher;
	public final int kind;

	public LaunchFilePicker(MainViewModel mainViewModel, c.h_2 activityLauncher, int i7) {
		this.kind = i7;
		this.viewModel = mainViewModel;
		this.launcher = activityLauncher;
	}

	@Override
	public final Object invoke() {
		MainViewModel mainViewModel = this.viewModel;
		c.h_2 activityLauncher = this.launcher;
		switch (this.kind) {
			case 0:
				mainViewModel.hideLoading();
				f.c_2 mode = f.c_2.a;
				e.j_2 pickRequest = new e.j_2();
				pickRequest.a = mode;
				activityLauncher.r0(pickRequest);

				return kotlin.Unit.INSTANCE;
			default:
				mainViewModel.hideLoading();
				activityLauncher.r0(new String[]{"*/*"});
				return kotlin.Unit.INSTANCE;
		}
	}
}
