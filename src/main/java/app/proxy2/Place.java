/*
 * Immutable latitude and longitude pair compared and hashed by value.
 */
package app.proxy2;

public final class Place {

    public final double lat;

    public final double lon;

    public Place(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Place)) return false;
        Place place = (Place) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the bit-based hashCode.
        return Double.compare(this.lat, place.lat) == 0 && Double.compare(this.lon, place.lon) == 0;
    }

    public final int hashCode() {
        long jDoubleToLongBits = Double.doubleToLongBits(this.lat);
        // Each double is folded to an int by XOR of its high and low 32 bits, as Double.hashCode
        // does; the result is 31 × hash(lat) + hash(lon).
        int iHashCode =
                ((int)
                                (jDoubleToLongBits
                                        ^ (jDoubleToLongBits
                                                >>> 32)))
                        * 31;
        long jDoubleToLongBits2 = Double.doubleToLongBits(this.lon);
        return iHashCode
                + ((int)
                        (jDoubleToLongBits2
                                ^ (jDoubleToLongBits2
                                        >>> 32)));
    }

    public final String toString() {
        return "Place(lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}
