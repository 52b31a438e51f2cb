/*
 * Maps one argument to a result chosen by mode: most modes build string keys from ids with fixed
 * prefixes, while others draw a background, log, test strings, record the active network, copy
 * rule-set assets into app storage, open HTTP connections or build encoded name-value pairs. Each
 * mode casts the argument to the one type it expects, so a mismatched argument throws
 * ClassCastException. Modes 0 and 8 do nothing and return Unit.
 */
package app.rules

import android.net.Network
import android.util.Log
import app.AppInstance
import com.valrilin.android.Application
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import app.sync.NodeBase
import app.sync.ProfileInfo
import model.RuleSet
import network.NetworkMonitor
import service.ConnectionManager
import service.ListOption
import service.ServiceEntry
import service.Subscription
import app.tv.nodes.GroupItem
import tv.NodeItem
import app.tv.nodes.TvColors
import tv.TvItem

class UrlDispatchLambda(val mode: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                return Unit
            }

            1 -> {
                val entry = arg as ListEntry
                return entry.id
            }

            // The "o-" prefix keeps node keys apart from group keys ("g-"), rule-set keys ("rs-")
            // and the other prefixed keys built here, even when the raw ids are equal.
            2 -> {
                val nodeBase = arg as NodeBase
                return "o-" + nodeBase.id
            }

            3 -> {
                val profile = arg as ProfileInfo
                // Uses the same "g-" form as mode 14's group items, so a group gets the same key
                // in both places.
                return "g-" + profile.group.id
            }

            4 -> {
                val nodeBase = arg as NodeBase
                return nodeBase.id
            }

            5 -> {
                return "preset-" + (arg as String)
            }

            6 -> {
                val ruleSet = arg as RuleSet
                return "rs-" + ruleSet.id
            }

            7 -> {
                val option = arg as ListOption
                return option.id
            }

            8 -> {
                return Unit
            }

            9 -> {
                val serviceEntry = arg as ServiceEntry
                return serviceEntry.id
            }

            10 -> {
                val subscription = arg as Subscription
                // A subscription with a null id gets "sub-local", so at most one such subscription
                // has a distinct key.
                return "sub-" + (subscription.id ?: "local")
            }

            11 -> {
                val subscription = arg as Subscription
                return "node-" + subscription.id
            }

            12 -> {
                val nodeBase = arg as NodeBase
                return nodeBase.id
            }

            13 -> {
                // Background fill with two soft radial glows
                val drawScope = arg as Q0.d_2
                // The flat Primary fill is drawn first so that both glows sit on top of it.
                A1.l_2.L(drawScope, TvColors.Primary, 0L, 0L, 0.0f, 126)
                val primaryGlow = O0.v_2.b(0.9f, TvColors.PrimaryDark)
                val transparent = O0.v_2.f
                A1.l_2.K(
                    drawScope,
                    O0.p_2.i(
                        listOf(O0.v_2(primaryGlow), O0.v_2(transparent)),
                        Z2.I_2.j(
                            N0.f_2.d(drawScope.h()) * 0.18f,
                            N0.f_2.b(drawScope.h()) * 0.08f
                        ),
                        N0.f_2.d(drawScope.h()) * 0.42f
                    ),
                    0L, 0L, 0.0f, null, 126
                )
                val secondaryGlow = O0.v_2.b(0.75f, TvColors.Secondary)
                A1.l_2.K(
                    drawScope,
                    O0.p_2.i(
                        listOf(O0.v_2(secondaryGlow), O0.v_2(transparent)),
                        Z2.I_2.j(
                            N0.f_2.d(drawScope.h()) * 0.88f,
                            N0.f_2.b(drawScope.h()) * 0.3f
                        ),
                        N0.f_2.d(drawScope.h()) * 0.32f
                    ),
                    0L, 0L, 0.0f, null, 126
                )
                return Unit
            }

            14 -> {
                val item = arg as TvItem
                // Node items use "n-" with the node id and group items "g-" with the group id, so
                // nodes and groups sharing an id still get different keys.
                return when (item) {
                    is NodeItem -> "n-" + item.node.id
                    is GroupItem -> "g-" + item.profile.group.id
                }
            }

            15 -> {
                val option = arg as ListOption
                return option.id
            }

            16 -> {
                Log.i("TvQr", arg as String)
                return Unit
            }

            17 -> {
                return e.f_2.Q.invoke()
            }

            18 -> {
                // Returns true only for null, so any non-null argument gives false.
                return arg == null
            }

            19 -> {
                val network = arg as Network
                // currentNetwork is assigned before updateNetwork and reportNetwork run, so both
                // calls see the new network already stored.
                NetworkMonitor.currentNetwork = network
                NetworkMonitor.updateNetwork(network)
                NetworkMonitor.reportNetwork(network)
                return Unit
            }

            20 -> {
                // Returns true for any non-empty string, so "" gives false and " " gives true.
                return (arg as String).length > 0
            }

            21 -> {
                // Copies the bundled rule sets (and the requested geo ones) into the files directory
                val geoNames = arg as List<*>
                val application: Application = AppInstance.get()
                val rulesDir = File(application.filesDir, "rules")
                // A directory that already exists is reused; mkdirs failing leaves no rules
                // directory, so an IOException is thrown at once.
                if (!rulesDir.isDirectory && !rulesDir.mkdirs()) {
                    throw IOException("cannot create $rulesDir")
                }
                // A null listing becomes an empty array, which then ends in the "no rule-set
                // files" IOException below.
                val assetNames: Array<String?> = application.assets.list("rules") ?: arrayOf()
                val ruleFiles = ArrayList<String>()
                for (name in assetNames) {
                    // Only names ending in ".srs" are copied; other assets in the folder are
                    // ignored, and a null name throws NullPointerException.
                    if (name!!.endsWith(".srs")) {
                        ruleFiles.add(name)
                    }
                }
                if (ruleFiles.isEmpty()) {
                    throw IOException("no rule-set files in assets/rules")
                }
                for (name in ruleFiles) {
                    Z2.I_2.u(application, "rules/$name", File(rulesDir, name))
                }
                // The geo subfolder is created only when geo names are requested; each name maps
                // to rules/geo/<name>.srs and is copied to geo/<name>.srs.
                if (!geoNames.isEmpty()) {
                    val geoDir = File(rulesDir, "geo")
                    if (!geoDir.isDirectory && !geoDir.mkdirs()) {
                        throw IOException("cannot create $geoDir")
                    }
                    for (geoName in geoNames) {
                        val name = geoName as String
                        Z2.I_2.u(application, "rules/geo/$name.srs", File(geoDir, "$name.srs"))
                    }
                }
                // Returns the rules directory path so the caller can find the copied files.
                return rulesDir.path
            }

            22 -> {
                val nodeBase = arg as NodeBase
                return nodeBase.name
            }

            23 -> {
                val nodeBase = arg as NodeBase
                return Triple(nodeBase.type, nodeBase.server, nodeBase.port)
            }

            24 -> {
                val url = arg as URL
                val session = ConnectionManager.session
                // With no session no connection is attempted, and a null from open is treated the
                // same way, so callers get either a connection or an IOException("disconnected").
                val conn: HttpURLConnection? = if (session == null) null
                else ConnectionManager.open(url, session.endpoint, session.credentials)
                if (conn == null) throw IOException("disconnected")
                return conn
            }

            25 -> {
                // Opens the URL directly without the session, and throws ClassCastException when
                // the URL does not yield an HttpURLConnection.
                return (arg as URL).openConnection() as HttpURLConnection
            }

            26 -> {
                val (first, second) = arg as Pair<*, *>
                // Each half goes through u2.e_2.d on its own and the results are joined with a
                // colon.
                return u2.e_2.d(first as String) + ":" + u2.e_2.d(second as String)
            }

            27 -> {
                val (first, second) = arg as Pair<*, *>
                // Both halves are form-encoded in UTF-8, so ("q", "a b") becomes "q=a+b".
                return "${URLEncoder.encode(first as String, "UTF-8")}=${
                    URLEncoder.encode(
                        second as String,
                        "UTF-8"
                    )
                }"
            }

            28 -> {
                // Drops every character that F.i.M matches from the line
                val line = arg as String
                val builder = StringBuilder()
                var index = 0
                val length = line.length
                // Walks the string once and keeps the characters F.i.M rejects in their original
                // order.
                while (index < length) {
                    val ch = line[index]
                    if (!F.i.M(ch)) {
                        builder.append(ch)
                    }
                    ++index
                }
                return builder.toString()
            }

            else -> {
                // Only the value is encoded: ("k", "x&y") gives "k=x%26y", the name is inserted as
                // given (a null name becomes "null"), and a null value throws
                // NullPointerException.
                val (first, second) = arg as Pair<*, *>
                val name = first as String?
                val param = second as String?
                val encoded = URLEncoder.encode(param!!, Charsets.UTF_8.name())
                return "$name=$encoded"
            }
        }
    }
}
