/*
 * Projects a place's latitude and longitude onto a flat disc seen from straight above one centre
 * point of a sphere. The constructor computes the centre latitude's sine and cosine once, and
 * every project call reuses them. The projected offsets are multiplied by scale and applied around
 * the packed center value.
 */
package app.proxy2;


/*
 * Minimal orthographic projector anchored at (centerLat, centerLon).
 * A node on the far hemisphere or too close to the rim (cos(c) <= 0.05) returns null to be culled.
 */
public final class GlobeProjector {
    // Stored in radians.
    public final float centerLon;
    public final float cosLat;
    public final float scale;
    public final long center;
    public final float sinLat;

    public GlobeProjector(float centerLat, float centerLon, float scale, long center) {
        this.centerLon = (float) Math.toRadians((double) centerLon);
        this.scale = scale;
        this.center = center;
        this.sinLat = (float) Math.sin(Math.toRadians((double) centerLat));
        this.cosLat = (float) Math.cos(Math.toRadians((double) centerLat));
    }

    public final N0.c_2 project(Place p) {
        float latRad = (float) Math.toRadians(p.lat);
        float lonRad = (float) Math.toRadians(p.lon) - this.centerLon;
        float cosc = (this.sinLat * ((float) Math.sin((double) latRad)))
                + (this.cosLat * ((float) Math.cos((double) latRad)) * ((float) Math.cos((double) lonRad)));
        // cosc is the cosine of the angular distance to the centre, and 0.05 corresponds to about
        // 87 degrees; with centre (0,0), place (0,30) gives about 0.866 and is kept, while place
        // (0,90) gives 0 and is dropped.
        if (cosc <= 0.05f) {
            return null;
        }
        return new N0.c_2(a3.u_2.j(
                N0.c_2.d(this.center) + (this.scale * ((float) Math.cos((double) latRad)) * ((float) Math.sin((double) lonRad))),
                N0.c_2.e(this.center) - (this.scale * ((this.cosLat * ((float) Math.sin((double) latRad))) - (this.sinLat * ((float) Math.cos((double) latRad)) * ((float) Math.cos((double) lonRad)))))
        ));
    }
}
