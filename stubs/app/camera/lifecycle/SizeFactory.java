// Stands in for an R8-merged class (made-up name): the byte-count text of the traffic pages.
package app.camera.lifecycle;

public final class SizeFactory {
    private SizeFactory() {
    }

    /** Bytes under 1024 as "n B"; larger counts in KB, MB, GB or TB, one decimal under 100. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024L) {
            return Math.max(bytes, 0L) + " B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        for (; value >= 1024.0 && unit < units.length - 1; value /= 1024.0, unit++) {
        }
        return String.format(java.util.Locale.ROOT, value < 100.0 ? "%.1f" : "%.0f", value) + " " + units[unit];
    }
}
