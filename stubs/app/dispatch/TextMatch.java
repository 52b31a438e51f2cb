// Stand-in for kotlin.text.MatchResult under a made-up name (R8 put it beside this package's classes): the matched
// value and its groups.
package app.dispatch;

public final class TextMatch {
    public final kotlin.text.MatchResult result;

    public TextMatch(kotlin.text.MatchResult result) {
        this.result = result;
    }

    public java.util.List groupValues() {
        return result.getGroupValues();
    }

    public String getValue() {
        return result.getValue();
    }
}
