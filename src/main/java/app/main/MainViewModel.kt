/*
 * Holds the main screen's state and turns user actions into settings writes, database changes and
 * service commands. Database tables (subscriptions, nodes, groups, rules, rule sets) become
 * eagerly shared StateFlows, so their latest value can be read synchronously, and the UI state
 * sits in MutableStateFlows exposed read-only. Any change that affects routing calls
 * handleStartError; while the service runs, that raises autoRetryState and sends a one-time
 * restart prompt through eventChannel, and confirming the prompt calls reloadCore. Heavier work
 * runs in helper job objects launched on viewModelScope, often on Dispatchers.IO. The import
 * dialog moves through ImportState: text is set, parsed into a share link or a plan, then
 * imported.
 */
package app.main

import android.app.NotificationManager
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.boxservice.ConnectionModeHolder
import app.boxservice.Group
import app.boxservice.LanNoticeManager
import app.boxservice.RalsaVoManager
import app.camera2.PrefsRepository
import app.camera2.UiHelpers
import app.config.ConfigRepository
import app.config.GroupWithMembers
import app.config.Node
import app.config.Rule
import app.config.RuleSetRequest
import app.config.NodeSyncWork
import app.config.observeAll
import app.config.update
import app.rules.AppHelpers
import app.rules.ConnectionResult
import app.rules.LogFilters
import com.valrilin.android.R
import subscription.SubscriptionUpdater
import app.dispatch.GroupsWatcher
import app.rules.ChangeKind
import app.rules.Direction
import app.rules.DirectionDecision
import app.rules.GroupNode
import app.rules.LocationKey
import app.rules.PlainNode
import app.rules.ProbeReport
import app.rules.Presets
import app.rules.ProxyChecks
import app.rules.Release
import app.rules.RuleSetManager
import app.rules.RuleValidator
import app.rules.ServiceEvent
import app.rules.RalsaVoConfigBuilder
import app.rules.ValidationError
import app.rules.WhereaboutsResolver
import app.service.ServiceStatus
import app.settings2.AppSettings
import core.ConfigAssembler
import subscription.RecordSyncer
import subscription.ImportPlan
import subscription.SubscriptionLink
import app.ui.ActionDispatcher
import app.widgets.ServiceWidgets
import com.valrilin.android.Application
import com.valrilin.android.bg.VPNService
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class MainViewModel : ViewModel() {

    /**
     * The node and group load job started by startPolling; it is cancelled before each new launch,
     * so at most one load runs at a time.
     */
    internal var refreshJob: Job? = null

    @JvmField
    @Volatile
    var lastActionTime: Long = 0L

    /**
     * The running latency test; testLatency cancels it before starting a new one or switching to
     * the Direct state.
     */
    @JvmField
    var latencyJob: Job? = null

    @JvmField
    val repository = ConfigRepository.getInstance()
    /**
     * Built on the same repository; it inserts subscription records and syncs their nodes for
     * addSubscriptionRecord and refreshSubscription.
     */
    internal val coreClient = RecordSyncer(repository)

    /**
     * Eagerly started with an empty list, so reading value gives empty until the database first
     * emits; collection lasts as long as viewModelScope.
     */
    @JvmField val connectionFlow = repository.subscriptionDao.observeAll()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    @JvmField val nodesFlow = repository.nodeDao.observeNodes().stateIn(
        scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = emptyList()
    )
    @JvmField val groupsFlow = repository.observeGroups().stateIn(
        scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = emptyList()
    )
    @JvmField val rulesFlow = repository.ruleDao.observeAll().stateIn(
        scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = emptyList()
    )

    @JvmField val ruleSetsFlow: StateFlow<List<RuleSetRequest>> = repository.ruleSetDao.observeAll().stateIn(
        scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = emptyList()
    )
    /**
     * Keeps rule-set files under filesDir/rule-sets and is given RalsaVoManager::checkConfig as
     * its checker.
     */
    @JvmField val ruleSetLoader: RuleSetManager = RuleSetManager(
        repository,
        File(Application.instance.filesDir, "rule-sets"),
        RalsaVoManager::checkConfig,
    )

    @JvmField
    val selectedNodeState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val selectedNodeFlow = selectedNodeState.asStateFlow()

    // The stored target is "node:<id>" or "group:<id>"
    @JvmField
    val selectedItemState = MutableStateFlow<LocationKey?>(
        AppSettings.getSelectedTarget().let { raw ->
            val colon = raw.indexOf(':')
            // The stored text is split at the first colon: "node:abc" gives PlainNode("abc"),
            // while "group:" (empty id), an unknown kind or a value with no colon all give null,
            // so a malformed stored value starts with nothing selected.
            if (colon >= 0) {
                val kind = raw.substring(0, colon)
                val id = raw.substring(colon + 1)
                if (id.length != 0) {
                    when (kind) {
                        "node" -> PlainNode(id)
                        "group" -> GroupNode(id)
                        else -> null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        },
    )
    @JvmField val selectedItemFlow = selectedItemState.asStateFlow()

    @JvmField
    val mainListState = MutableStateFlow<Any?>(emptyMap<String, List<Any>>())
    @JvmField val mainListFlow = mainListState.asStateFlow()

    @JvmField
    val busyIdsState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val busyIdsFlow = busyIdsState.asStateFlow()

    @JvmField
    val vpnStatusState = MutableStateFlow(ServiceStatus.Stopped)
    @JvmField val vpnStatusFlow = vpnStatusState.asStateFlow()

    @JvmField
    val errorState = MutableStateFlow<UiText?>(null)
    @JvmField val errorFlow = errorState.asStateFlow()

    @JvmField
    val listState = MutableStateFlow<List<Any>>(emptyList())
    @JvmField val listFlow = listState.asStateFlow()

    @JvmField
    val latencyState = MutableStateFlow<ConnectionResult>(LatencyState.Idle)
    @JvmField val latencyFlow = latencyState.asStateFlow()

    @JvmField
    val subscriptionState = MutableStateFlow<ImportState?>(null)
    @JvmField val subscriptionFlow = subscriptionState.asStateFlow()

    @JvmField
    val loadingState = MutableStateFlow(false)
    @JvmField val loadingFlow = loadingState.asStateFlow()

    @JvmField
    val refreshingState = MutableStateFlow(false)
    @JvmField val refreshingFlow = refreshingState.asStateFlow()

    @JvmField
    val pendingPromptState = MutableStateFlow<Any?>(null)
    @JvmField val pendingPromptFlow = pendingPromptState.asStateFlow()

    @JvmField
    val pendingActionState = MutableStateFlow<Any?>(null)
    @JvmField val pendingActionFlow = pendingActionState.asStateFlow()

    @JvmField
    val progressState = MutableStateFlow<Any?>(null)
    @JvmField val progressFlow = progressState.asStateFlow()

    @JvmField
    val confirmState = MutableStateFlow<Any?>(null)
    @JvmField val confirmFlow = confirmState.asStateFlow()

    @JvmField
    val filterState = MutableStateFlow<Any?>(emptyMap<String, Any>())
    @JvmField val filterFlow = filterState.asStateFlow()

    /**
     * Loaded once here; every setter below writes AppSettings and then reloads the whole Prefs, so
     * this state mirrors what was actually stored.
     */
    @JvmField
    val uiState = MutableStateFlow<Prefs>(PrefsRepository.load())
    @JvmField val uiFlow = uiState.asStateFlow()

    /**
     * Unavailable doubles as the marker of a check in flight: checkForUpdate returns early while
     * it is set, and loadUpdateInfo does not overwrite it.
     */
    @JvmField
    val updateState = MutableStateFlow<Any>(NoUpdate)
    @JvmField val updateFlow = updateState.asStateFlow()

    @JvmField
    val checkingState = MutableStateFlow(false)
    @JvmField val checkingFlow = checkingState.asStateFlow()

    @JvmField
    val proxyTestingState = MutableStateFlow(false)
    @JvmField val proxyTestingFlow = proxyTestingState.asStateFlow()

    @JvmField
    val testResultState = MutableStateFlow<Any?>(null)
    @JvmField val testResultFlow = testResultState.asStateFlow()

    @JvmField
    val noticeState = MutableStateFlow<Any?>(null)
    @JvmField val noticeFlow = noticeState.asStateFlow()

    @JvmField val modeFlow = ConnectionModeHolder.modeFlow

    /**
     * The ids split from the stored rule presets string, read once at construction.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val blockedRuleSetsState = MutableStateFlow(Presets.splitIds(AppSettings.getRulePresets()) as List<String>)
    @JvmField val blockedRuleSetsFlow = blockedRuleSetsState.asStateFlow()

    @JvmField
    val pendingRefreshState = MutableStateFlow<Any?>(null)
    /**
     * Recomputed whenever the service status, the whereabouts state or the pending refresh
     * changes; it starts as null and then holds a CombinedStatus once combine has a value from
     * each source.
     */
    @JvmField val combinedStatusFlow =
        combine(vpnStatusState, WhereaboutsResolver.stateFlow, pendingRefreshState) { status, whereabouts, pending ->
            CombinedStatus(status, whereabouts, pending)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * BUFFERED lets showMessage and showDialogOnce use trySend without suspending; if the buffer
     * is full, trySend fails and that event is dropped. receiveAsFlow hands each event to one
     * collector only.
     */
    internal val eventChannel = Channel<ConfirmDialogState>(Channel.BUFFERED)
    @JvmField val eventFlow = eventChannel.receiveAsFlow()

    // Makes the restart prompt appear only once
    internal val notifiedFlag = AtomicBoolean(false)

    // Set when a change needs the running service to be restarted
    @JvmField
    val autoRetryState = MutableStateFlow(false)
    @JvmField val autoRetryFlow = autoRetryState.asStateFlow()

    /**
     * Compose state holding the item open in an editor, null while no editor is open; the group
     * and rule slots work the same way.
     */
    @JvmField val editingNode: v0.b0_2 = mutableStateOf<Any?>(null) as v0.b0_2
    @JvmField val editingGroup: v0.b0_2 = mutableStateOf<Any?>(null) as v0.b0_2
    @JvmField val editingRule: v0.b0_2 = mutableStateOf<Any?>(null) as v0.b0_2

    @JvmField
    val selectedIdsState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val selectedIdsFlow = selectedIdsState.asStateFlow()

    @JvmField val vpnStateFlow = VPNService.stateFlow

    // The add sheet is open (openAdd sets it; each of its actions closes it): the loading state above
    @JvmField
    val menuVisible = loadingState

    // A new group was asked for from the add sheet (the group editor opens)
    @JvmField
    val newGroupRequested = MutableStateFlow(false)

    // The group editor's member pick, while it is open
    @JvmField
    val pendingMembers: v0.b0_2 = mutableStateOf<List<String>?>(null) as v0.b0_2

    // The last batch node test: when it ran and each node's result
    @JvmField
    val reportState = MutableStateFlow<ProbeReport?>(null)

    // The alert of a refused start (permission, core error), shown until dismissed
    @JvmField
    val alertState = MutableStateFlow<ServiceAlert?>(null)
    @JvmField val alertFlow = alertState.asStateFlow()

    /** Where the device is, for the theme that follows the sun (null when unknown). */
    @JvmField
    val placeFlow = MutableStateFlow(app.proxy2.PlaceResolver.resolvePlace(null))

    // The core's groups with the outbound each has selected now, in the core's order (ActionDispatcher
    // kind 24: onLiveGroups).
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val liveGroupsWatcher = GroupsWatcher(
        ActionDispatcher(1, this, MainViewModel::class.java, "onLiveGroups", "onLiveGroups(Ljava/util/List;)V", 0, 24) as (List<Group>) -> Unit,
    )

    /**
     * The init block runs after every property initializer above, so the flows it collects already
     * exist. Each collector gets its own coroutine and a MainViewModelHandler tagged 0 to 3.
     * loadUpdateInfo runs synchronously here, and startPolling launches the first node and group
     * load.
     */
    init {
        viewModelScope.launch { nodesFlow.collect(MainViewModelHandler(0, this@MainViewModel)) }
        viewModelScope.launch { ConnectionModeHolder.modeFlow.collect(MainViewModelHandler(1, this@MainViewModel)) }
        loadUpdateInfo()
        startPolling()
        viewModelScope.launch { SubscriptionUpdater.updateFlow.collect(MainViewModelHandler(2, this@MainViewModel)) }
        viewModelScope.launch { LogFilters.countFlow.collect(MainViewModelHandler(3, this@MainViewModel)) }
    }

    /**
     * Starts a fresh import state with no plan, share link or exclusions and closes the add sheet
     * (menuVisible is loadingState); only non-blank text is parsed.
     */
    fun setText(text: String) {
        loadingState.value = false
        subscriptionState.value = ImportState(text, null, false, null, emptySet<Int>())
        if (!text.isBlank()) {
            tryParseSubscription()
        }
    }

    /**
     * A share link is recognized synchronously and shown on its own; any other text marks the
     * state busy while RecognizeResultJob parses it in the background. Nothing happens if there is
     * no state or the text is blank.
     */
    fun tryParseSubscription() {
        val state = subscriptionState.value ?: return
        val input = state.text.takeUnless { it.isBlank() } ?: return
        val shareLink = SubscriptionLink.shareLink(input)
        if (shareLink != null) {
            // The plan is cleared so the dialog shows the single link instead of a stale plan.
            subscriptionState.update { it?.copy(plan = null, subscription = shareLink) }
            return
        }
        subscriptionState.update { it?.copy(busy = true) }
        viewModelScope.launch { RecognizeResultJob(input, this@MainViewModel).run() }
    }

    fun startPolling() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) { NodeGroupLoadJob(this@MainViewModel).run() }
    }

    /**
     * This only restarts the load job, exactly like startPolling.
     */
    fun ensureService() {
        startPolling()
    }

    // Refreshes one subscription (its row, a changed URL after an edit, a record just added)
    fun deleteItem(id: String) {
        // Duplicate taps are absorbed by refreshSubscription, which returns early while the id is
        // in the busy set.
        viewModelScope.launch { refreshSubscription(id) }
    }

    /**
     * Builds the set of stored node ids and selects the group only if at least one member is still
     * stored. For example, with members a and b where only b exists, the group is selected; if no
     * member exists, a different toast is shown and nothing changes.
     */
    fun selectGroup(group: GroupWithMembers, quiet: Boolean) {
        val nodeIds = HashSet<String>()
        for (node in nodesFlow.value) {
            nodeIds.add(node.id)
        }
        if (group.memberIds.any { it in nodeIds }) {
            val groupId = group.group.id
            setSelectedTarget(GroupNode(groupId))
            if (!quiet) showToast(2131755938, this)
            // The "PROXY" selector is pointed at the group's outbound tag; this only takes effect
            // live when the service is started (see applyProxy).
            applyProxy("PROXY", RalsaVoConfigBuilder.groupTag(groupId), GroupNode(groupId))
            return
        }
        showToast(2131755171, this)
    }

    /**
     * Unlike selectGroup, there is no existence check: the node's target is stored and applied
     * directly.
     */
    fun selectNode(node: Node, quiet: Boolean) {
        val nodeId = node.id
        setSelectedTarget(PlainNode(nodeId))
        if (!quiet) showToast(2131755925, this)
        applyProxy("PROXY", RalsaVoConfigBuilder.nodeTag(node.name, nodeId), PlainNode(nodeId))
    }

    /**
     * Each default reads the current setting, so callers pass only what changed.
     */
    fun updateLanShare(
        enabled: Boolean = AppSettings.getLanShareEnabled(),
        port: Int = AppSettings.getLanSharePort(),
        username: String = AppSettings.getLanShareUsername(),
        password: String = AppSettings.getLanSharePassword(),
    ) {
        val previous = uiState.value
        // turningOn compares with the stored value before the writes below, so the setters must
        // stay after this check.
        val turningOn = enabled && !AppSettings.getLanShareEnabled()
        // Enabling clears the set of hosts already noticed, under that set's own lock.
        if (turningOn) {
            val clients = LanNoticeManager.shownHosts
            synchronized(clients) {
                clients.clear()
            }
        }
        if (!enabled && AppSettings.getLanShareEnabled()) {
            LanNoticeManager.cancelAll(Application.instance)
        }
        val storedPassword = AppSettings.store.getString("lan_share_password")
        var newPassword = password
        // A password is generated only when turning on while no password key is stored; otherwise
        // the given password is written as is.
        if (turningOn && storedPassword == null) {
            // First enable without a saved password: generate one
            val random = SecureRandom()
            val chars = CharArray(10)
            for (i in 0 until 10) {
                // nextInt(31) yields indexes 0 to 30, matching the 31-character alphabet; ten
                // draws make a 10-character password.
                chars[i] = "abcdefghjkmnpqrstuvwxyz23456789"[random.nextInt(31)]
            }
            newPassword = String(chars)
        }
        AppSettings.setLanSharePassword(newPassword)
        AppSettings.setLanShareEnabled(enabled)
        AppSettings.setLanSharePort(port)
        AppSettings.setLanShareUsername(username.trim())
        uiState.value = PrefsRepository.load()
        // The prompt is raised only when the reloaded Prefs differ, so saving identical values
        // raises nothing.
        if (uiState.value != previous) {
            handleStartError(null)
        }
    }

    fun updatePerApp(
        enabled: Boolean = AppSettings.getPerAppProxyEnabled(),
        mode: Int = AppSettings.getPerAppProxyMode(),
        @Suppress("UNCHECKED_CAST") apps: Set<String> = AppSettings.getPerAppProxyList() as Set<String>,
    ) {
        val previous = uiState.value
        AppSettings.setPerAppProxyEnabled(enabled)
        AppSettings.setPerAppProxyMode(mode)
        AppSettings.setPerAppProxyList(apps)
        val current = PrefsRepository.load()
        uiState.value = current
        // A prompt is needed when per-app proxying flips, or while it stays on and the mode or
        // list changed; edits made while it is off raise no prompt.
        if (previous.perAppEnabled != current.perAppEnabled ||
            current.perAppEnabled && (previous.perAppMode != current.perAppMode || previous.perAppList != current.perAppList)
        ) {
            handleStartError(null)
        }
    }

    /**
     * No restart prompt here, unlike the routing setters.
     */
    fun setAutoConnect(enabled: Boolean) {
        AppSettings.setAutoConnect(enabled)
        uiState.value = PrefsRepository.load()
    }

    fun setThemeMode(mode: String) {
        AppSettings.setThemeMode(mode)
        uiState.value = PrefsRepository.load()
    }

    // A routing rule the routing tab checked with RuleValidator
    fun addRule(type: String, pattern: String, action: String) {
        // The rule is inserted enabled without validation here; the caller is expected to have run
        // RuleValidator.
        launchCatching {
            repository.insertRule(type, pattern, action, true)
            handleStartError(null)
        }
    }

    fun setSelectedIds(ids: Set<String>) {
        selectedIdsState.value = ids
    }

    /**
     * Setting the current mode again does nothing. Otherwise the mode is stored and announced, and
     * only while the service is started does ModeSwitchTask apply it on IO.
     */
    fun setRunMode(mode: ServiceEvent) {
        if (mode == ConnectionModeHolder.modeFlow.value) return
        ConnectionModeHolder.setMode(mode)
        // Ordinals 0 to 2 each pick a message; any other ordinal throws.
        val resId = when (mode.ordinal) {
            0 -> 2131755607
            1 -> 2131755605
            2 -> 2131755603
            else -> throw NoWhenBranchMatchedException()
        }
        showMessage(UiText(resId))
        if (vpnStatusState.value != ServiceStatus.Started) return
        viewModelScope.launch(Dispatchers.IO, block = ModeSwitchTask(mode, this@MainViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    fun setDirection(setting: Direction) {
        // The new direction is compared with the stored key, so re-choosing the current direction
        // neither reloads nor prompts.
        if (Direction.fromKey(AppSettings.getRouteDirection()) == setting) return
        AppSettings.setRouteDirection(setting.key)
        uiState.value = PrefsRepository.load()
        startPolling()
        handleStartError(null)
    }

    /**
     * Validation runs only when enabling; disabling is always saved. An invalid rule shows its
     * validation message and stays unchanged.
     */
    fun setRuleEnabled(rule: Rule, enabled: Boolean) {
        if (enabled) {
            val error = RuleValidator.validateRule(rule.ruleType, rule.pattern)
            if (error != null) {
                showMessage(UiText(validationMessageRes(error)))
                return
            }
        }
        launchCatching { saveRule(rule, enabled) }
    }

    fun updateRuleSet(ruleSet: RuleSetRequest, action: String = ruleSet.action, enabled: Boolean = ruleSet.enabled) {
        launchCatching { saveRuleSet(ruleSet, action, enabled) }
    }

    fun setSelectedTarget(location: LocationKey?) {
        // A null location is stored as an empty string, which has no colon and so parses back as
        // null at the next construction. The write is made under AppSettings.INSTANCE's lock, then
        // the flow and the widgets are updated.
        val rawTarget = location?.describe().orEmpty()
        synchronized(AppSettings.INSTANCE) {
            AppSettings.setSelectedTarget(rawTarget)
        }
        selectedItemState.value = location
        ServiceWidgets.refresh(Application.instance)
    }

    fun loadUpdateInfo() {
        val context = Application.instance
        val releaseJson = AppSettings.getAppUpdateFound()
        var release: Release? = null
        // Only "version" is required; "code" and "size" are read when present, and empty strings
        // for the other fields become null. Any JSONException leaves release null.
        if (releaseJson.isNotEmpty()) {
            release = try {
                with(JSONObject(releaseJson)) {
                    Release(
                        getString("version"),
                        if (has("code")) getInt("code") else null,
                        optString("url").ifEmpty { null },
                        optString("sha256").ifEmpty { null },
                        if (has("size")) getLong("size") else null,
                        optString("urgent_below").ifEmpty { null },
                    )
                }
            } catch (exception: JSONException) {
                null
            }
            // A stored release that is unreadable or no longer newer is erased, and notification
            // 200 is cancelled; runCatching keeps a failure of that cancel from escaping.
            if (release == null || !release.isUpdateAvailable) {
                // The stored release is stale or unreadable: drop it and its notification
                if (AppSettings.getAppUpdateFound().isNotEmpty()) {
                    AppSettings.setAppUpdateFound("")
                }
                runCatching {
                    (AppHelpers.getSystemServiceCompat(context, NotificationManager::class.java) as NotificationManager?)?.cancel(200)
                }
                release = null
            }
        }
        if (release == null) return
        // A check in flight (Unavailable) is not overwritten by the stored result.
        if (updateState.value != Unavailable) {
            updateState.value = Available(release)
        }
    }

    /**
     * While the service is not started, nothing is switched; a non-null target only restarts the
     * load job. While started, OutboundSwitch runs on IO.
     */
    fun applyProxy(group: String, outbound: String, target: LocationKey?) {
        if (vpnStatusState.value != ServiceStatus.Started) {
            if (target != null) {
                startPolling()
            }
            return
        }
        viewModelScope.launch(Dispatchers.IO) { OutboundSwitch(target, this@MainViewModel, group, outbound) }
    }

    /**
     * Passes auto as false, marking this as a user-started test.
     */
    fun testAllNodes() {
        testNodes(nodesFlow.value, false)
    }

    /**
     * Toggles one parsed entry's index in the exclusions: with {1, 3}, toggling 3 gives {1} and
     * toggling 2 gives {1, 2, 3}. Without an import state, nothing changes.
     */
    fun toggleId(id: Int) {
        subscriptionState.update { entry ->
            entry?.copy(
                excluded = if (id in entry.excluded) entry.excluded - id else entry.excluded + id,
            )
        }
    }

    override fun onCleared() {
        liveGroupsWatcher.stop()
    }

    /**
     * The dialog closes only when addSubscription accepts the link; a rejected link leaves it open
     * with its toast.
     */
    fun addParsedSubscription() {
        val state = subscriptionState.value ?: return
        val link = state.subscription
        if (link != null && addSubscription(link.name, link.url)) {
            subscriptionState.value = null
        }
    }

    /**
     * Both values are trimmed; an empty name or URL, or an invalid URL, shows a toast and returns
     * false. True means the record was accepted and its insert launched, not that it is stored
     * yet.
     */
    fun addSubscription(name: String, url: String): Boolean {
        val trimmedName = name.trim()
        val trimmedUrl = url.trim()
        if (trimmedName.length == 0 || trimmedUrl.length == 0) {
            showToast(2131755189, this)
            return false
        }
        if (!SubscriptionLink.isValidUrl(trimmedUrl)) {
            showToast(2131755207, this)
            return false
        }
        launchCatching { addSubscriptionRecord(trimmedName, trimmedUrl) }
        return true
    }

    fun reloadCore() {
        if (vpnStatusState.value != ServiceStatus.Started) return
        viewModelScope.launch(Dispatchers.IO, block = ReloadService(this@MainViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    fun clearError() {
        errorState.value = null
    }

    /**
     * Keeps the text and the state itself, so the dialog stays open on the typed text with the
     * parsed results dropped.
     */
    fun cancelDialog() {
        subscriptionState.update { it?.copy(plan = null, subscription = null, excluded = emptySet<Int>()) }
    }

    fun checkForUpdate(abis: List<String>) {
        if (updateState.value == Unavailable) return
        // Marking Unavailable before launching blocks a second check until CheckForUpdateJob
        // resets the state.
        updateState.value = Unavailable
        viewModelScope.launch { CheckForUpdateJob(this@MainViewModel, abis)() }
    }

    /**
     * Does nothing unless the service is started. Any earlier test is cancelled first, and in
     * Direct mode the state is set to Direct with no test run.
     */
    fun testLatency() {
        if (vpnStatusState.value != ServiceStatus.Started) return
        latencyJob?.cancel()
        if (ConnectionModeHolder.modeFlow.value == ServiceEvent.Direct) {
            latencyState.value = LatencyState.Direct
            return
        }
        latencyState.value = LatencyState.Testing
        latencyJob = viewModelScope.launch(Dispatchers.IO) { FetchConnectionLogJob(this@MainViewModel)() }
    }

    fun testNodes(nodes: List<Node>, auto: Boolean) {
        // A non-null progressState means a test is running, so a second call is ignored; progress
        // starts at 0 of the node count, for example 0 of 12.
        if (progressState.value == null && nodes.isNotEmpty()) {
            progressState.value = TestProgress(0, nodes.size)
            viewModelScope.launch { NodeCheckCoroutine(nodes, this@MainViewModel, auto)() }
        }
    }

    // The picked nodes' group (the Nodes tab's picking bar): the group editor on a new draft holding them
    fun onGroupSelectRequested(nodes: List<Node>) {
        // Clears any earlier member pick before opening a new draft with no id whose members are
        // the picked node ids.
        pendingMembers.value = null
        editingGroup.value = app.group.GroupDraft(null, "", "url-test", "", null, null, nodes.map { it.id }, null)
    }

    fun stopService() {
        // The selection is cleared first; the service is stopped only while Started or Starting.
        setSelectedTarget(null)
        if (vpnStatusState.value == ServiceStatus.Started || vpnStatusState.value == ServiceStatus.Starting) {
            RalsaVoManager.stop()
        }
    }

    fun hideLoading() {
        loadingState.value = false
    }

    fun clearPendingPrompt() {
        pendingPromptState.value = null
        editingRule.value = null
    }

    /**
     * Stamps lastActionTime and then acts on the status: when stopped, only the optional toast is
     * shown; when started, autoRetryState is set and the restart prompt is sent once; any other
     * status gets no message.
     */
    fun handleStartError(toastRes: Int?) {
        lastActionTime = SystemClock.elapsedRealtime()
        when (vpnStatusState.value) {
            ServiceStatus.Stopped -> if (toastRes != null) showToast(toastRes, this)
            ServiceStatus.Started -> {
                autoRetryState.value = true
                showDialogOnce()
            }
            else -> {}
        }
    }

    fun confirmPending() {
        // Without an import state, nothing happens.
        val state = subscriptionState.value ?: return
        subscriptionState.update { it?.copy(busy = true) }
        // The job gets the snapshot taken before busy was set.
        launchCatching { importSelected(state) }
    }

    // Stores the parsed nodes that were not unticked, and are not stored already, as local nodes,
    // then closes the import
    internal suspend fun importSelected(state: ImportState) {
        try {
            // A missing plan returns early, and the finally block still clears busy.
            val plan = state.plan ?: return
            // Skips excluded indexes and entries already marked stored (second == true); null
            // counts as not stored. For example, [(A,false), (B,true), (C,null)] with excluded {2}
            // keeps only A.
            val toAdd = plan.nodes.filterIndexed { index, entry -> index !in state.excluded && entry.second != true }.map { it.first as Node }
            for (node in toAdd) {
                // Nodes are added one by one, each placed at the next free position.
                NodeSyncWork().nextPosition(repository, node)
            }
            showMessage(UiText(R.string.toast_nodes_imported, listOf(toAdd.size)))
            subscriptionState.value = null
        } finally {
            // After the success path has cleared the state, this update does nothing.
            subscriptionState.update { it?.copy(busy = false) }
        }
    }

    private suspend fun addSubscriptionRecord(name: String, url: String) {
        // The refresh uses the id returned by the insert, so the new record's nodes are fetched
        // right away.
        val id = coreClient.insertRecord(name, url)
        refreshSubscription(id)
    }

    private suspend fun saveRule(rule: Rule, enabled: Boolean) {
        repository.updateRule(rule.id, rule.ruleType, rule.pattern, rule.action, enabled)
        handleStartError(null)
    }

    private suspend fun saveRuleSet(ruleSet: RuleSetRequest, action: String, enabled: Boolean) {
        repository.ruleSetDao.update(ruleSet.id, ruleSet.name, action, enabled)
        handleStartError(null)
    }

    /**
     * Unlike onInputChanged, this does nothing without an import state and does not parse.
     */
    fun updateText(text: String) {
        subscriptionState.update { it?.copy(text = text, plan = null, subscription = null, excluded = emptySet<Int>()) }
    }

    /**
     * Without an import state, the input opens one through setText; otherwise it resets the parsed
     * results and parses again.
     */
    fun onInputChanged(text: String) {
        val state = subscriptionState.value
        if (state == null) {
            setText(text)
        } else {
            subscriptionState.value =
                state.copy(text = text, plan = null, subscription = null, excluded = emptySet<Int>())
            tryParseSubscription()
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, with failures handled by runActionCatching
     * instead of reaching the caller.
     */
    fun launchCatching(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { runActionCatching { block() } }
    }

    fun moveItem(index: Int, id: String) {
        launchCatching { AppOrderMoveJob(index, id, this@MainViewModel).run() }
    }

    /**
     * A plain message with no confirm text or callback.
     */
    fun showMessage(text: UiText) {
        eventChannel.trySend(ConfirmDialogState(text, null, null))
    }

    fun showDialogOnce() {
        // compareAndSet lets only the first caller through, even if several run at once; this
        // class never resets the flag, so the prompt appears once per ViewModel.
        if (!notifiedFlag.compareAndSet(false, true)) return
        // The callback reloads the core only when given true.
        eventChannel.trySend(ConfirmDialogState(UiText(2131755062), UiText(2131755036), { if (it == true) reloadCore() }))
    }

    // Returns true when the removed nodes change the routing of the current selection
    suspend fun refreshLiveGroups(ids: Set<String>): Boolean {
        val location = selectedItemState.value
        val groups = repository.loadGroups()
        val nodes = nodesFlow.value
        val targetGone = when (location) {
            is PlainNode -> location.id in ids
            is GroupNode -> {
                @Suppress("UNCHECKED_CAST")
                val members = groups.firstOrNull { it.group.id == location.id }?.memberIds as List<String>? ?: emptyList()
                // A group target counts as gone only when it had members and every one was
                // removed: with members {a, b}, removing {a} is not gone, while removing {a, b}
                // is. A group with no members is never gone.
                members.any { it in ids } && members.all { it in ids }
            }
            else -> false
        }
        val kind = if (targetGone) {
            ChangeKind.TargetGone
        } else if (ConfigAssembler.changes(location, groups, ids, nodes)) {
            ChangeKind.Changed
        } else {
            ChangeKind.None
        }
        return when (kind) {
            ChangeKind.None -> false
            ChangeKind.Changed -> true
            // A vanished target stops the service and returns false, since there is no routing
            // left to apply.
            ChangeKind.TargetGone -> {
                stopService()
                false
            }
        }
    }

    suspend fun applyWhereabouts(target: LocationKey?): Boolean {
        // Without a current state, there is nothing to compare, so true is returned.
        val current = WhereaboutsResolver.stateFlow.value ?: return true
        val nodes = repository.nodeDao.observeNodes().first()
        val groups = repository.loadGroups()
        val next = WhereaboutsResolver.resolve(target, nodes, groups, current.setting).value as DirectionDecision
        val allowDirect = !AppSettings.getFakeIp()
        val gfwBlock = Presets.splitIds(AppSettings.getRulePresets()).contains("gfw-block")
        // When the new decision differs from the current one under these two settings, false is
        // returned and nothing is stored; when they match, the new decision replaces the state.
        return if (!ProxyChecks.isSameDecision(current, next, allowDirect, gfwBlock)) {
            false
        } else {
            WhereaboutsResolver.state.value = next
            true
        }
    }

    suspend fun refreshSubscription(id: String): Boolean {
        // The busy set keeps one refresh per id; a second call while it runs returns false at
        // once.
        if (id in busyIdsState.value) return false
        busyIdsState.update { it + id }
        try {
            val groups = repository.loadGroups()
            val result = coreClient.syncRecords(id)
            val diff = result.nodes
            val selected = selectedItemState.value
            val removed = diff.gone as Set<String>
            // The restart prompt is needed when the removed or altered nodes change the current
            // selection's routing.
            if (ConfigAssembler.changes(selected, groups, removed + (diff.altered as Set<String>), nodesFlow.value)) {
                handleStartError(null)
            }
            // Only a plain node selection is cleared, and only if the stored target still equals
            // it; group selections are not cleared here.
            if (selected is PlainNode && selected.id in removed &&
                AppSettings.INSTANCE.clearSelectedTargetIf(selected.describe())
            ) {
                selectedItemState.value = null
                ServiceWidgets.refresh(Application.instance)
            }
            return true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Only the error's class name is logged; the user sees the text built by UiHelpers.
            Log.w("MainViewModel", "refresh failed: " + error::class.java.simpleName)
            showMessage(UiHelpers.errorText(error))
            return false
        } finally {
            // The id leaves the busy set on success, failure and cancellation alike.
            busyIdsState.update { it - id }
        }
    }

    fun reloadErrorText(error: Exception): UiText {
        // A null message is treated as empty, which lacks the marker and gives the generic text.
        val message = error.message ?: ""
        // The core prefixes refused reloads with this marker; the rest is the reason
        val index = message.indexOf("valrilin: reload refused: ")
        return if (index >= 0) {
            // The marker "valrilin: reload refused: " is 26 characters long, so the detail starts
            // right after it. For example, "load: valrilin: reload refused: bad dns" yields "bad
            // dns". Without the marker, the generic reload error text is used.
            val detail = message.substring(index + 26)
            UiText(2131755757, listOf(detail))
        } else {
            UiText(2131755169)
        }
    }

    companion object {
        /**
         * Maps the four validation ordinals to message resources; any other ordinal throws.
         */
        fun validationMessageRes(error: ValidationError): Int = when (error.ordinal) {
            0 -> 2131755192
            1 -> 2131755200
            2 -> 2131755191
            3 -> 2131755193
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
