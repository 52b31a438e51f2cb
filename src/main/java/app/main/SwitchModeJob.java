/*
 * Job that applies a ProxyMode through Libbox: a() copies the job onto a new continuation, i()
 * makes such a copy and runs e() once with Unit, and e() does the work.
 */
package app.main;

import android.util.Log;

import io.nekohasekai.libbox.Libbox;

import app.core.CoreState;
import app.routing.ProxyMode;

public final class SwitchModeJob extends u4.i implements B4.e_2 {
    public final ProxyMode mode;
    public final MainViewModel viewModel;

    public SwitchModeJob(ProxyMode proxyMode, MainViewModel mainViewModel, s4.c_2 continuation) {
        super(2, continuation);
        this.mode = proxyMode;
        this.viewModel = mainViewModel;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new SwitchModeJob(this.mode, this.viewModel, continuation);
    }

    @Override
    public final Object e(Object obj) {
        B.d_2.V(obj);
        try {
            P4.c0_2 state = CoreState.state;
            ProxyMode proxyMode = this.mode;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(proxyMode, "mode");
            String clashMode = proxyMode.clashMode;
            // Each call gets its own standalone command client; the clash mode is set first, then
            // open connections are closed with a second client.
            Libbox.newStandaloneCommandClient().setClashMode(clashMode);
            Libbox.newStandaloneCommandClient().closeConnections();
        } catch (Exception e) {
            Log.w("MainViewModel", "switching the mode failed: " + e.getMessage());
            this.viewModel.showError(new ErrorMessage(2131755169));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override // B4.e_2
    public final Object i(Object obj, Object obj2) {
        SwitchModeJob job = (SwitchModeJob) a(obj, (s4.c_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.e(unit);
        return unit;
    }
}
