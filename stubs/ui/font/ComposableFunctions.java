// Stand-in for Compose (ui text font), mapping A: FontSynthesis' value-class helpers under a made-up name
// (areEqual: equals-impl0; describe: toString-impl).
package ui.font;

public final class ComposableFunctions {
    private ComposableFunctions() {}

    public static boolean areEqual(int first, int second) {
        return first == second;
    }

    public static String describe(int value) {
        if (value == 0) return "None";
        if (value == 1) return "Weight";
        if (value == 2) return "Style";
        if (value == 0xffff) return "All";
        return "Invalid";
    }
}
