// Stand-in for kotlin.text.Regex under the readable name textops.TextPattern.
package textops;

public final class TextPattern {
    public final kotlin.text.Regex regex;

    public TextPattern(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** find(input): the first match, null when there is none */
    public static app.dispatch.TextMatch find(TextPattern pattern, CharSequence input) {
        kotlin.text.MatchResult result = pattern.regex.find(input, 0);
        return result == null ? null : new app.dispatch.TextMatch(result);
    }
}
