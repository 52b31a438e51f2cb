/*
 * Builds all five arrays once, in the static initializer. Rows run from south to north and, within
 * each row, longitudes run from west to east, so dot i sits at row i / 36 and column i % 36.
 */
package app.proxy2;

/**
 * The dots the home globe is drawn from, with each dot's latitude sine and cosine and longitude in
 * radians precomputed. A plain placeholder map: one dot every 10 degrees of latitude (80 S to 80 N)
 * and longitude.
 */
public final class WorldDots {
    /** Latitude and longitude in degrees, two floats a dot. */
    public static final float[] coords;
    /** One [latitude, longitude] pair a dot. */
    public static final float[][] segments;
    public static final double[] longitudeRadians;
    public static final float[] latitudeSin;
    public static final float[] latitudeCos;

    static {
        // 17 rows cover -80 to 80 and 36 columns cover -180 to 170, giving 612 dots and 1224
        // floats in coords.
        int rows = 17;
        int columns = 36;
        int count = rows * columns;
        coords = new float[count * 2];
        segments = new float[count][];
        longitudeRadians = new double[count];
        latitudeSin = new float[count];
        latitudeCos = new float[count];
        int i = 0;
        for (int row = 0; row < rows; row++) {
            float lat = -80.0f + row * 10.0f;
            for (int column = 0; column < columns; column++) {
                // The last column is 170, so 180, the same meridian as -180, is not repeated; lat
                // 0, lon 0 is index 8 * 36 + 18 = 306.
                float lon = -180.0f + column * 10.0f;
                coords[i * 2] = lat;
                coords[i * 2 + 1] = lon;
                segments[i] = new float[]{lat, lon};
                longitudeRadians[i] = Math.toRadians(lon);
                latitudeSin[i] = (float) Math.sin(Math.toRadians(lat));
                latitudeCos[i] = (float) Math.cos(Math.toRadians(lat));
                i++;
            }
        }
    }

    private WorldDots() {
    }
}
