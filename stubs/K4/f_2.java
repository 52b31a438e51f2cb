// Stand-in for kotlin.text.Regex (mapping A name K4.f_2): P is the pattern, b matches, d splits.
package K4;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class f_2 {
    private final Regex regex;
    public final Pattern P;

    public f_2(String pattern) {
        this(new Regex(pattern));
    }

    /** Regex(pattern, option), the option by its ordinal. */
    public f_2(int option, String pattern) {
        this(new Regex(pattern, RegexOption.values()[option]));
    }

    private f_2(Regex regex) {
        this.regex = regex;
        this.P = regex.toPattern();
    }

    public boolean b(CharSequence input) {
        return regex.matches(input);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public kotlin.text.MatchResult find(CharSequence input) {
        return regex.find(input, 0);
    }

    public List d(CharSequence input) {
        return regex.split(input, 0);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
