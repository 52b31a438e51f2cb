/*
 * Receives Android broadcasts for one of two targets, chosen by the kind given to the constructor.
 * With kind 0 the target is an a_2 tracker, whose own g field selects a pair of system actions
 * (charging, battery level or storage level); the matching action becomes TRUE or FALSE for
 * tracker.b. Any other kind treats the target as a BoxService2 and handles idle-mode changes,
 * mode-change requests and close requests. Actions outside the handled set are ignored.
 */
package c3;

import G4.F_2;
import G4.O_2;
import G4.c0_2;

import V2.v_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.PowerManager;

import app.ralsavo.ModeConfig;
import app.status.ServiceStatus;
import app.vpn.BoxService2;
import app.vpn.ClashModeJob;
import app.vpn.ModeStore;

import com.valrilin.android.Application;

import io.nekohasekai.libbox.BoxService;

import w4.j_2;

public final class d_2 extends BroadcastReceiver {

    /**
     * Branch selector for onReceive: 0 means the tracker path, and every other value means the
     * proxy-service path.
     */
    public final int a;

    /**
     * Cast in onReceive to the type its kind implies, so a target of another type fails at the
     * cast rather than here.
     */
    public final Object b;

    /**
     * @param target The target of the operation, matching the specified {@code kind}.
     * @param kind   The case of the receiver.
     */
    public d_2(final Object target, final int kind) {
        this.a = kind;
        this.b = target;
    }

    /* --------------- *
     * (MONITOR) Event *
     * --------------- */

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.a) {

            // MONITOR - Event
            case 0: {
                j_2.e(context, "context");
                j_2.e(intent, "intent");
                final a_2 tracker = (a_2) this.b;
                // The tracker's g picks the action pair: 0 is power/charging, 1 is battery
                // okay/low, and any other value is storage okay/low.
                switch (tracker.g) {

                    // MONITOR - Event - Battery
                    case 0: {
                        j_2.e(intent, "intent");
                        final String action = ((intent != null) ? intent.getAction() : null);
                        // An intent without an action leaves the tracker state unchanged.
                        if (action == null) return;
                        v_2.d().a(b_2.a, "Received ".concat(action));
                        // Both ACTION_POWER_CONNECTED and ACTION_CHARGING give TRUE, and both
                        // disconnect and discharge actions give FALSE; with no default, any other
                        // action changes nothing.
                        switch (action) {
                            case Intent.ACTION_POWER_CONNECTED:
                            case BatteryManager.ACTION_CHARGING:
                                tracker.b(Boolean.TRUE);
                                break;
                            case Intent.ACTION_POWER_DISCONNECTED:
                            case BatteryManager.ACTION_DISCHARGING:
                                tracker.b(Boolean.FALSE);
                                break;
                        }
                        break;
                    }

                    // MONITOR - Event - Battery Not Low
                    case 1: {
                        j_2.e(intent, "intent");
                        final String action = ((intent != null) ? intent.getAction() : null);
                        if (action == null) return;
                        v_2.d().a(c_2.a, "Received " + (intent.getAction()));
                        // Safe to switch on getAction() again, because the null case already
                        // returned above.
                        switch (intent.getAction()) {
                            case Intent.ACTION_BATTERY_OKAY:
                                tracker.b(Boolean.TRUE);
                                break;
                            case Intent.ACTION_BATTERY_LOW:
                                tracker.b(Boolean.FALSE);
                                break;
                        }
                        break;
                    }

                    // MONITOR - Event - Storage Not Low
                    default: {
                        j_2.e(intent, "intent");
                        final String action = ((intent != null) ? intent.getAction() : null);
                        if (action == null) return;
                        v_2.d().a(k_2.a, "Received " + (intent.getAction()));
                        // ACTION_DEVICE_STORAGE_OK gives TRUE and ACTION_DEVICE_STORAGE_LOW gives
                        // FALSE.
                        switch (intent.getAction()) {
                            case Intent.ACTION_DEVICE_STORAGE_OK:
                                tracker.b(Boolean.TRUE);
                                break;
                            case Intent.ACTION_DEVICE_STORAGE_LOW:
                                tracker.b(Boolean.FALSE);
                                break;
                        }
                        break;
                    }
                }
                return;
            }

            // PROXY SERVICE - Event
            default: {
                j_2.e(context, "context");
                j_2.e(intent, "intent");
                final String action = intent.getAction();
                // Switching on a null String would throw, so a missing action returns first.
                if (action == null) return;
                switch (action) {

                    // PROXY SERVICE - Doze Mode
                    case PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED: {
                        PowerManager_ACTION_DEVICE_IDLE_MODE_CHANGED((BoxService2) this.b, intent, context);
                        return;
                    }

                    // PROXY SERVICE - Change Mode
                    case "com.valrilin.android.SET_MODE": {
                        handleSetMode((BoxService2) this.b, intent, context);
                        return;
                    }

                    // PROXY SERVICE - Stop
                    case "com.valrilin.android.SERVICE_CLOSE": {
                        // Falls through to the return below, since this is the last case.
                        handleServiceClose((BoxService2) this.b);
                    }
                }
                return;
            }
        }
    }

    //<editor-fold desc="Proxy Service - Event">
    /* ---------------------------- *
     * PROXY SERVICE - EVENT - DOZE *
     * ---------------------------- */

    private void PowerManager_ACTION_DEVICE_IDLE_MODE_CHANGED(BoxService2 this_, Intent intent, Context context) {
        // Reads the idle state at the time the broadcast arrives rather than from the intent.
        final PowerManager i = ((PowerManager) Application.powerManagerLazy.getValue());
        // Idle mode pauses the box service, and leaving idle mode wakes it.
        if (i.isDeviceIdleMode()) {
            final BoxService boxService = this_.boxService;
            // With no box service yet, the doze change is dropped.
            if (boxService == null) return;
            boxService.pause();
        } else {
            final BoxService boxService = this_.boxService;
            if (boxService == null) return;
            boxService.wake();
        }
    }

    /* ---------------------------- *
     * PROXY SERVICE - EVENT - STOP *
     * ---------------------------- */

    private void handleServiceClose(BoxService2 this_) {
        this_.closeService();
    }

    /* ----------------------------------- *
     * PROXY SERVICE - EVENT - CHANGE MODE *
     * ----------------------------------- */

    private void handleSetMode(BoxService2 this_, Intent intent, Context context) {
        final String modeValue = intent.getStringExtra("mode");
        // A missing "mode" extra is parsed as an empty string, so parseRuleMode always receives a
        // non-null value.
        final ModeConfig mode = ModeConfig.Companion.parseRuleMode(modeValue != null ? modeValue : "");

        // The mode is stored whatever the service status, so a stopped service still keeps the
        // choice.
        ModeStore.setMode(mode);

        // Apply the new mode right away while the service is running
        if (this_.status.c() == ServiceStatus.Started) {
            // Hands a ClashModeJob for the parsed mode and this service to F_2.z; when the status
            // is anything other than Started, only the store is updated.
            F_2.z(c0_2.O, O_2.c, null, new ClashModeJob(mode, this_, null), 2);
        }
    }
    //</editor-fold>
}
