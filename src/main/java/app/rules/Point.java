/*
 * Immutable latitude and longitude pair with value equality. Because equals uses Double.compare,
 * NaN equals NaN while 0.0 and -0.0 differ.
 */
package app.rules;

public final class Point {
    public final double lat;
    public final double lon;

    public Point(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Point)) {
            return false;
        }
        Point point = (Point) other;
        Point rhs = point;
        double lat = point.lat;
        if (Double.compare(this.lat, lat) != 0) {
            return false;
        }
        return Double.compare(this.lon, rhs.lon) == 0;
    }

    @Override
    public final int hashCode() {
        // Each double is folded the way Double.hashCode does it, XORing the high and low 32 bits.
        // Doubles that Double.compare calls equal share their doubleToLongBits, so equal points
        // hash alike.
        long n1 = Double.doubleToLongBits(this.lat);
        long n2 = Double.doubleToLongBits(this.lon);
        return (((int) (n1 ^ (n1 >>> 32))) * 31) + ((int) (n2 ^ (n2 >>> 32)));
    }

    @Override
    public final String toString() {
        return "Point(lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}
