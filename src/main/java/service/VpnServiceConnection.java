/*
 * Bridges the binder to a ServiceStatusListener. onServiceConnected stores the binder and
 * registers one inner callback, which turns status and alert ordinals into ServiceStatus and
 * AlertType values for the listener. release unregisters that same callback. binder is null before
 * connecting and after a disconnect or release.
 */
package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import app.ipc.ServiceCallback;
import app.service.AlertType;
import app.service.ServiceStatus;

import ipc.ServiceBinder;

/**
 * The client side of the service binder. Once connected, the listener gets the current status,
 * then every change and alert the service reports.
 */
public final class VpnServiceConnection implements ServiceConnection {
    public final Context context;
    public final ServiceStatusListener listener;
    public ServiceBinder binder;
    /**
     * One callback object serves the whole connection, so unregisterCallback in release removes
     * exactly the one that was registered.
     */
    private final StatusCallback callback = new StatusCallback();

    public VpnServiceConnection(Context context, ServiceStatusListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // queryLocalInterface returns the service's own object only when the service runs in this
        // process, and the cast depends on that.
        ServiceBinder connected = (ServiceBinder) service.queryLocalInterface(ServiceBinder.DESCRIPTOR);
        this.binder = connected;
        connected.registerCallback(this.callback);
        // Registration comes before the first read, so a change between the two is still reported,
        // and the listener may then see the same status twice.
        this.listener.onStatusChanged(ServiceStatus.values()[connected.getStatus()]);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // This only drops the reference, so a later release finds no binder and skips
        // unregistering.
        this.binder = null;
    }

    // Stops the reports; the caller unbinds afterwards.
    public final void release() {
        ServiceBinder current = this.binder;
        if (current != null) {
            current.unregisterCallback(this.callback);
        }
        this.binder = null;
    }

    private final class StatusCallback extends Binder implements ServiceCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void onStatus(int status) {
            // status is an ordinal, e.g. 0 maps to ServiceStatus.values()[0]. A number outside the
            // range throws ArrayIndexOutOfBoundsException.
            listener.onStatusChanged(ServiceStatus.values()[status]);
        }

        @Override
        public void onError(int type, String message) {
            listener.onLogMessage(AlertType.values()[type], message);
        }
    }
}
