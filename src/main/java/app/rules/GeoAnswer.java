/*
 * Value holder for a country string and optional latitude and longitude, with any of the three
 * allowed to be null. Equality and hashing cover all three fields.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

public final class GeoAnswer {
    public final String country;
    public final Double lat;
    public final Double lon;

    public GeoAnswer(String str, Double d, Double d2) {
        this.country = str;
        this.lat = d;
        this.lon = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GeoAnswer)) return false;
        GeoAnswer geoAnswer = (GeoAnswer)obj;
        // The Doubles compare through equals, so NaN equals NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.country, geoAnswer.country) && Intrinsics.areEqual((Object) this.lat, geoAnswer.lat) && Intrinsics.areEqual((Object) this.lon, geoAnswer.lon);
    }

    @Override
    public final int hashCode() {
        String str = this.country;
        // Each null field contributes 0, so an all-null answer hashes to 0 and null and 0.0
        // coordinates collide only by chance.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Double d = this.lat;
        int iHashCode2 = (iHashCode + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.lon;
        return iHashCode2 + (d2 != null ? d2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = "Answer(country=" + this.country + ", lat=" + this.lat + ", lon=" + this.lon + ")";
        return str;
    }
}
