/*
 * Latitude and longitude pair; hashCode is lat's hash times 31 plus lon's hash.
 */
package app.places;

public record Place(double lat, double lon) {
    @Override
    public int hashCode() {
        int result = Double.hashCode(lat) * 31;
        return Double.hashCode(lon) + result;
    }

    @Override
    public String toString() {
        return "Place(lat=" + lat + ", lon=" + lon + ")";
    }
}
