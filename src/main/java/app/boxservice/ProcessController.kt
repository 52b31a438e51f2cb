package app.boxservice

import android.os.Binder
import android.os.RemoteCallbackList
import androidx.lifecycle.LiveData
import app.ipc.ServiceCallback
import app.service.ServiceStatus
import app.session.SwitchLambda
import ipc.ServiceBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The binder a bound client gets: the service status, and the callbacks that hear each status
 * change and each start failure, in order, on the main thread.
 */
class ProcessController(private val status: LiveData<ServiceStatus>) : Binder(), ServiceBinder, ServiceHost {

    val process = RemoteCallbackList<ServiceCallback>()
    override val callbacks get() = process
    override val broadcastMutex = Mutex()

    init {
        attachInterface(this, ServiceBinder.DESCRIPTOR)
        // Each status is broadcast to the clients (kind 8 launches the report of kind 9).
        val report = SwitchLambda(this, 8)
        status.observeForever { report.j(it) }
    }

    override fun asBinder() = this

    override fun getStatus() = (status.value ?: ServiceStatus.Stopped).ordinal

    override fun registerCallback(callback: ServiceCallback) {
        process.register(callback)
    }

    override fun unregisterCallback(callback: ServiceCallback) {
        process.unregister(callback)
    }

    // The clients hear why a start failed (kind 7 sends the reason and its message).
    fun sendAlert(error: ProbeException) {
        GlobalScope.launch(Dispatchers.Main, block = BroadcastEmitter(this, SwitchLambda(error, 7)))
    }
}
