/*
 * Runs the command-server handler that starts, reloads and stops the core on behalf of a hosting
 * Android service, and reports progress through a status LiveData. A start begins in
 * onStartCommand, which sets the state to Starting, bumps startId and launches startSequence.
 * startCoroutine then opens the CommandServer, builds and checks the config with loadConfig, and
 * passes it to startCoreService. Reloads come through serviceReload, and stops through stopService
 * or serviceStop. Every start or reload failure goes to handleStartFailure, which calls
 * closeResources to release the descriptor and the command server and to clear the shared proxy
 * fields.
 */
package app.boxservice

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.receivers.ServiceCloseReceiver
import app.remote.errorMessageRes
import app.support.AppHelpers
import app.rules.ConfigError
import app.rules.DirectionDecision
import app.rules.NodeError
import app.rules.ParseError
import app.rules.ProxyChecks
import app.rules.SourceError
import app.rules.StateHolder
import app.rules.TimeoutError
import app.rules.WhereaboutsResolver
import app.settings2.AppSettings
import app.service.AlertType
import app.service.ServiceStatus
import app.config.ConfigRepository
import app.widgets.ServiceWidgets
import app.lan.NetworkMonitor
import com.valrilin.android.Application
import com.valrilin.android.R
import com.valrilin.android.bg.VPNService
import com.valrilin.android.core.AppUpdates
import com.valrilin.android.ui.MainActivity
import go.Seq
import io.nekohasekai.libbox.CommandServer
import io.nekohasekai.libbox.CommandServerHandler
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.Notification
import io.nekohasekai.libbox.OverrideOptions
import io.nekohasekai.libbox.PlatformInterface
import io.nekohasekai.libbox.SystemProxyStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.TimeUnit

// The command-server handler registered with soldaren; drives start, reload and stop of the core.
class BoxService(
    @JvmField val service: Service,
    pi: PlatformInterface,
) : CommandServerHandler {

    // The platform interface, which is also the hosting service.
    val platform: Service = pi as Service

    // The service status LiveData.
    @JvmField
    val stateLiveData = MutableLiveData<ServiceStatus>(ServiceStatus.Stopped)

    val stateObserver = ActiveProfileObserver()

    /**
     * observeForever ignores lifecycle, so onDestroy must remove the observer or it keeps
     * receiving status changes after the service is gone.
     */
    init {
        stateLiveData.observeForever(stateObserver)
    }

    /**
     * Shares the same status LiveData as the notifier and the observer, so each of them sees every
     * state change.
     */
    @JvmField
    val processController = ProcessController(stateLiveData)

    // The notification reflecting the state.
    val serviceNotifier = ItemPosition(stateLiveData, service)

    /**
     * Registered in onStartCommand and unregistered in stopService; receiverRegistered keeps it
     * from being registered twice or unregistered when it is not registered.
     */
    val closeReceiver = ServiceCloseReceiver(this)

    // Held while a start sequence runs; onStartCommand only tries to take it.
    val connectivityChecker = Mutex()

    /**
     * Its job is launched at most once, in prepareStart while job is null; stop() is called on
     * reload and in closeResources.
     */
    val configLoader = TrafficRecorder(ConfigRepository.getInstance())

    /**
     * Closed and nulled in closeResources; a reload detaches the old descriptor and closes it only
     * after the new core start has been attempted.
     */
    @JvmField
    var tunDescriptor: ParcelFileDescriptor? = null
    /**
     * Set only after start() succeeds. While it is null, startCoreService throws
     * StartCommandServer and writeLog drops its messages.
     */
    var commandServer: CommandServer? = null

    /**
     * True only after startOrReloadService returns. It gates closeService in closeResources and
     * makes reloadCoroutine return at once when no core is running.
     */
    @Volatile
    var serviceStarted = false

    // Whether the close receiver is registered.
    var receiverRegistered = false

    /**
     * Set by stopService and cleared by onStartCommand. Checks after loadConfig stop a start or
     * reload that is already under way, and handleStartFailure skips the user alert while it is
     * set.
     */
    @Volatile
    var closing = false

    /**
     * Incremented on each accepted start; the value captured at launch is passed to
     * tunRecoveryCoroutine, updateRouting and stopSequence.
     */
    @JvmField
    @Volatile
    var startId = 0

    var pendingStop = false

    /**
     * Taken from the "from_app" extra, and false when there is no intent; reloadCoroutine forces
     * it to true.
     */
    @Volatile
    var fromApp = true

    // The started-by-user setting as it was before this start; restored when the start fails.
    @Volatile
    var proxyEnabled = false

    /**
     * refreshRules does nothing while this is null; closeResources clears it.
     */
    @Volatile
    var activeConfig: DirectionDecision? = null
    /**
     * Holds the selected name, or the loading string when that name is empty, before publishStatus
     * or startTunSetup runs.
     */
    var statusMessage = ""

    suspend fun startCoroutine() {
        // The previous value is saved before it is forced to true, so handleStartFailure can
        // restore it for starts that did not come from the app.
        proxyEnabled = AppSettings.startedByUser.getValue(AppSettings.properties[1]) as Boolean
        AppSettings.startedByUser.setValue(AppSettings.properties[1], true)
        withContext(Dispatchers.Main) { prepareSoldaren(this@BoxService) }
        RalsaVoManager.setup()
        Libbox.reloadSetupOptions(RalsaVoManager.createSetupOptions())
        // The GC percent is 100 when disableMemoryLimit is on and 10 otherwise.
        Libbox.setGCPercent(
            if (AppSettings.disableMemoryLimit.getValue(AppSettings.properties[3]) as Boolean) 100 else 10,
        )
        // The command server is opened before loadConfig, so the config-building log lines sent
        // through writeLog have a server to receive them.
        try {
            val server = CommandServer(this, platform as PlatformInterface)
            server.start()
            commandServer = server
        } catch (e: Exception) {
            handleStartFailure(ProbeException(AlertType.StartCommandServer, e.message))
            return
        }
        try {
            val content = loadConfig()
            // A stop that arrives while the config is being built ends the start here, before the
            // core is started.
            if (closing) return
            statusMessage = StateHolder.state.selectedName.ifEmpty {
                Application.instance.getString(R.string.loading)
            }
            withContext(Dispatchers.Main) { publishStatus(this@BoxService) }
            startCoreService(content)
        } catch (e: ProbeException) {
            handleStartFailure(e)
            return
        } catch (e: Exception) {
            handleStartFailure(ProbeException(AlertType.StartService, e.message))
            return
        }
        // When prepareStart returns false, rules and TUN recovery are skipped, although the core
        // was already started above.
        if (prepareStart()) {
            refreshRules()
            val id = startId
            GlobalScope.launch(Dispatchers.IO) {
                tunRecoveryCoroutine(this@BoxService, id)
            }
        }
    }

    /**
     * Returns false only when waitForNetwork returns false. In that case neither the flush job nor
     * the dynamic notification is set up.
     */
    suspend fun prepareStart(): Boolean {
        if (!withContext(Dispatchers.Main) { waitForNetwork(this@BoxService) }) return false
        if (configLoader.job == null) {
            configLoader.job = GlobalScope.launch(Dispatchers.IO) {
                flushRecorder(configLoader)
            }
        }
        val notifier = serviceNotifier
        if (AppSettings.dynamicNotification.getValue(AppSettings.properties[4]) as Boolean) {
            withContext(Dispatchers.Main) { refreshDynamicNotification(notifier) }
        }
        return true
    }

    // Stops everything, restores the started-by-user setting and reports the failure.
    suspend fun handleStartFailure(error: ProbeException) {
        closeResources()
        // When fromApp is true, the setting becomes false instead of its earlier value. For
        // example, a failed reload always leaves started-by-user false.
        AppSettings.startedByUser.setValue(AppSettings.properties[1], if (fromApp) false else proxyEnabled)
        // No user alert is shown when the failure happened during a stop.
        val notifyUser = !closing
        Log.w("BoxService", "start failed: ${error.reason}")
        withContext(Dispatchers.Main) { reportStartFailure(notifyUser, this@BoxService, error) }
    }

    // Builds the config, logs the nodes that were left out and checks the result with soldaren.
    suspend fun loadConfig(): String {
        // The clock starts when config loading begins, not when the core reports it is running.
        startTimeMillis = SystemClock.elapsedRealtime()
        val holder = StateHolder.state
        val content = try {
            // configError logs each message and returns it unchanged to buildConfig.
            holder.buildConfig(::configError)
        } catch (e: Exception) {
            throw ProbeException(
                AlertType.CreateService,
                if (e is NodeError || e is SourceError || e is ParseError ||
                    e is TimeoutError || e is ConfigError
                ) {
                    errorMessageRes(e).format(Application.instance)
                } else {
                    e.message
                },
            )
        }
        for (node in holder.skippedNodes) {
            writeLog("service: left out node ${node.name}: ${node.reason}")
        }
        // An empty or whitespace-only config fails with EmptyConfiguration and no message.
        if (content.isBlank()) {
            throw ProbeException(AlertType.EmptyConfiguration, null)
        }
        try {
            // Checks the text with soldaren before any start, so a bad config never reaches the
            // running core.
            Libbox.checkConfig(content)
            return content
        } catch (e: Exception) {
            throw ProbeException(AlertType.CreateService, e.message)
        }
    }

    /**
     * Mirrors each build message to the core log and returns it unchanged.
     */
    private fun configError(message: String): String {
        writeLog(message)
        return message
    }

    // Starts the core with the config, then applies the selector defaults and the clash mode.
    suspend fun startCoreService(config: String) {
        // Started before the core. It is stopped again in closeResources.
        NetworkMonitor.start()
        val server = commandServer ?: throw ProbeException(AlertType.StartCommandServer, null)
        try {
            server.startOrReloadService(config, OverrideOptions())
        } catch (e: Exception) {
            // Any error from closeService is only logged; the exception thrown is always the start
            // error.
            runCatching { server.closeService() }.exceptionOrNull()?.let {
                writeLog("service: error when closing: $it")
            }
            throw ProbeException(AlertType.StartService, e.message)
        }
        serviceStarted = true
        ProxyChecks.probeEndpoint = StateHolder.state.probeEndpoint
        AppHelpers.proxyConfig = StateHolder.state.proxyConfig
        // The pending flag is cleared only when the work is scheduled, so with auto-check off it
        // stays pending for a later start. REPLACE makes each scheduled check replace a queued
        // one, which then runs 10 seconds later once a network is connected.
        if (ProxyChecks.updateCheckPending) {
            if (AppSettings.getAppUpdateAutoCheck()) {
                ProxyChecks.updateCheckPending = false
                val request = OneTimeWorkRequest.Builder(AppUpdates.Worker::class.java)
                    .setInitialDelay(10L, TimeUnit.SECONDS)
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
                    )
                    .build()
                WorkManager.getInstance(service)
                    .enqueueUniqueWork("app-update-check-connected", ExistingWorkPolicy.REPLACE, request)
            }
        }
        // Only selector outbounds with a non-empty "default" are kept. For example,
        // {"type":"selector","tag":"proxy","default":"node-a"} yields ("proxy","node-a"), and
        // selectOutbound("proxy","node-a") is then called.
        val outbounds = JSONObject(config).optJSONArray("outbounds")
        val selections = if (outbounds == null) {
            emptyList()
        } else {
            (0 until outbounds.length()).mapNotNull { index ->
                val outbound = outbounds.getJSONObject(index)
                val selected = outbound.optString("default")
                if (outbound.optString("type") == "selector" && selected.isNotEmpty()) {
                    outbound.getString("tag") to selected
                } else {
                    null
                }
            }
        }
        for ((group, outboundTag) in selections) {
            // Each selection uses its own standalone client; a failure is logged and the loop goes
            // on to the next group.
            runCatching {
                Libbox.newStandaloneCommandClient().selectOutbound(group, outboundTag)
            }.exceptionOrNull()?.let {
                writeLog("service: cannot select $outboundTag in $group: ${it.message}")
            }
        }
        // Any error from setting the clash mode is only logged and does not fail the start.
        val mode = ProxyChecks.parseRouteMode(AppSettings.getProxyMode()).mode
        runCatching {
            Libbox.newStandaloneCommandClient().setClashMode(mode)
        }.exceptionOrNull()?.let {
            writeLog("service: cannot set the mode $mode: ${it.message}")
        }
    }

    // Loads the new config first; a failure there leaves the running core alone. Otherwise the
    // core is restarted with it and the old TUN descriptor is closed.
    suspend fun reloadCoroutine() {
        // Reloads are ignored while stopping or while no core is running.
        if (closing || !serviceStarted) return

        fromApp = true
        val newConfig = try {
            loadConfig()
        } catch (e: ProbeException) {
            // The running core is untouched here. The refusal reaches the caller as an
            // IllegalStateException, whose message uses e.reason.name when e.message is null.
            writeLog("service: the new config failed, the running one goes on: ${e.message}")
            // The soldaren caller gets the refusal. The message falls back to the reason name when
            // there is none.
            throw IllegalStateException(
                "skyroute: reload refused: ${e.message ?: e.reason.name}",
            )
        }
        // A stop that arrives during the config build ends the reload before the running core is
        // touched.
        if (closing) return
        ProxyChecks.probeEndpoint = null
        AppHelpers.proxyConfig = null
        withContext(Dispatchers.Main) { resetRules(this@BoxService) }
        configLoader.stop()
        stateLiveData.postValue(ServiceStatus.Starting)

        // The old descriptor is detached before startTunSetup runs, and serviceStarted is cleared
        // so that a failure below does not call closeService on the core.
        val oldDescriptor = tunDescriptor
        tunDescriptor = null
        serviceStarted = false

        statusMessage = StateHolder.state.selectedName.ifEmpty {
            Application.instance.getString(R.string.loading)
        }
        withContext(Dispatchers.Main) { startTunSetup(this@BoxService) }

        var reloadFailure: ProbeException? = null
        try {
            startCoreService(newConfig)
        } catch (e: ProbeException) {
            reloadFailure = e
        } catch (e: Exception) {
            reloadFailure = ProbeException(AlertType.StartService, e.message)
        }
        // The old descriptor is closed whether or not the new start succeeded.
        runCatching { oldDescriptor?.close() }
        if (reloadFailure != null) {
            // By this point the old core has already been replaced, so the failure shuts
            // everything down instead of keeping the previous config.
            handleStartFailure(reloadFailure)
            return
        }
        if (prepareStart()) {
            refreshRules()
            val id = startId
            GlobalScope.launch(Dispatchers.IO) {
                tunRecoveryCoroutine(this@BoxService, id)
            }
        }
    }

    // Releases the TUN descriptor, stops the core and closes the command server.
    suspend fun closeResources() {
        // The shared proxy fields are cleared first. The core is closed only if it was started,
        // and the command server is closed last, after which Seq.destroyRef releases its Go-side
        // reference.
        ProxyChecks.probeEndpoint = null
        AppHelpers.proxyConfig = null
        activeConfig = null
        WhereaboutsResolver.state.value = null
        withContext(Dispatchers.Main) { clearServiceState(this@BoxService) }
        configLoader.stop()
        runCatching { tunDescriptor?.close() }
        tunDescriptor = null
        val vpnService = service as? VPNService
        // VPNService.instance is cleared only if it still points to this service, so another
        // instance's registration is left alone.
        if (vpnService != null && VPNService.instance === vpnService) {
            VPNService.instance = null
        }
        if (serviceStarted) {
            runCatching { commandServer?.closeService() }.exceptionOrNull()?.let {
                writeLog("service: error when closing: $it")
            }
        }
        serviceStarted = false
        NetworkMonitor.stop()
        val server = commandServer
        if (server != null) {
            server.close()
            Seq.destroyRef(server.refnum)
        }
        commandServer = null
    }

    /**
     * Sets the companion state to Stopped, refreshes the widgets and then kills the controlled
     * process.
     */
    fun onDestroy() {
        stateLiveData.removeObserver(stateObserver)
        state = ServiceStatus.Stopped
        ServiceWidgets.refresh(Application.instance)
        processController.process.kill()
    }

    // Only from running or starting: switches to stopping, then runs the close sequence.
    fun stopService() {
        val status = stateLiveData.value
        // Calls while the state is Stopped or Stopping are ignored. Because setValue is used, this
        // must run on the main thread.
        if (status != ServiceStatus.Started && status != ServiceStatus.Starting) return
        // closing is set before the state changes, so start or reload code that is still running
        // sees the stop.
        closing = true
        val id = startId
        stateLiveData.value = ServiceStatus.Stopping
        ProxyChecks.probeEndpoint = null
        AppHelpers.proxyConfig = null
        if (receiverRegistered) {
            service.unregisterReceiver(closeReceiver)
            receiverRegistered = false
        }
        serviceNotifier.cancel()
        GlobalScope.launch(Dispatchers.IO) {
            stopSequence(this@BoxService, id)
        }
    }

    /**
     * Needs both an active config and a routing profile; if either is missing, nothing is
     * launched.
     */
    fun refreshRules() {
        val config = activeConfig ?: return
        val profile = StateHolder.state.routingProfile ?: return
        val id = startId
        GlobalScope.launch(Dispatchers.IO) {
            updateRouting(profile, this@BoxService, id, config)
        }
    }

    override fun connectSSHAgent(): Int {
        return -1
    }

    /**
     * A service that is not a VPNService reports a default, unmodified status.
     */
    override fun getSystemProxyStatus(): SystemProxyStatus {
        val status = SystemProxyStatus()
        val svc = service
        if (svc is VPNService) {
            status.setAvailable(svc.systemProxyAvailable)
            status.setEnabled(svc.systemProxyEnabled)
        }
        return status
    }

    /**
     * runBlocking holds the calling thread until reloadSequence returns.
     */
    override fun serviceReload() {
        // Blocks the calling soldaren thread until the reload sequence ends.
        runBlocking { reloadSequence(this@BoxService) }
    }

    /**
     * isEnabled is ignored; every call triggers a full reload.
     */
    override fun setSystemProxyEnabled(isEnabled: Boolean) {
        serviceReload()
    }

    override fun triggerNativeCrash() {
    }

    override fun writeDebugMessage(message: String?) {
    }

    // Registers the receiver and launches the start sequence.
    fun onStartCommand(intent: Intent?): Int {
        // While any start, run or stop is in progress, the command is accepted as sticky without
        // any further action.
        if (stateLiveData.value != ServiceStatus.Stopped) return Service.START_STICKY
        // A null intent means the system restarted the sticky service.
        if (intent == null && !(AppSettings.startedByUser.getValue(AppSettings.properties[1]) as Boolean)) {
            // A sticky restart without a user start: the service steps out.
            service.stopSelf()
            return Service.START_NOT_STICKY
        }
        stateLiveData.value = ServiceStatus.Starting
        closing = false
        // A new startId lets work launched for an earlier start see that it is out of date.
        startId++
        pendingStop = false

        fromApp = intent?.getBooleanExtra("from_app", false) ?: false
        if (!receiverRegistered) {
            // The receiver is not exported. The device-idle action is added only on API 23 and
            // above.
            ContextCompat.registerReceiver(
                service,
                closeReceiver,
                IntentFilter().apply {
                    addAction("com.valrilin.android.SERVICE_CLOSE")
                    addAction("com.valrilin.android.SET_MODE")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
                    }
                },
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
            receiverRegistered = true
        }

        // tryLock does not wait; it returns whether the mutex was taken, and startSequence
        // receives that result.
        val pending = connectivityChecker.tryLock(null)
        GlobalScope.launch(Dispatchers.IO) {
            startSequence(pending, this@BoxService)
        }
        return Service.START_STICKY
    }

    override fun serviceStop() {
        GlobalScope.launch(Dispatchers.Main) { serviceStopSequence(this@BoxService) }
    }

    /**
     * The channel id comes from notification.identifier. A content intent is added only when
     * openURL is not blank, and it opens MainActivity with that URL as its data.
     */
    fun showNotification(notification: Notification) {
        val identifier = notification.identifier
        val context =
            service
        val builder = NotificationCompat.Builder(
            context,
            identifier,
        )
        builder.setShowWhen(false)
        builder.setContentTitle(notification.title)
        builder.setContentText(notification.body)
        builder.setOnlyAlertOnce(true)
        builder.setSmallIcon(R.drawable.ic_menu)
        AppHelpers.setNotificationIcon(builder, context)
        builder.setCategory(NotificationCompat.CATEGORY_EVENT)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setAutoCancel(true)
        if (!notification.subtitle.isNullOrBlank()) {
            builder.setSubText(notification.subtitle)
        }
        if (!notification.openURL.isNullOrBlank()) {
            val intent = Intent(context, MainActivity::class.java)
            intent
                .setAction("com.valrilin.android.SERVICE_OPEN_URL")
                .setData(Uri.parse(notification.openURL))
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            val dummyIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                ItemPosition.pendingIntentFlags,
            )
            builder.setContentIntent(dummyIntent)
        }
        // The built notification is shown later on the main thread through
        // showNotificationSequence.
        GlobalScope.launch(Dispatchers.Main) {
            showNotificationSequence(notification, builder)
        }
    }

    fun writeLog(message: String) {
        // The message is sent only when a command server exists; otherwise it is dropped.
        commandServer?.writeMessage(4, message)
    }

    companion object {
        // When the running core was started (elapsedRealtime), for the home's uptime; 0 when stopped.
        @JvmField
        @Volatile
        var startTimeMillis = 0L

        @JvmField
        var pendingRestart = false

        @JvmField
        val lock = RalsaVoManager()

        // The current service state, also read while the service is stopped.
        @JvmField
        @Volatile
        var state = ServiceStatus.Stopped
    }
}
