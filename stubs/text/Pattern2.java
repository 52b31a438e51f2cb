// Stand-in for kotlin.text.Regex under the readable name text.Pattern2.
package text;

public final class Pattern2 {
    private final kotlin.text.Regex regex;

    public Pattern2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
