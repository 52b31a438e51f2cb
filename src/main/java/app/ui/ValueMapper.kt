/*
 * Maps one argument to a result through a branch chosen by kind. Most branches build string keys
 * or read ids from model objects; others copy bundled rule-set files, open HTTP connections or
 * encode key-value pairs. Kinds without a branch, such as 16 and 18, fall through to
 * RalsaVoOutboundParser.numberToString.
 */
package app.ui

import android.util.Log
import app.config.GroupWithMembers
import app.config.Node
import app.config.RuleSetRequest
import app.rules.AppInfo
import app.rules.LiveConnection
import app.rules.PartTraffic
import app.session.GroupItem
import app.session.NodeItem
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import subscription.RalsaVoOutboundParser
import app.model.ProxyLinks

// One-argument lambdas (list keys, mappers, helpers) sharing one class; [kind] selects the body.
class ValueMapper(val kind: Int) : B4.c_2 {

    override fun j(p1: Any?): Any? {
        when (kind) {
            0 -> return Unit
            1 -> return (p1 as ChoiceOption).value
            // Prefixes such as "o-", "g-" and "rs-" keep keys from different item types distinct
            // even when their ids are equal.
            2 -> return "o-" + (p1 as Node).id
            3 -> return "g-" + (p1 as GroupWithMembers).group.id
            4 -> return (p1 as Node).id
            5 -> return "preset-" + (p1 as String)
            6 -> return "rs-" + (p1 as RuleSetRequest).id
            7 -> return (p1 as AppInfo).packageName
            8 -> return Unit
            9 -> return (p1 as LiveConnection).id
            10 -> {
                val partTraffic = p1 as PartTraffic
                val sub = partTraffic.id
                // A null subscription id maps to "sub-local", and id "a1" gives "sub-a1".
                return "sub-" + (sub ?: "local")
            }

            11 -> return "node-" + (p1 as PartTraffic).id
            12 -> return (p1 as Node).id
            13 -> {
                // Only NodeItem and GroupItem are accepted; any other value throws
                // IllegalArgumentException.
                return when (val item = p1) {
                    is NodeItem -> "n-" + item.node.id
                    is GroupItem -> "g-" + item.group.group.id
                    else -> throw IllegalArgumentException("not a list item: $item")
                }
            }

            14 -> return (p1 as AppInfo).packageName
            15 -> { Log.i("TvQr", p1 as String); return Unit }
            17 -> return (p1 == null) as Any

            19 -> return ((p1 as String).length > 0) as Any
            20 -> {
                // Copies every top-level .srs asset into filesDir/rules and, for each tag,
                // rules/geo/tag.srs into its geo sub-folder, then returns the rules folder path.
                val geositeTags = p1 as List<String>
                val ctx: android.content.Context = com.valrilin.android.Application.instance
                val dest = File(ctx.filesDir, "rules")
                if (!dest.isDirectory) {
                    if (!dest.mkdirs()) throw java.io.IOException("cannot create $dest")
                }
                // Robolectric's list also names the files of sub-folders ("geo/x.srs"); those are the tags' own.
                val geositeAssets =
                    ctx.assets.list("rules")?.filter { it.endsWith(".srs") && '/' !in it } ?: emptyList()
                // An empty asset folder is treated as an error instead of returning a path that
                // holds no rule sets.
                if (geositeAssets.isEmpty()) throw java.io.IOException("no rule-set files in assets/rules")
                for (name in geositeAssets) {
                    copyAssetIfChanged(ctx, "rules/$name", File(dest, name))
                }
                // The geo folder is created only when at least one tag is requested.
                if (geositeTags.isNotEmpty()) {
                    val geositeDest = File(dest, "geo")
                    if (!geositeDest.isDirectory) {
                        if (!geositeDest.mkdirs()) throw java.io.IOException("cannot create $geositeDest")
                    }
                    for (tag in geositeTags) {
                        copyAssetIfChanged(ctx, "rules/geo/$tag.srs", File(geositeDest, "$tag.srs"))
                    }
                }
                return dest.path
            }

            21 -> return (p1 as Node).name
            22 -> { val node = p1 as Node; return Triple(node.protocol, node.server, node.port) }
            23 -> {
                val url = p1 as URL
                val net = app.support.AppHelpers.proxyConfig
                val connection = if (net == null) null else app.support.AppHelpers.openViaProxy(url, net.nodePort, net.password)
                // A missing proxy config and a null connection both end in the same "disconnected"
                // IOException.
                return connection ?: throw java.io.IOException("disconnected")
            }
            24 -> return ((p1 as URL).openConnection() as HttpURLConnection)
            25 -> {
                val (key, value) = p1 as Pair<String, String>
                val k = ProxyLinks.quoteJson(key)
                val v = ProxyLinks.quoteJson(value)
                return "$k:$v"
            }
            26 -> {
                val (key, value) = p1 as Pair<String, String>
                // Uses form encoding, so ("a b", "c&d") gives "a+b=c%26d".
                val k = URLEncoder.encode(key, "UTF-8")
                val v = URLEncoder.encode(value, "UTF-8")
                return "$k=$v"
            }
            // Removes every whitespace character, including tabs and newlines, so " a b " becomes
            // "ab".
            27 -> return (p1 as String).filter { !it.isWhitespace() }
            28 -> {
                val (key, value) = p1 as Pair<String, String?>
                // The key is left unencoded, and a null value throws NullPointerException at the
                // !! check.
                val encoded = java.net.URLEncoder.encode(value!!, Charsets.UTF_8.name())
                return "$key=$encoded"
            }
            else -> return RalsaVoOutboundParser.numberToString(p1)
        }
    }
}

/** Writes the asset to [dest] unless [dest] already holds the same bytes. */
private fun copyAssetIfChanged(ctx: android.content.Context, asset: String, dest: File) {
    // Reads the whole asset into memory, since both the comparison and the write need its bytes.
    val bytes = ctx.assets.open(asset).use { it.readBytes() }
    // Comparing lengths first avoids reading dest when the sizes differ, and an identical file is
    // left untouched.
    if (dest.isFile && dest.length() == bytes.size.toLong() && dest.readBytes().contentEquals(bytes)) return
    // Writing to a .tmp sibling and then renaming keeps a half-written file from appearing under
    // dest's name.
    val tmp = File(dest.path + ".tmp")
    tmp.writeBytes(bytes)
    // If the rename fails, the temp file is deleted before the IOException is thrown.
    if (!tmp.renameTo(dest)) {
        tmp.delete()
        throw java.io.IOException("cannot write $dest")
    }
}
