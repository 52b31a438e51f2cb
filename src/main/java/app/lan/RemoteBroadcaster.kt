/*
 * Contract for classes that broadcast to RemoteCallbackList clients, with a mutex that serializes
 * the broadcasts.
 */
package app.lan

import android.os.IInterface
import android.os.RemoteCallbackList
import kotlinx.coroutines.sync.Mutex

/** A holder of remote callbacks that [broadcastCollector] walks one broadcast at a time. */
interface RemoteBroadcaster<T : IInterface> {
    val callbacks: RemoteCallbackList<T>
    val broadcastMutex: Mutex
}
