/*
 * Callback pair for MainActivity's VPN start flow: kind 0 checks VPN consent and either launches
 * the system consent intent or starts the core service, and any other kind handles the launch
 * result, starting the core on success or posting a permission request on the view model
 * otherwise.
 */
package app.main;

import android.content.Intent;
import android.net.VpnService;

import com.valrilin.android.ui.MainActivity;

import app.core.CoreService;
import app.core.CoreServiceControl;

import app.service.VpnAction;

public final class VpnPermissionHandler implements e.b_2 {
    public final int kind;
    public final MainActivity activity;

    public VpnPermissionHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // e.b_2
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                int stability = MainActivity.stability;
                MainActivity mainActivity = this.activity;
                mainActivity.getClass();
                // VpnService.prepare returns an intent while the user still has to grant VPN
                // consent and null once it is granted, so null goes straight to start(true).
                Intent prepare = VpnService.prepare(mainActivity);
                if (prepare != null) {
                    mainActivity.vpnPermissionLauncher.G0(prepare);
                    return;
                } else {
                    CoreServiceControl control = CoreService.control;
                    CoreServiceControl.start(true);
                    return;
                }
            default:
                e.a_2 result = (e.a_2) obj;
                int stability2 = MainActivity.stability;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                // Only a P of exactly -1 starts the core; every other value emits a ConnectRequest
                // with RequestVPNPermission and a null second argument.
                if (result.P == -1) {
                    CoreServiceControl control2 = CoreService.control;
                    CoreServiceControl.start(true);
                    return;
                } else {
                    MainViewModel viewModel = this.activity.getViewModel();
                    ConnectRequest request = new ConnectRequest(VpnAction.RequestVPNPermission, null);
                    viewModel.connectRequest.k(null, request);
                    return;
                }
        }
    }
}
