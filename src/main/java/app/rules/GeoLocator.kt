/*
 * Locates the device coarsely from its outgoing IP address: a plain-text endpoint returns a
 * two-letter country code, and only for CN a second JSON endpoint names a province, which is
 * matched to a fixed capital coordinate. fetchLocation drives the flow and calls
 * refineCityLocation, which hands the reply to parseProvince and looks it up in PROVINCES.
 * parseLocation is a separate parser for JSON holding country, lat and lon. The endpoint URLs are
 * mutable top-level state read on each request, so they must be set before a call.
 */
package app.rules

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

// Set by tests to a server on this machine.
internal var APPLE_GCC_URL = "https://gspe1-ssl.ls.apple.com/pep/gcc"
internal var QQ_IP2CITY_URL = "https://r.inews.qq.com/api/ip2city"
private const val GEO_TIMEOUT_MS = 8000

/**
 * 按出口 IP 粗略定位：Apple gcc 给国家码，国家为 CN 时再用 ip2city 的省份细化到省会坐标。
 */
object GeoLocator {
    /** 从 Apple gcc 取国家码（须为 2 个大写字母）并细化；HTTP 非 200 或 IO 异常 → failure。 */
    @JvmStatic @JvmName("fetchLocation")
    fun fetchLocation(): Result<GeoAnswer?> = try {
        // The connection is released in the finally block whichever branch returns.
        val c = URL(APPLE_GCC_URL).openConnection() as HttpURLConnection
        try {
            c.connectTimeout = GEO_TIMEOUT_MS
            c.readTimeout = GEO_TIMEOUT_MS
            c.useCaches = false
            // Reading responseCode sends the request. A non-200 status becomes a failure, while an
            // unusable body is still a success holding null.
            val code = c.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                Result.failure(IOException("HTTP $code"))
            } else {
                val body = c.inputStream.bufferedReader().use { it.readText() }.trim()
                // Example: a body of "CN\n" trims to "CN" and is refined. A body of "cn" or "CHN"
                // yields null, which refineCityLocation passes back unchanged.
                Result.success(refineCityLocation(body.takeIf { it.length == 2 && it.all { ch -> ch in 'A'..'Z' } }?.let { GeoAnswer(it, null, null) }))
            }
        } finally {
            c.disconnect()
        }
    } catch (e: IOException) {
        // Only IOException is turned into a failure; other exceptions reach the caller.
        Result.failure(e)
    }


    /** 解析定位 JSON：country 须为 2 个大写字母，lat 在 ±90、lon 在 ±180 内（两者都有效才保留）；都无 → null。 */
    fun parseLocation(body: String): GeoAnswer? = try {
        val j = JSONObject(body)
        val country = j.optString("country").takeIf { it.length == 2 && it.all { ch -> ch in 'A'..'Z' } }
        // optDouble yields NaN for a missing or non-numeric value, and NaN lies outside every
        // range, so it becomes null here.
        val lat = j.optDouble("lat").takeIf { it in -90.0..90.0 }
        val lng = j.optDouble("lon").takeIf { it in -180.0..180.0 }
        val hasPoint = lat != null && lng != null
        // The coordinates are kept only as a pair: a valid lat with a missing lon drops both, but
        // the country can still be kept.
        if (country != null || hasPoint) GeoAnswer(country, if (hasPoint) lat else null, if (hasPoint) lng else null) else null
    } catch (e: JSONException) {
        null
    }

    /** ip2city 响应：仅 ret==0 且 country=="中国" 时按省名子串匹配表中省会坐标；否则或 JSON 无效 → null。 */
    fun parseProvince(body: String): Pair<Double, Double>? = try {
        val j = JSONObject(body)
        val prov = j.optString("province")
        if (j.optInt("ret", -1) == 0 && j.optString("country") == "中国")
            // The first entry in list order whose name is a substring of the province wins, so
            // "广东省" maps to (23.1, 113.3).
            PROVINCES.firstOrNull { prov.contains(it.first) }?.second
        else null
    } catch (e: JSONException) {
        null
    }

    /**
     * 仅 country==CN 时请求 ip2city，把坐标细化到省会；请求失败/非 200/未匹配 → 原样返回。
     */
    fun refineCityLocation(g: GeoAnswer?): GeoAnswer? {
        // A null answer or any country other than CN skips the second request entirely.
        if (g == null || g.country != "CN") return g
        val cityPt = try {
            val c = URL(QQ_IP2CITY_URL).openConnection() as HttpURLConnection
            try {
                // This lookup uses a shorter timeout than the country request.
                c.connectTimeout = 3000
                c.readTimeout = 3000
                c.useCaches = false
                if (c.responseCode != HttpURLConnection.HTTP_OK) null
                else parseProvince(c.inputStream.bufferedReader().use { it.readText() })
            } finally {
                c.disconnect()
            }
        } catch (e: IOException) {
            null
        }
        // The refined answer keeps the country and takes latitude, then longitude, from the
        // matched pair.
        return if (cityPt != null) GeoAnswer(g.country, cityPt.first, cityPt.second) else g
    }

    // 省份名 → 省会坐标（纬度, 经度），按省名子串匹配。
    val PROVINCES = listOf(
        Pair("北京", Pair(39.9, 116.4)), Pair("天津", Pair(39.1, 117.2)), Pair("河北", Pair(38.0, 114.5)), Pair("山西", Pair(37.9, 112.5)),
        Pair("内蒙古", Pair(40.8, 111.7)), Pair("辽宁", Pair(41.8, 123.4)), Pair("吉林", Pair(43.9, 125.3)), Pair("黑龙江", Pair(45.8, 126.6)),
        Pair("上海", Pair(31.2, 121.5)), Pair("江苏", Pair(32.1, 118.8)), Pair("浙江", Pair(30.3, 120.2)), Pair("安徽", Pair(31.8, 117.3)),
        Pair("福建", Pair(26.1, 119.3)), Pair("江西", Pair(28.7, 115.9)), Pair("山东", Pair(36.7, 117.0)), Pair("河南", Pair(34.7, 113.6)),
        Pair("湖北", Pair(30.6, 114.3)), Pair("湖南", Pair(28.2, 112.9)), Pair("广东", Pair(23.1, 113.3)), Pair("广西", Pair(22.8, 108.4)),
        Pair("海南", Pair(20.0, 110.3)), Pair("重庆", Pair(29.6, 106.5)), Pair("四川", Pair(30.7, 104.1)), Pair("贵州", Pair(26.6, 106.7)),
        Pair("云南", Pair(25.0, 102.7)), Pair("西藏", Pair(29.7, 91.1)), Pair("陕西", Pair(34.3, 108.9)), Pair("甘肃", Pair(36.1, 103.8)),
        Pair("青海", Pair(36.6, 101.8)), Pair("宁夏", Pair(38.5, 106.3)), Pair("新疆", Pair(43.8, 87.6)),
    )
}
