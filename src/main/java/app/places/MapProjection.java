/*
 * Projects places orthographically around a reference latitude and longitude. The constructor
 * caches the sine and cosine of the reference latitude and the longitude in radians, and project
 * uses them to scale each Place around center.
 */
package app.places;

public final class MapProjection {
    public final float scale;
    public final long center;
    public final float lonRad;
    public final float sinLat;
    public final float cosLat;

    public MapProjection(float lat0, float lon0, float s, long at) {
        this.scale = s;
        this.center = at;
        double a = lat0;
        this.sinLat = (float) Math.sin(Math.toRadians(a));
        this.cosLat = (float) Math.cos(Math.toRadians(a));
        this.lonRad =
                (float) Math.toRadians(lon0);
    }

    /** Orthographic projection; points on the far side of the globe give null. */
    public K0.c_2 project(Place p) {
        float lat = (float) Math.toRadians(p.lat());
        float dLon = (float) Math.toRadians(p.lon()) - lonRad;
        float sLat = (float) Math.sin(lat);
        float cLat = (float) Math.cos(lat);
        float sLat0 = sinLat;
        float cLat0 = cosLat;
        float cd = cLat0 * cLat * (float) Math.cos(dLon)
                + sLat0 * sLat;
        // cd is the cosine of the angle between the place and the reference point, so 0.05 or less
        // is near or past the edge. Example: reference (0, 0) and place (0, 90) give cd = 0, which
        // returns null.
        if (cd <= 0.05f)
            return null;
        long c = center;
        float x = K0.c_2.d(c)
                + cLat * scale * (float) Math.sin(dLon);
        float y = K0.c_2.e(c)
                - (cosLat * sLat - sinLat * cLat * (float) Math.cos(dLon))
                        * scale;
        long packed = a.a_2.d(x, y);
        return new K0.c_2(packed);
    }
}
