/*
 * Finds a coarse location for the current network. fetchLocation reads a plain-text country code
 * from a remote endpoint, accepts it only as two uppercase ASCII letters, and passes the result to
 * refineCity. For "CN", refineCity queries a second endpoint, and parseProvince maps the reported
 * province through the provinces table to a coordinate pair. Errors in the first request become
 * Result.failure, while failed refinement returns the input unchanged. parseGeoInfo is a separate
 * JSON parser that applies the same country check plus coordinate range checks.
 */
package app.geo.places

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

object GeoLocator {
    // Asks for the two-letter country code of the current network, then refines Chinese results by province.
    fun fetchLocation(): Result<GeoInfo?> {
        val connection = try {
            URL("https://gspe1-ssl.ls.apple.com/pep/gcc").openConnection() as HttpURLConnection
        } catch (t: IOException) {
            return Result.failure(t)
        }
        return try {
            connection.connectTimeout = 8000
            connection.readTimeout = 8000
            connection.useCaches = false
            val code: Int = connection.responseCode
            // Any non-200 status becomes a failure carrying the status, so a 404 yields an
            // IOException with message "HTTP 404".
            if (code != HttpURLConnection.HTTP_OK) return Result.failure(IOException("HTTP ${code}"))
            val country: String = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }.trim()
            // A body such as "cn" or "USA" fails the check and yields success(null), not a
            // failure; a valid code yields a GeoInfo with no coordinates before refinement.
            Result.success(refineCity(if (country.length == 2 && country.all { c -> c in 'A'..'Z' }) GeoInfo(country, null, null) else null))
        } catch (t: IOException) {
            Result.failure(t)
        } finally {
            // Runs on the success, early-return and exception paths alike.
            connection.disconnect()
        }
    }
    fun parseGeoInfo(body: String): GeoInfo? = try {
        val json = JSONObject(body)
        val rawCountry = json.optString("country")
        val country = rawCountry.takeIf { it.length == 2 && it.all { c -> c in 'A'..'Z' } }
        // optDouble gives NaN for a missing or non-numeric value, and NaN fails the range test, so
        // takeIf turns it into null.
        val latitude = json.optDouble("lat").takeIf { lat -> lat in -90.0..90.0 }
        val longitude = json.optDouble("lon").takeIf { lon -> lon in -180.0..180.0 }
        // A valid country alone is enough; without one, both coordinates must have passed their
        // range checks.
        if (country != null || (latitude != null && longitude != null)) {
            // Coordinates are only kept as a complete pair.
            GeoInfo(country, latitude?.takeIf { longitude != null }, longitude?.takeIf { latitude != null })
        } else null
    } catch (_: JSONException) {
        null
    }
    /**
     * Province name with approximate latitude and longitude; list order decides which entry wins
     * when more than one name matches.
     */
    val provinces: List<Pair<String, Pair<Double, Double>>> = listOf(
        Pair("北京", Pair(39.9, 116.4)),
        Pair("天津", Pair(39.1, 117.2)),
        Pair("河北", Pair(38.0, 114.5)),
        Pair("山西", Pair(37.9, 112.5)),
        Pair("内蒙古", Pair(40.8, 111.7)),
        Pair("辽宁", Pair(41.8, 123.4)),
        Pair("吉林", Pair(43.9, 125.3)),
        Pair("黑龙江", Pair(45.8, 126.6)),
        Pair("上海", Pair(31.2, 121.5)),
        Pair("江苏", Pair(32.1, 118.8)),
        Pair("浙江", Pair(30.3, 120.2)),
        Pair("安徽", Pair(31.8, 117.3)),
        Pair("福建", Pair(26.1, 119.3)),
        Pair("江西", Pair(28.7, 115.9)),
        Pair("山东", Pair(36.7, 117.0)),
        Pair("河南", Pair(34.7, 113.6)),
        Pair("湖北", Pair(30.6, 114.3)),
        Pair("湖南", Pair(28.2, 112.9)),
        Pair("广东", Pair(23.1, 113.3)),
        Pair("广西", Pair(22.8, 108.4)),
        Pair("海南", Pair(20.0, 110.3)),
        Pair("重庆", Pair(29.6, 106.5)),
        Pair("四川", Pair(30.7, 104.1)),
        Pair("贵州", Pair(26.6, 106.7)),
        Pair("云南", Pair(25.0, 102.7)),
        Pair("西藏", Pair(29.7, 91.1)),
        Pair("陕西", Pair(34.3, 108.9)),
        Pair("甘肃", Pair(36.1, 103.8)),
        Pair("青海", Pair(36.6, 101.8)),
        Pair("宁夏", Pair(38.5, 106.3)),
        Pair("新疆", Pair(43.8, 87.6)),
    )
    fun parseProvince(body: String): Pair<Double, Double>? = try {
        val json = JSONObject(body)
        val province = json.optString("province")
        // A missing "ret" defaults to -1 and is rejected, as is any response whose country
        // differs.
        if (json.optInt("ret", -1) == 0 && json.optString("country") == "中国") {
            // Substring match, so a province value such as "广东省" matches the "广东" entry.
            provinces.firstOrNull { (name, _) -> province.contains(name, false) }?.second
        } else null
    } catch (_: JSONException) {
        null
    }
    // For China, replaces the coordinates with those of the province reported by the IP lookup.
    fun refineCity(base: GeoInfo?): GeoInfo? {
        if (base == null || base.country != "CN") return base
        val connection = try {
            URL("https://r.inews.qq.com/api/ip2city").openConnection() as HttpURLConnection
        } catch (_: IOException) {
            return base
        }
        val pair: Pair<Double, Double>? = try {
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            connection.useCaches = false
            // A non-200 status leaves pair null, which falls back to base below.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) null
            else parseProvince(connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() })
        } catch (_: IOException) {
            null
        } finally {
            connection.disconnect()
        }
        // Keeps the country and replaces only the coordinates.
        return pair?.let { GeoInfo(base.country, it.first, it.second) } ?: base
    }
}
