/*
 * Builds the core config with StateHolder.state.buildConfig from nodes in the shared
 * ConfigRepository. It checks the resulting outbounds, inbounds, DNS, route and clash mode, and
 * the route decision that WhereaboutsResolver publishes. The first test rebuilds after changing
 * direction, presets and run mode through a MainViewModel. The second test turns the location
 * lookup on against a local server. Both write global settings and the node table, so their
 * finally blocks reset direction and mode and delete the inserted nodes.
 */
package app.rules

import app.boxservice.ConnectionModeHolder
import app.config.ConfigRepository
import app.config.Node
import app.config.delete
import app.config.insertAll
import app.main.MainViewModel
import app.settings2.AppSettings
import app.ui.ToggleLambda2
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigBuildTest {
    /**
     * Shadowsocks params shared by every node here, so nodes differ only in id, name and address.
     */
    private val ss = "{\"method\":\"aes-128-gcm\",\"password\":\"pw\"}"

    private fun node(id: String, name: String) = Node(id, name, "shadowsocks", "192.0.2.1", 8388, ss, null, null, null, 0L, 0)

    // As BoxService.loadConfig asks for it: the core's check refuses the duplicate tag. Then the
    // route direction and the presets decide the route's final and its rule sets, and the run
    // mode becomes the clash mode.
    @Test
    fun buildsTheConfigFromNodesDirectionPresetsAndRunMode() = runBlocking {
        // Robolectric lists assets/rules with its subfolder's files (geo/…), which the first copy
        // loop writes before the code makes rules/geo.
        File(RuntimeEnvironment.getApplication().filesDir, "rules/geo").mkdirs()
        // No location lookup: it would go to the internet.
        AppSettings.ipLocation.setValue(AppSettings.properties[21], false)
        val nodes = ConfigRepository.getInstance().nodeDao
        // Two nodes named "Dup" get the same tag, so one of them is skipped.
        nodes.insertAll(listOf(node("aaaaaaaa-1", "Tokyo"), node("bbbbbbbb-1", "Dup"), node("bbbbbbbb-2", "Dup")))
        try {
            AppSettings.setSelectedTarget("node:aaaaaaaa-1")
            // The identity lambda passes the built config through unchanged.
            var config = JSONObject(StateHolder.state.buildConfig { it })
            val proxy = config.getJSONArray("outbounds").getJSONObject(0)
            assertEquals("PROXY", proxy.getString("tag"))
            // The expected tag joins the name and the id's leading part: "Tokyo" and "aaaaaaaa-1"
            // give "Tokyo-aaaaaaaa". By the same rule both Dup nodes would be "Dup-bbbbbbbb".
            assertEquals("Tokyo-aaaaaaaa", proxy.getString("default"))
            assertEquals(listOf("Dup"), StateHolder.state.skippedNodes.map { it.name })
            assertEquals("tun-in", config.getJSONArray("inbounds").getJSONObject(0).getString("tag"))
            assertEquals("remote", config.getJSONObject("dns").getJSONArray("servers").getJSONObject(0).getString("tag"))
            assertEquals("Tokyo", StateHolder.state.selectedName)

            // The routing tab's direction, preset switches and run mode.
            val viewModel = MainViewModel()
            viewModel.setDirection(Direction.AbroadChinaNode)
            // Turns the geoip-cn and adblock presets on through ToggleLambda2.
            ToggleLambda2(viewModel, "geoip-cn", 1).j(true)
            ToggleLambda2(viewModel, "adblock", 1).j(true)
            viewModel.setRunMode(ServiceEvent.Global)
            config = JSONObject(StateHolder.state.buildConfig { it })
            val route = config.getJSONObject("route")
            // The final outbound is "direct" once the direction is AbroadChinaNode.
            assertEquals("direct", route.getString("final"))
            val tags = (0 until route.getJSONArray("rule_set").length()).map { route.getJSONArray("rule_set").getJSONObject(it).getString("tag") }
            assertTrue("preset-adblock" in tags)
            // geoip-cn is switched on but still adds no rule set under this direction, while
            // adblock adds preset-adblock.
            assertFalse("preset-geoip-cn" in tags)
            // The Global run mode appears as the clash API's default_mode.
            assertEquals("Global", config.getJSONObject("experimental").getJSONObject("clash_api").getString("default_mode"))
            // Building the config also publishes the decision, and AbroadChinaNode maps to
            // RouteMode.ChinaViaNode.
            assertEquals(RouteMode.ChinaViaNode, WhereaboutsResolver.stateFlow.value!!.direction)
        } finally {
            AppSettings.setRouteDirection(Direction.Auto.key)
            ConnectionModeHolder.setMode(ServiceEvent.Rule)
            for (id in listOf("aaaaaaaa-1", "bbbbbbbb-1", "bbbbbbbb-2")) nodes.delete(id)
        }
    }

    // The device's country comes from the location lookup (saved by SaveLocationJob), the node's
    // from the bundled geoip rule set; a device abroad with a node in China routes China via it.
    @Test
    fun decidesTheRouteFromWhereTheDeviceAndTheNodeAre() = runBlocking {
        // The server starts, and the lookup URL is pointed at it, before the lookup is turned on.
        val server = usLocationServer()
        File(RuntimeEnvironment.getApplication().filesDir, "rules/geo").mkdirs()
        AppSettings.ipLocation.setValue(AppSettings.properties[21], true)
        // Clearing the saved location forces buildConfig to query the server.
        AppSettings.ipLocationSaved.setValue(AppSettings.properties[22], "")
        val nodes = ConfigRepository.getInstance().nodeDao
        nodes.insertAll(listOf(Node("eeeeeeee-1", "n1", "shadowsocks", "1.0.1.5", 8388, ss, null, null, null, 0L, 0)))
        try {
            AppSettings.setSelectedTarget("node:eeeeeeee-1")
            // Only the side effects matter: the published decision and the saved location.
            StateHolder.state.buildConfig { it }
            val decision = WhereaboutsResolver.stateFlow.value!!
            assertEquals("US", decision.user)
            assertEquals(true, decision.node.inChina)
            assertEquals(RouteMode.ChinaViaNode, decision.direction)
            // The lookup result is saved as JSON with a "country" field.
            val saved = JSONObject(AppSettings.ipLocationSaved.getValue(AppSettings.properties[22]) as String)
            assertEquals("US", saved.getString("country"))
            // An address outside China gives false; the result is nullable, hence the !!.
            assertFalse(GeoIp.isChinaServer(RuntimeEnvironment.getApplication().assets, "8.8.8.8")!!)
        } finally {
            server.stop(0)
            nodes.delete("eeeeeeee-1")
        }
    }
}
