/*
 * Works out a country for the device and for the proxy nodes behind a route target. Each lookup is
 * bounded by a timeout and returns a quick answer plus an optional deferred refinement for work
 * still running. dispatch picks nodes through selectNodes and runs knownCity, and it runs
 * detectCountry alongside only when the routing setting has no fixed mode. detectCountry reads the
 * telephony network country, then calls lookupCountry, which serves a per-network cached location
 * or starts or reuses one background lookup on the shared IO scope.
 */
package app.geo.places

import android.telephony.TelephonyManager
import android.util.Log
import app.group.data.GroupMember
import app.group.data.ProxyGroupEntity
import app.lan.LanLink
import app.settings.AppSettings
import app.util.app
import app.util.connectivity
import com.valrilin.android.Application
import com.valrilin.android.bg.VPNService
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONException
import org.json.JSONObject

object Whereabouts {
    /**
     * The supervisor job keeps one failing lookup or refinement from cancelling the others
     * launched here.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the in-flight location lookup so that concurrent callers share it; it is read and
     * written only inside the synchronized lookupCountry.
     */
    var cachedLookup: Deferred<GeoInfo?>? = null
    val mutableState = MutableStateFlow<NodeRecord?>(null)
    val stateView: StateFlow<NodeRecord?> = mutableState.asStateFlow()

    suspend fun dispatch(
        target: RouteTarget,
        nodes: List<GroupMember>,
        groups: List<ProxyGroupEntity>,
        setting: RuleNodeType = RuleNodeType.fromJson(AppSettings.routingSetting),
        timeoutMs: Long = 2000L,
    ): ChooseResult<NodeRecord> {
        if (setting.mode == null) {
            // No fixed mode: resolve the local country and the node countries side by side.
            return coroutineScope {
                val local = async { detectCountry(timeoutMs) }
                val remote = async { knownCity(selectNodes(target, nodes, groups), timeoutMs) }
                val localResult = local.await()
                val nodeResult = remote.await()
                // Both results are already bounded by timeoutMs, and any pending refinement they
                // carry is dropped here, so this branch never returns a refinement.
                ChooseResult(
                    NodeRecord(RouteMode.AllViaNode, setting, localResult.value, nodeResult.value),
                    null,
                )
            }
        }
        val winner = knownCity(selectNodes(target, nodes, groups), timeoutMs)
        // With a fixed mode the local country stays null; if some node lookups missed the timeout,
        // this wraps the node refinement into a full record once it completes.
        val refine = winner.job?.let { pending ->
            scope.async {
                NodeRecord(setting.mode ?: RouteMode.AllViaNode, setting, null, pending.await())
            }
        }
        val node = winner.value
        return ChooseResult(NodeRecord(setting.mode ?: RouteMode.AllViaNode, setting, null, node), refine)
    }

    @JvmStatic
    fun selectNodes(
        target: RouteTarget,
        nodes: List<GroupMember>,
        groups: List<ProxyGroupEntity>,
    ): ArrayList<GroupMember> =
        when (target) {
            is NodeTarget -> nodes.filterTo(ArrayList()) { it.tag == target.tag }
            is GroupTarget -> {
                // An unknown group tag yields an empty list, member tags without a matching node
                // are dropped, and the order follows memberTags.
                val members = groups.firstOrNull { it.group.tag == target.tag }?.memberTags ?: emptyList()
                members.mapNotNullTo(ArrayList()) { tag -> nodes.firstOrNull { it.tag == tag } }
            }
        }

    @Synchronized
    fun lookupCountry(): Deferred<GeoInfo?>? {
        if (!AppSettings.locationLookup) return null
        // Prefer the network underneath the VPN while the service is running.
        val network = LanLink.network?.takeIf { VPNService.instance != null }
            ?: Application.connectivity.activeNetwork
        // Becomes 0 when there is no network, so a cache entry stored under 0 matches only while
        // there is still no network.
        val networkHandle = network?.networkHandle ?: 0L
        val now = System.currentTimeMillis()
        val json = AppSettings.cachedLocation
        // Malformed JSON or a missing "at" or "network" field discards the cache.
        var cached: CachedLocation? = try {
            val obj = JSONObject(json)
            CachedLocation(parseGeoInfo(json), obj.getLong("at"), obj.getLong("network"))
        } catch (e: JSONException) {
            null
        }
        if (cached != null) {
            val info = cached.info
            // A bare mainland result is kept for an hour, anything else for a day.
            val ttl = if (info?.countryCode == "CN" && info.city == null) 3600000L else 86400000L
            if (networkHandle == cached.networkHandle) {
                val age = now - cached.at
                // A negative age also invalidates the entry. For example, a CN result without a
                // city stored two hours ago has age 7200000, which is at least 3600000, so it is
                // dropped.
                if (age < 0L || age >= ttl) cached = null
            } else {
                cached = null
            }
            if (cached != null) return CompletableDeferred(cached.info)
        }
        // An active lookup is reused, so repeated calls do not start another one; a finished or
        // cancelled lookup is replaced.
        cachedLookup?.takeIf { it.isActive }?.let { return it }
        val lookup = scope.async { LocationLookup.resolve(now, networkHandle) }
        cachedLookup = lookup
        return lookup
    }

    suspend fun knownCity(nodes: ArrayList<GroupMember>, timeoutMs: Long): ChooseResult<NodeCountry> {
        // An empty list gives false, so allLocal holds only when at least one node exists and
        // every node is local.
        val allLocal = nodes.isNotEmpty() && nodes.all { RuleNodeType.isLocal(it.type) }
        val guesses = nodes.map { node ->
            val code = CountryGuesser.fromName(node.name)?.code
            // A name guess marks isChina only for "CN"; nodes without a guess fall through to
            // NodeGeoIp.
            if (code != null) NodeCountry(code == "CN", code, false) else null
        }
        val known = guesses.filterNotNull()
        // Nodes that are clearly both inside and outside the mainland give no single answer.
        if (known.any { it.isChina == true } && known.any { it.isChina == false }) {
            // Returns without starting any lookups and without a refinement.
            return ChooseResult(NodeCountry(null, null, allLocal), null)
        }
        val assets = Application.app.assets
        val lookups: List<Deferred<NodeCountry>> = nodes.mapIndexed { index, node ->
            val guess = guesses[index]
            if (guess != null) CompletableDeferred(guess) else scope.async { NodeGeoIp.lookup(assets, node) }
        }
        // Waits at most timeoutMs; unfinished lookups keep running on scope afterwards.
        withTimeoutOrNull(timeoutMs) { lookups.joinAll() }
        // Unfinished lookups count as UNKNOWN. For example, one guessed node and two lookups with
        // one done merge the guess, that result and UNKNOWN.
        val results = lookups.map { if (it.isCompleted) it.await() else NodeCountry.UNKNOWN }
        val merged = NodeCountry.merge(results)
        val verdict = NodeCountry(merged.isChina, merged.code, allLocal)
        val refine = if (lookups.any { !it.isCompleted }) {
            scope.async {
                val all = NodeCountry.merge(lookups.awaitAll())
                NodeCountry(all.isChina, all.code, allLocal)
            }
        } else {
            null
        }
        return ChooseResult(verdict, refine)
    }

    suspend fun detectCountry(timeoutMs: Long): ChooseResult<String?> {
        val networkCountryIso = try {
            Application.app.getSystemService(TelephonyManager::class.java)?.networkCountryIso
        } catch (e: RuntimeException) {
            Log.w("Whereabouts", "no network country: ${e.javaClass.simpleName}")
            null
        }
        // Keeps only two-letter A–Z codes; anything else, including an empty string, becomes null.
        val simCountry = networkCountryIso?.uppercase(Locale.ROOT)
            ?.takeIf { code -> code.length == 2 && code.all { it in 'A'..'Z' } }
        // If location lookup is disabled, only the telephony country is used and there is no
        // refinement.
        val lookup = lookupCountry() ?: return ChooseResult(simCountry, null)
        withTimeoutOrNull(timeoutMs) { lookup.await() }
        if (!lookup.isCompleted) {
            // The refinement falls back to the telephony country if the lookup yields no country
            // code.
            return ChooseResult(simCountry, scope.async { lookup.await()?.countryCode ?: simCountry })
        }
        val info = lookup.await()
        return ChooseResult(info?.countryCode ?: simCountry, null)
    }
}
