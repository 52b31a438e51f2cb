/*
 * i copies the job through a and runs e. e calls GeoLocator.fetchLocation, writes the answer to
 * settings only when IP location is enabled, and returns the answer, or null on failure. A
 * JSONException leaves e unwrapped.
 */
package app.rules;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings2.AppSettings;

/** Looks up where the device is and, when enabled, stores the answer as JSON in the settings. */
public final class SaveLocationJob extends u4.i implements B4.e_2 {
    /**
     * at and network are written verbatim under the JSON keys at and network.
     */
    public final long at;
    public final long network;

    public SaveLocationJob(long j, long j2, s4.c_2 continuation) {
        super(2, continuation);
        this.at = j;
        this.network = j2;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new SaveLocationJob(this.at, this.network, continuation);
    }

    @Override
    public final Object e(Object result) {
        try {
            Object response;
            kotlin.ResultKt.throwOnFailure(result);
            try {
                // A RuntimeException from the fetch becomes a Failure, so it takes the same
                // logging path as a failed result.
                response = GeoLocator.fetchLocation();
            } catch (RuntimeException e) {
                response = new kotlin.Result.Failure(e);
            }
            GeoAnswer answer;
            Throwable failure = n4.k_2.a(response);
            // A null from n4.k_2.a marks the success path, where response is cast to GeoAnswer;
            // the answer itself may still be null.
            if (failure == null) {
                answer = (GeoAnswer) response;
                AppSettings.INSTANCE.getClass();
                if (AppSettings.getIpLocation()) {
                    // Only non-null answer fields are added, so a null answer saves just at and
                    // network.
                    JSONObject data = new JSONObject().put("at", this.at).put("network", this.network);
                    String name = answer != null ? answer.country : null;
                    if (name != null) {
                        data.put("country", name);
                    }
                    Number lat = answer != null ? answer.lat : null;
                    if (lat != null) {
                        // org.json's put with a double rejects NaN and infinite values with a
                        // JSONException, which the outer catch rethrows.
                        data.put("lat", lat.doubleValue());
                    }
                    Number lon = answer != null ? answer.lon : null;
                    if (lon != null) {
                        data.put("lon", lon.doubleValue());
                    }
                    String json = data.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                    kotlin.reflect.KProperty key = AppSettings.properties[22];
                    AppSettings.ipLocationSaved.setValue(key, json);
                }
            } else {
                // Only the exception's class name is logged, and the saved setting is left
                // unchanged.
                Log.w("Whereabouts", "where am I: " + failure.getClass().getSimpleName());
                answer = null;
            }
            return answer;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((SaveLocationJob) a((M4.C_2) scope, (s4.c_2) continuation)).e(kotlin.Unit.INSTANCE);
    }

    /** Rethrows a checked exception unchanged, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at runtime. T is inferred as
        // RuntimeException at the call site, which lets the checked JSONException pass without a
        // throws clause.
        throw (T) thrown;
    }
}
