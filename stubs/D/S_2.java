// Stand-in for CameraX's ImageOutputConfig validation (obfuscated): the plain device takes any config.
package D;

public final class S_2 {
    public static void e(Object config) {
    }
}
