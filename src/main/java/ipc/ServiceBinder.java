/*
 * Defines the binder contract that both ends share. A client looks it up by DESCRIPTOR, reads
 * getStatus and registers a callback for changes.
 */
package ipc;

import android.os.IInterface;

import app.ipc.ServiceCallback;

/**
 * The interface behind the service's binder: the current status ordinal, and the callbacks that
 * hear each change.
 */
public interface ServiceBinder extends IInterface {
    String DESCRIPTOR = "com.valrilin.android.ServiceBinder";

    /**
     * Returns an index into ServiceStatus.values(), which is how VpnServiceConnection reads it.
     */
    int getStatus();

    void registerCallback(ServiceCallback callback);

    void unregisterCallback(ServiceCallback callback);
}
