/*
 * Runs as a two-argument task object that looks up the current location once through
 * GeoLocator.fetchLocation. When AppSettings.isIpLocation() is on, it saves a JSON record of the
 * timestamp, the network id and whatever country and coordinates came back. On failure it logs
 * only the exception class and yields null. i() builds a fresh copy through a() and runs e() on
 * it.
 */
package app.geo.places;

import android.util.Log;

import app.settings.AppSettings;

import org.json.JSONObject;

public final class LocationReporter extends r4.i implements y4.e_2 {

    public final long timestamp;

    public final long networkId;

    public LocationReporter(long timestamp, long networkId, p4.c_2 continuation) {
        super(2, continuation);
        this.timestamp = timestamp;
        this.networkId = networkId;
    }

    @Override
    public final p4.c_2 a(Object obj, p4.c_2 continuation) {
        // Each run gets a new instance carrying the same timestamp and networkId, bound to the
        // given continuation.
        return new LocationReporter(timestamp, networkId, continuation);
    }

    @Override
    public final Object e(Object obj) {
        try {
            l4.o_2.j0(obj);
            Object value;
            try {
                value = GeoLocator.fetchLocation();
            } catch (RuntimeException e) {
                value = l4.o_2.z(e);
            }
            // A non-null error selects the logging branch; otherwise value is cast to GeoInfo,
            // which may still be null.
            Throwable error = k4.k_2.a(value);
            GeoInfo result;
            if (error == null) {
                result = (GeoInfo) value;
                if (AppSettings.isIpLocation()) {
                    JSONObject put = new JSONObject()
                            .put("at", timestamp)
                            .put("network", networkId);
                    // Each optional field is written only when present, so a result with country
                    // "DE" and no coordinates saves just at, network and country.
                    if (result != null) { String str = result.country; if (str != null) put.put("country", str); }
                    if (result != null) { Number lat = result.latitude; if (lat != null) put.put("lat", lat.doubleValue()); }
                    if (result != null) { Number lon = result.longitude; if (lon != null) put.put("lon", lon.doubleValue()); }
                    String jsonStr = put.toString();
                    // The write passes the property descriptor at index 22 together with the JSON
                    // text.
                    F4.d_2 property = AppSettings.properties[22];
                    AppSettings.ipLocationSaved.f(property, jsonStr);
                }
            } else {
                // Logs the exception's simple class name only, not its message.
                Log.w("Whereabouts", "where am I: " + error.getClass().getSimpleName());
                result = null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // Casts the first argument to J4.C_2 and runs a fresh copy with k4.p_2.a as its input.
        return ((LocationReporter) a((J4.C_2) p1, (p4.c_2) p2)).e(k4.p_2.a);
    }

    // lets the checked JSONException pass through e()
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
