/*
 * Picks a map position for the device from, in order, coordinates in a geo answer, a lookup of its
 * country, a small table keyed by the default time zone ID, and a lookup of the time zone's
 * region. Its methods are static, and INSTANCE holds no state.
 */
package app.proxy2;

import android.os.Build;
import android.util.Log;

import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.rules.GeoAnswer;
import app.rules.PlaceLookup;
import app.rules.Point;

public final class PlaceResolver {

    public static final PlaceResolver INSTANCE = new PlaceResolver();
    /**
     * Seven zone IDs mapped to fixed places; a zone not listed falls through to the region lookup.
     */
    public static final Object timeZoneCoords;

    static {
        timeZoneCoords = kotlin.collections.MapsKt.mapOf(
                new Pair("America/New_York", new Place(40.7, -74.0)),
                new Pair("America/Chicago", new Place(41.9, -87.6)),
                new Pair("America/Denver", new Place(39.7, -105.0)),
                new Pair("America/Los_Angeles", new Place(34.1, -118.2)),
                new Pair("America/Vancouver", new Place(49.3, -123.1)),
                new Pair("Australia/Perth", new Place(-31.95, 115.9)),
                new Pair("Australia/Melbourne", new Place(-37.8, 145.0)));
    }

    public static Place resolvePlace(GeoAnswer geoAnswer) {
        String id = TimeZone.getDefault().getID();
        String region = null;
        // The region comes from the ICU time zone API only on API 24 and up; earlier devices, and
        // zones it rejects, leave it null.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                region = android.icu.util.TimeZone.getRegion(id);
            } catch (IllegalArgumentException e) {
                Log.w("Places", "no region for time zone " + id, e);
            }
        }
        String country = (geoAnswer != null ? geoAnswer.country : null);
        Intrinsics.checkNotNull(id);
        // Both lat and lon must be present to use the answer's coordinates; one alone is ignored.
        if ((geoAnswer != null ? geoAnswer.lat : null) != null &&
                geoAnswer.lon != null) {
            return new Place(
                    geoAnswer.lat.doubleValue(),
                    geoAnswer.lon.doubleValue());
        }
        // The country is looked up only when it differs from the time zone's region; when they
        // match, or the lookup finds nothing, the zone table is tried next. Example: with no geo
        // answer and zone America/Chicago, the result is Place(41.9, -87.6).
        if (country != null && !country.equals(region)) {

            Place placeLookupPlace =
                    lookupPlace(country); if (placeLookupPlace != null) {
                return placeLookupPlace;
            }

        }
        Place place = (Place) ((Map) timeZoneCoords).get(id);
        return place != null ? place : lookupPlace(region);
    }

    public static Place lookupPlace(String str) {
        PlaceLookup lookup = PlaceLookup.instance;
        // findLocation is tried first, then the microStateCoords map; the result is null when
        // neither knows the key.
        Point pointFindLocation = PlaceLookup.findLocation(str);
        if (pointFindLocation == null) {
            Map map = (Map) PlaceLookup.microStateCoords;
            pointFindLocation = (Point) map.get(str);
        }
        if (pointFindLocation != null) {
            return new Place(pointFindLocation.lat, pointFindLocation.lon);
        } else {
            return (Place) null;
        }
    }
}
