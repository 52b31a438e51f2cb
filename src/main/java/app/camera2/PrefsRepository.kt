package app.camera2

import app.main.Prefs
import app.rules.Direction
import app.settings2.AppSettings
import org.json.JSONException
import org.json.JSONObject
import subscription.SyncRound

/** The settings the screens show, read from AppSettings in one snapshot. */
object PrefsRepository {
    @JvmStatic
    fun load(): Prefs = Prefs(
        AppSettings.getAutoConnect(),
        AppSettings.getDynamicNotification(),
        AppSettings.getLogLevel(),
        AppSettings.getPerAppProxyEnabled(),
        AppSettings.getPerAppProxyMode(),
        AppSettings.getPerAppProxyList(),
        AppSettings.getAutoUpdateHours(),
        lastRound(AppSettings.getAutoUpdateLast()),
        AppSettings.getLanShareEnabled(),
        AppSettings.getLanSharePort(),
        AppSettings.getLanShareUsername(),
        AppSettings.getLanSharePassword(),
        AppSettings.getFakeIp(),
        AppSettings.getIpLocation(),
        AppSettings.getThemeMode(),
        AppSettings.getAppUpdateAutoCheck(),
        Direction.fromKey(AppSettings.getRouteDirection()),
    )

    // The last automatic update as stored by SubscriptionUpdater: {"at", "ok", "failed"}; none
    // when nothing was stored or it does not parse.
    private fun lastRound(json: String): SyncRound? {
        if (json.isEmpty()) return null
        return try {
            val obj = JSONObject(json)
            val failed = obj.optJSONArray("failed")
            val names = ArrayList<String>()
            if (failed != null) for (i in 0 until failed.length()) names.add(failed.getString(i))
            SyncRound(obj.getInt("ok"), obj.optString("at"), names)
        } catch (e: JSONException) {
            null
        }
    }
}
