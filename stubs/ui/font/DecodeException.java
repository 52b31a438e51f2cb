// Stand-in for Compose (ui text font), mapping A: FontStyle's value-class helpers under a made-up name (areEqual: equals-impl0).
package ui.font;

public final class DecodeException {
    private DecodeException() {}

    public static boolean areEqual(int first, int second) {
        return first == second;
    }
}
