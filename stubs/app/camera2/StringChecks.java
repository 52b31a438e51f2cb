// Stand-in for an R8-outlined message of kotlin's require checks (prefix, number, suffix), under a made-up name.
package app.camera2;

public final class StringChecks {
    private StringChecks() {
    }

    public static String buildMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
