/*
 * Binder callback that the service invokes on a bound client; both calls carry enum ordinals, not
 * enum values.
 */
package app.ipc;

import android.os.IInterface;

/**
 * What the service tells a bound client: each status (its ordinal) and each alert (the AlertType
 * ordinal and its message).
 */
public interface ServiceCallback extends IInterface {
    void onStatus(int status);

    void onError(int type, String message);
}
