// Stand-in for an R8-outlined string template (three parts joined), under a made-up name.
package app.text;

public final class TextFormat {
    private TextFormat() {
    }

    public static String format(String first, Object second, String third) {
        return first + second + third;
    }
}
