// Stand-in for kotlin.text.Regex under the readable name text.TextPattern: pattern is the Java pattern.
package text;

public final class TextPattern {
    public final java.util.regex.Pattern pattern;

    public TextPattern(String pattern) {
        this.pattern = new kotlin.text.Regex(pattern).toPattern();
    }
}
