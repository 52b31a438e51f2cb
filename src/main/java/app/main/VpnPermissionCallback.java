/*
 * One result callback serves two launchers, chosen by kind. Kind 0 takes a Boolean result and asks
 * VpnService.prepare whether VPN consent is still needed. It launches the returned consent intent
 * through the activity's vpnPermissionLauncher, or starts the service at once when none is
 * returned. Any other kind takes an ActivityResult: RESULT_OK (-1) starts the service, and
 * anything else posts a RequestVPNPermission alert to the view model.
 */
package app.main;

import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrilin.android.ui.MainActivity;

import app.boxservice.RalsaVoManager;
import app.service.AlertType;
import kotlin.jvm.internal.Intrinsics;

public final class VpnPermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public VpnPermissionCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                int version = MainActivity.version;
                mainActivity.getClass();
                // prepare returns null when this app already holds VPN consent, so the service can
                // start without asking.
                Intent prepare = VpnService.prepare(mainActivity);
                if (prepare != null) {
                    mainActivity.vpnPermissionLauncher.launch(prepare);
                    return;
                }
                RalsaVoManager.start(true);
                return;
            default:
                ActivityResult result = (ActivityResult) obj;
                int version2 = MainActivity.version;
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    RalsaVoManager.start(true);
                    return;
                } else {
                    MainViewModel viewModel = mainActivity.getViewModel();
                    // Sets alertState instead of retrying, leaving the next step to whatever UI
                    // observes the alert.
                    ServiceAlert alert = new ServiceAlert(AlertType.RequestVPNPermission, null);
                    viewModel.alertState.setValue(alert);
                    return;
                }
        }
    }
}
