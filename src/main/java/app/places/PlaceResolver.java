/*
 * Chooses a map Place for a GeoInfo, falling back on the device's time zone. resolveToPlace tries
 * the GeoInfo's own coordinates first. Next it tries its country code, when that differs from the
 * device region, then a fixed point from PLACES_BY_ZONE for the device zone. Last comes the device
 * region. placeForRegion does the lookup for both region steps.
 */
package app.places;

import android.util.Log;

import java.util.Map;
import java.util.TimeZone;

import app.geo.places.GeoInfo;
import app.geo.places.LatLng;
import app.geo.places.PlaceIndex;

public final class PlaceResolver {
    public static final PlaceResolver INSTANCE = new PlaceResolver();

    public static final Map<String, Place> PLACES_BY_ZONE = Map.of(
            "America/New_York", new Place(40.7, -74.0),
            "America/Chicago", new Place(41.9, -87.6),
            "America/Denver", new Place(39.7, -105.0),
            "America/Los_Angeles", new Place(34.1, -118.2),
            "America/Vancouver", new Place(49.3, -123.1),
            "Australia/Perth", new Place(-31.95, 115.9),
            "Australia/Melbourne", new Place(-37.8, 145.0));

    public static Place resolveToPlace(GeoInfo geo) {
        String defaultId = TimeZone.getDefault().getID();
        String country = null;
        String defaultCountry;
        try {
            // getRegion throws IllegalArgumentException for a zone ID ICU does not know; the
            // device region is then null.
            defaultCountry = android.icu.util.TimeZone.getRegion(defaultId);
        } catch (IllegalArgumentException unusable) {
            Log.w("Places", "no region for time zone " + defaultId, unusable);
            defaultCountry = null;
        }

        if ((geo != null ? geo.latitude : null) != null && geo.longitude != null) {
            return new Place(geo.latitude, geo.longitude);
        }

        if (geo != null) {
            String countryCode = geo.countryCode;
            if (countryCode != null) {
                // A country that only repeats the device's own region adds nothing.
                if (!countryCode.equals(defaultCountry)) {
                    country = countryCode;
                }
                if (country != null) {
                    Place place = placeForRegion(country);
                    if (place != null)
                        return place;
                }
            }
        }
        // Example: in zone America/Chicago, a GeoInfo with only country code US matches the device
        // region, skips the country step and returns Place(41.9, -87.6).
        Place place = PLACES_BY_ZONE.get(defaultId);
        return place != null ? place : placeForRegion(defaultCountry);
    }

    /**
     * Tries PlaceIndex country coordinates first, then the territories map; returns null when
     * neither has the region.
     */
    public static Place placeForRegion(String region) {
        LatLng capital = PlaceIndex.findCountryCoords(region);
        if (capital == null)
            capital = (LatLng) ((Map) PlaceIndex.territories).get(region);
        return capital != null ? new Place(capital.lat, capital.lon)
                : null;
    }
}
