/*
 * Top-level function values and one Modifier extension used by the screens. Most build list item
 * keys from members, events, groups and records. Others open URL connections directly or through
 * the ChannelFactory endpoint, encode name/value pairs, install rule-set assets and record
 * default-network changes. Several keys share prefix formats, so items made by different lambdas
 * can produce the same key on purpose.
 */
package app.group.screens

import android.net.Network
import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.data.EntryItem
import app.data.RecordItem
import app.discovery.ColorPalette
import app.discovery.ProxyEditEvent
import app.discovery.ProxyEvent
import app.discovery.ProxyGroupEvent
import app.group.data.GroupMember
import app.group.data.GroupRef
import app.lan.DefaultNetworkState
import app.net.ChannelFactory
import app.scan.ScanEvent
import app.settings.AppSettings
import app.state.FlagsHolder
import app.subscription.NodeFilter
import app.subscription.SubscriptionParser
import app.text.TypefaceStyleUtil
import app.util.AppUtils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

val memberIdKey = { member: GroupMember -> member.id }

/**
 * Paints a solid greenBright fill first and then two radial glows that fade to transparent, so
 * each later rect tints the one before it.
 */
fun Modifier.bottomAmbientGlow(): Modifier = drawBehind {
    val width = size.width
    val height = size.height
    drawRect(ColorPalette.greenBright)
    // The first glow sits near the top-left. On a 1000×2000 area its centre is (180, 160) and its
    // radius is 420.
    drawRect(
        brush = Brush.radialGradient(
            colors = listOf(
                ColorPalette.blueSoft.copy(alpha = 0.9f),
                Color.Transparent,
            ),
            center = Offset(width * 0.18f, height * 0.08f),
            radius = width * 0.42f,
        ),
    )
    // The second glow sits to the right and lower down. On the same 1000×2000 area its centre is
    // (880, 600) and its radius is 320.
    drawRect(
        brush = Brush.radialGradient(
            colors = listOf(
                ColorPalette.tealDeep.copy(alpha = 0.75f),
                Color.Transparent,
            ),
            center = Offset(width * 0.88f, height * 0.30f),
            radius = width * 0.32f,
        ),
    )
}

/**
 * Edit events key as "n-" plus the member id, the same string memberKeyWithN gives. Group events
 * key as "g-" plus the group id, the same string groupRefKey and groupKey give.
 */
val proxyEventKey = { event: ProxyEvent ->
    when (event) {
        is ProxyEditEvent -> "n-" + event.member.id
        is ProxyGroupEvent -> "g-" + event.ref.group.id
    }
}

val entryIdKey = { entry: EntryItem -> entry.id }

val logTvQr: (String) -> Unit = { Log.i("TvQr", it) }

/**
 * Ignores its argument and returns whatever FlagsHolder.provider() gives at call time.
 */
val currentFlags: (Any) -> Any? = { FlagsHolder.provider() }

val isNullValue: (Any?) -> Boolean = { it == null }

/**
 * The field is assigned before applyNetwork and reportNetwork run, so anything they read from
 * DefaultNetworkState.network already holds the new value.
 */
val onDefaultNetworkChanged: (Network?) -> Unit = { network ->
    DefaultNetworkState.network = network
    DefaultNetworkState.applyNetwork(network)
    DefaultNetworkState.reportNetwork(network)
}

val hasText: (String) -> Boolean = { it.isNotEmpty() }

/** Copies the bundled rule sets, plus the requested geo rule sets, into the app's files directory. */
val installRuleSets: (List<String>) -> String = { geoNames ->
    val app = AppUtils.application()
    val rulesDir = File(app.filesDir, "rules")
    if (!rulesDir.isDirectory && !rulesDir.mkdirs()) {
        // isDirectory is checked first because mkdirs returns false for a directory that already
        // exists. Only a genuine failure to create the directory throws here.
        throw IOException("cannot create $rulesDir")
    }
    val assetNames = app.assets.list("rules") ?: arrayOf<String>()
    val ruleSets = assetNames.filter { it.endsWith(".srs") }
    if (ruleSets.isEmpty()) {
        // A null asset listing becomes an empty array, so a missing folder and a folder with no
        // .srs files both end here.
        throw IOException("no rule-set files in assets/rules")
    }
    for (name in ruleSets) {
        // Each bundled file is copied under its own name. The lambda's result is the rules
        // directory path, even when no geo names are given.
        AppUtils.copyAsset(app, "rules/$name", File(rulesDir, name))
    }
    if (geoNames.isNotEmpty()) {
        // The geo subdirectory is only created when at least one geo name is requested.
        val geoDir = File(rulesDir, "geo")
        if (!geoDir.isDirectory && !geoDir.mkdirs()) {
            throw IOException("cannot create $geoDir")
        }
        for (name in geoNames) {
            // The .srs suffix is added on both sides. For example, "cn" copies asset
            // rules/geo/cn.srs to rules/geo/cn.srs inside filesDir.
            AppUtils.copyAsset(app, "rules/geo/$name.srs", File(geoDir, "$name.srs"))
        }
    }
    rulesDir.path
}

val memberNameKey = { member: GroupMember -> member.name }

/**
 * Triple equality means two members with the same host, protocol and port give equal keys,
 * whatever their ids or names.
 */
val memberEndpointKey = { member: GroupMember -> Triple(member.host, member.protocol, member.port) }

/**
 * The endpoint is read once. When it is null, the elvis throws IOException("disconnected").
 * Otherwise the connection goes through that endpoint's host and port.
 */
val openProxiedConnection: (URL) -> HttpURLConnection = { url ->
    ChannelFactory.endpoint?.let { ChannelFactory.openConnection(url, it.host, it.port) }
        ?: throw IOException("disconnected")
}

/**
 * The cast works for http and https URLs, because HttpsURLConnection extends HttpURLConnection.
 * Other schemes throw ClassCastException.
 */
val openDirectConnection: (URL) -> HttpURLConnection = { it.openConnection() as HttpURLConnection }

val joinEncodedPair = { (first, second): Pair<String, String> ->
    AppUtils.encodeComponent(first) + ":" + AppUtils.encodeComponent(second)
}

/**
 * Uses form encoding for both parts. For example, ("q", "a b&c") becomes "q=a+b%26c".
 */
val encodeQueryPair = { (name, value): Pair<String, String> ->
    URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
}

/**
 * Drops every character that isStripped accepts and keeps the rest in their original order.
 */
val stripLine = { line: String -> line.filterNot { TypefaceStyleUtil.isStripped(it) } }

/**
 * Only the value is URL-encoded; the name is appended as it is. A null value throws
 * NullPointerException at the !!.
 */
val encodeFormPair = { (name, value): Pair<String, String?> ->
    val encoded = URLEncoder.encode(value!!, Charsets.UTF_8.name())
    name + "=" + encoded
}

val parseSubscription = { value: Any? -> SubscriptionParser.parse(value) }

/**
 * Each subscription has its own settings key. For example, id "abc" reads
 * "subscription_filter:abc" before decoding.
 */
val subscriptionFilterFor = { id: String ->
    NodeFilter.decode(AppSettings.store.read("subscription_filter:$id"))
}

val ignoreText: (String) -> Unit = {}

/**
 * The prefixed member keys give one member id a distinct key per section. For example, id 7 yields
 * "p-7", "m-7", "n-7" and "o-7".
 */
val memberKeyWithP = { member: GroupMember -> "p-" + member.id }

val memberKeyWithM = { member: GroupMember -> "m-" + member.id }

val recordIdKey = { record: RecordItem -> record.id }

val groupRefKey = { ref: GroupRef -> "g-" + ref.group.id }

val memberKeyWithN = { member: GroupMember -> "n-" + member.id }

val discardText: (String) -> Unit = {}

val scanEventIdKey = { event: ScanEvent -> event.id }

val memberKeyWithO = { member: GroupMember -> "o-" + member.id }

val groupKey = { ref: GroupRef -> "g-" + ref.group.id }
