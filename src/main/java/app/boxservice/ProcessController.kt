package app.boxservice

import android.os.Binder
import android.os.RemoteCallbackList
import androidx.lifecycle.LiveData
import app.ipc.ServiceCallback
import app.lan.RemoteBroadcaster
import app.lan.broadcastCollector
import app.service.AlertType
import app.service.ServiceStatus
import ipc.ServiceBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The binder a bound client gets: the service status, and the callbacks that hear each status
 * change and each start failure, in order, on the main thread.
 */
class ProcessController(private val status: LiveData<ServiceStatus>) :
    Binder(), ServiceBinder, RemoteBroadcaster<ServiceCallback> {

    val process = RemoteCallbackList<ServiceCallback>()
    override val callbacks get() = process
    override val broadcastMutex = Mutex()

    init {
        attachInterface(this, ServiceBinder.DESCRIPTOR)
        status.observeForever { value -> broadcast { it.onStatus(value.ordinal) } }
    }

    override fun asBinder() = this

    override fun getStatus() = (status.value ?: ServiceStatus.Stopped).ordinal

    override fun registerCallback(callback: ServiceCallback) {
        process.register(callback)
    }

    override fun unregisterCallback(callback: ServiceCallback) {
        process.unregister(callback)
    }

    fun sendAlert(type: AlertType, message: String?) {
        broadcast { it.onError(type.ordinal, message) }
    }

    private fun broadcast(work: (ServiceCallback) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) { broadcastCollector(work) }
    }
}
