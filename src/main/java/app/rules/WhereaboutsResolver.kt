package app.rules

import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.config.GroupWithMembers
import app.config.Node
import app.settings2.AppSettings
import com.valrilin.android.Application
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONException
import org.json.JSONObject

/**
 * Where the device and the selected node are, and the route direction that follows from both.
 * Lookups still running after the timeout come back as a Deferred in the ResultPair.
 */
object WhereaboutsResolver {
    /** SupervisorJob keeps one failed lookup from cancelling the others. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The decision the running config was built with; null while the service is stopped. */
    val state = MutableStateFlow<DirectionDecision?>(null)
    val stateFlow: StateFlow<DirectionDecision?> = state.asStateFlow()

    private var lookup: Deferred<GeoAnswer?>? = null

    /** value: the DirectionDecision now; flow: the final one when a lookup is still running. */
    suspend fun resolve(
        target: LocationKey?,
        nodes: List<Node>,
        groups: List<GroupWithMembers>,
        setting: Direction = ProxyChecks.parseStrategy(AppSettings.getRouteDirection()),
        timeoutMs: Long = 2000L,
    ): ResultPair = ProxyRuleBuilder(setting, timeoutMs, target, nodes, groups).build()

    /** The selected node, or the present members of the selected group in member order. */
    fun selectNodes(target: LocationKey?, nodes: List<Node>, groups: List<GroupWithMembers>): List<Node> =
        when (target) {
            is PlainNode -> nodes.filter { it.id == target.id }
            is GroupNode -> groups.firstOrNull { it.group.id == target.id }?.memberIds.orEmpty()
                .mapNotNull { id -> nodes.firstOrNull { it.id == id } }
            else -> emptyList()
        }

    /**
     * value: NodeWhere of the nodes (a country in a node's name counts, else the geoip lookup);
     * flow: the merged answer once every lookup is done, when some were still running.
     */
    suspend fun resolveNodes(nodes: List<Node>, timeoutMs: Long): ResultPair {
        val onLan = nodes.isNotEmpty() && nodes.all { ProxyChecks.isPrivateAddress(it.server) }
        val guesses = nodes.map { node ->
            PlaceLookup.resolve(node.name)?.country?.let { NodeWhere(it == "CN", it, false) }
        }
        val known = guesses.filterNotNull()
        // Names that point both inside and outside the mainland give no answer.
        if (known.any { it.inChina == true } && known.any { it.inChina == false }) {
            return ResultPair(NodeWhere(null, null, onLan), null)
        }
        val assets = Application.instance.assets
        @Suppress("UNCHECKED_CAST")
        val lookups = nodes.mapIndexed { index, node ->
            guesses[index]?.let { CompletableDeferred(it) }
                ?: scope.async(block = NodeCheckJob(assets, node, null) as suspend CoroutineScope.() -> NodeWhere)
        }
        withTimeoutOrNull(timeoutMs) { lookups.joinAll() }
        val now = ProxyChecks.mergeNodeNames(lookups.map { if (it.isCompleted) it.await() else NodeWhere.EMPTY })
        val refine = if (lookups.all { it.isCompleted }) null else scope.async { ResolvedRuleSets(lookups, onLan).resolve() }
        return ResultPair(NodeWhere(now.inChina, now.country, onLan), refine)
    }

    /** value: the device's country (the location lookup, else the mobile network's); flow: later. */
    suspend fun getCountry(timeoutMs: Long): ResultPair {
        val networkCountry = try {
            Application.instance.getSystemService(TelephonyManager::class.java)?.networkCountryIso
        } catch (e: RuntimeException) {
            null
        }
        val sim = networkCountry?.uppercase(Locale.ROOT)?.takeIf { code -> code.length == 2 && code.all { it in 'A'..'Z' } }
        val request = currentUserRequest() ?: return ResultPair(sim, null)
        withTimeoutOrNull(timeoutMs) { request.await() }
        if (!request.isCompleted) return ResultPair(sim, scope.async { NameResolver(request, sim).run() })
        return ResultPair(request.await()?.country ?: sim, null)
    }

    /**
     * Where the device is, from the saved answer while it is fresh on the same network (an hour
     * for a bare "CN", else a day), else from a lookup (SaveLocationJob); null when the setting
     * is off.
     */
    @Synchronized
    fun currentUserRequest(): Deferred<GeoAnswer?>? {
        if (!AppSettings.getIpLocation()) return null
        val network = Application.instance.getSystemService(ConnectivityManager::class.java)?.activeNetwork
        val handle = network?.networkHandle ?: 0L
        val now = System.currentTimeMillis()
        try {
            val json = AppSettings.ipLocationSaved.getValue(AppSettings.properties[22]) as String
            val record = JSONObject(json)
            val saved = SavedAnswer(GeoLocator.parseLocation(json), record.getLong("at"), record.getLong("network"))
            val ttl = if (saved.answer?.country == "CN" && saved.answer.lat == null) 3_600_000L else 86_400_000L
            val age = now - saved.at
            if (saved.network == handle && age in 0 until ttl) return CompletableDeferred(saved.answer)
        } catch (e: JSONException) {
            // no saved answer
        }
        lookup?.takeIf { it.isActive }?.let { return it }
        @Suppress("UNCHECKED_CAST")
        return scope.async(block = SaveLocationJob(now, handle, null) as suspend CoroutineScope.() -> GeoAnswer?)
            .also { lookup = it }
    }
}
