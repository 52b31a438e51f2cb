package app.rules

import app.boxservice.RalsaVoManager
import app.config.ConfigRepository
import app.config.getAll
import app.settings2.AppSettings
import app.ui.ValueMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the core's config for the service (ResolveJob) from the stored nodes, groups, rules and
 * rule sets, the settings and the route decision, and keeps what the service reads afterwards.
 */
class RuleRepository(private val repository: ConfigRepository) {
    /** Nodes the last build left out, with the reason. */
    @Volatile var skippedNodes: List<SkippedNode> = emptyList()
    /** The SOCKS inbound of the last config that tests nodes in the running core. */
    @Volatile var probeEndpoint: Endpoint? = null
    /** The loopback inbounds of the last config, for the app's own requests through the node. */
    @Volatile var proxyConfig: SecretEndpoint? = null
    /** The final route decision while a lookup was still running at build time. */
    @Volatile var routingProfile: Deferred<*>? = null
    /** The name of the selected node or group. */
    @Volatile var selectedName: String = ""

    /** The run mode (ServiceEvent) from the settings. */
    @JvmField
    val listProvider: () -> ServiceEvent = { ProxyChecks.parseRouteMode(AppSettings.getProxyMode()) }

    /** Copies the bundled and the named geo rule sets into the files directory; gives that directory. */
    @JvmField
    val dispatcher: (Any?) -> Any? = ValueMapper(20)

    @Suppress("UNCHECKED_CAST")
    suspend fun buildConfig(onError: (String) -> String): String {
        val selected = AppSettings.getSelectedTarget()
        val id = selected.substringAfter(':', "")
        val target: LocationKey = when {
            id.isEmpty() -> null
            selected.startsWith("node:") -> PlainNode(id)
            selected.startsWith("group:") -> GroupNode(id)
            else -> null
        } ?: throw SourceError("no node selected")
        val nodes = repository.nodeDao.getAll()
        val groups = repository.loadGroups()
        val rules = repository.ruleDao.getAll()
        selectedName = when (target) {
            is PlainNode -> nodes.firstOrNull { it.id == target.id }?.name
            else -> groups.firstOrNull { it.group.id == target.id }?.group?.name
        }.orEmpty()
        val ruleSets = RuleSetLoader(repository).loadRuleSets()
        val ruleSetDir = withContext(Dispatchers.IO, NodeFetchContinuation(this, rules, null) as suspend CoroutineScope.() -> String)
        val decision = WhereaboutsResolver.resolve(target, nodes, groups)
        WhereaboutsResolver.state.value = decision.value as DirectionDecision
        routingProfile = decision.flow
        val lanShare = SavedLanShareRef.INSTANCE.invoke() as LanShareConfig?
        val free = withContext(Dispatchers.IO, AllocateEndpointContinuation(2, null) as suspend CoroutineScope.() -> Endpoint)
        val endpoint = Endpoint(free.port, free.secret, ProxyChecks.filterWireguardNodes(nodes), null)
        val secret = withContext(Dispatchers.IO, CreateEndpointContinuation(endpoint, lanShare, null) as suspend CoroutineScope.() -> SecretEndpoint)
        val check = B4.c_2 { text -> RalsaVoManager.checkConfig(text as String)?.let(onError) }
        val built = withContext(
            Dispatchers.Default,
            ResolveJob(
                nodes, target, groups, rules, Presets.splitIds(AppSettings.getRulePresets()), decision, ruleSetDir,
                this, lanShare, ruleSets, endpoint, secret, check, null,
            ) as suspend CoroutineScope.() -> Pair<String, List<SkippedNode>>,
        )
        skippedNodes = built.second
        probeEndpoint = endpoint
        proxyConfig = secret
        return built.first
    }
}
