/*
 * Shared regexes, word sets and fixed messages for recognising and classifying errors in log text,
 * all built once at class initialisation.
 */
package app.rules;

import java.util.List;
import java.util.Set;

import app.widget.AppUtils;

public abstract class ErrorPatterns {

    public static final String connectionTimeoutHint = "open connection to www.gstatic.com:80 ";

    public static final kotlin.text.Regex ansiEscape;

    static {
        // Matches terminal color codes such as ESC[31m.
        ansiEscape = new kotlin.text.Regex("\u001b\\[[0-9;]*[A-Za-z]");
    }

    public static final List missingOutboundMessage = AppUtils.singletonListOf("missing supported outbound, closing packet connection");

    public static final kotlin.text.Regex errorKeyword;
    public static final kotlin.text.Regex hostPattern;

    public static final kotlin.text.Regex connectionLogPattern;

    public static final Set<String> networkErrors;

    static {
        // The lookbehind and lookahead make ERROR match only as a whole word, so "ERRORS" or
        // "xERROR" do not match.
        errorKeyword = new kotlin.text.Regex("(?<=^|\\s)ERROR(?=\\s|\\[|$)");
        hostPattern = new kotlin.text.Regex("[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)+\\.?(:[0-9]+)?");
        // Group 1 keeps one of four log prefixes and group 2 the error after it, so "dns: lookup
        // failed for a.b: i/o timeout" gives "i/o timeout".
        connectionLogPattern = new kotlin.text.Regex("(dns: exchange failed for \\S+ IN \\S+|dns: lookup failed for \\S+|process connection from \\S+|open connection to \\S+ using outbound/[^\\[]*\\[[^\\]]*\\]): (.+)$");

        networkErrors = kotlin.collections.SetsKt.setOf(new String[]{
                "connection timed out",
                "connection refused",
                "network is unreachable",
                "no route to host",
                "no such process",
        });
    }

    public static final kotlin.text.Regex lookupPattern;

    static {
        lookupPattern = new kotlin.text.Regex("lookup \\S+?(?: on \\S+)?: (.+)$");
    }

    public static final kotlin.text.Regex lookupErrorPattern;

    static {
        // Unlike lookupPattern this one has no " on server" part, so "lookup a.b on c:53: x" does
        // not match.
        lookupErrorPattern = new kotlin.text.Regex("^lookup \\S+: (.+)$");
    }

    public static final Set<String> directOrBlock = kotlin.collections.SetsKt.setOf(new String[]{"direct", "block"});

    /**
     * Shares four entries with networkErrors but adds "i/o timeout" and lacks "no such process".
     */
    public static final List<String> retryableErrors = kotlin.collections.CollectionsKt.listOf(new String[]{
            "i/o timeout", "connection timed out", "connection refused", "network is unreachable", "no route to host"
    });
}
