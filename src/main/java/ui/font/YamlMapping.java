/*
 * Unwraps tagged YAML nodes before they are read as sequences or mappings, and turns bandwidth
 * strings into whole megabits per second. toValue removes tag wrappers to any depth. asList and
 * asMap both call it, so a tagged sequence or mapping reads like a plain one, and anything else,
 * null included, gives null. parseBandwidth normalises the text and splits it where the leading
 * run of digits and dots ends. It picks a scale from the suffix, then multiplies and truncates.
 * The class has no state and cannot be instantiated.
 */
package ui.font;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import subscription.YamlNode;
import subscription.YamlSequence;
import subscription.YamlTagged;

/**
 * Reads YAML nodes the way the Clash importer needs them: tags are looked through.
 */
public final class YamlMapping {
    private YamlMapping() {
    }

    /** The node with any local tags removed. */
    public static YamlNode toValue(YamlNode node) {
        // Loops rather than unwrapping once, so a tag placed on another tag is removed too; null
        // fails the instanceof test and is returned as null.
        while (node instanceof YamlTagged) {
            node = ((YamlTagged) node).value;
        }
        return node;
    }

    /** The items of a sequence, else null. */
    public static List<YamlNode> asList(YamlNode node) {
        YamlNode value = toValue(node);
        return value instanceof YamlSequence ? ((YamlSequence) value).items : null;
    }

    /** The entries of a mapping, else null. */
    public static Map<YamlNode, YamlNode> asMap(YamlNode node) {
        YamlNode value = toValue(node);
        // The mapping type is written out in full because this class has the same simple name.
        return value instanceof subscription.YamlMapping ? ((subscription.YamlMapping) value).entries : null;
    }

    /**
     * A bandwidth in Mbps: a bare number, or a number with a unit such as "100 Mbps", "1 Gbps",
     * "500 Kbps" or "1000000 bps" (case and spaces ignored). Null unless it comes to at least 1.
     */
    public static Long parseBandwidth(String text) {
        // Lowercasing and removing every space lets "100 Mbps", "100mbps" and "100 MBPS" all reach
        // the same suffix.
        String value = text.trim().toLowerCase(Locale.ROOT).replace(" ", "");
        int end = 0;
        // The number ends at the first character that is not a digit or a dot, so a sign or an
        // exponent such as "1e3" lands in the suffix, falls to the default case and gives null.
        while (end < value.length() && (Character.isDigit(value.charAt(end)) || value.charAt(end) == '.')) {
            end++;
        }
        double scale;
        // For "1 Gbps" the text becomes "1gbps", the number part "1" and the suffix "gbps", so the
        // scale is 1000 and the result is 1000; no suffix at all means Mbps.
        switch (value.substring(end)) {
            case "":
            case "m":
            case "mbps":
                scale = 1;
                break;
            case "k":
            case "kbps":
                scale = 1e-3;
                break;
            case "g":
            case "gbps":
                scale = 1e3;
                break;
            case "t":
            case "tbps":
                scale = 1e6;
                break;
            case "bps":
                scale = 1e-6;
                break;
            default:
                return null;
        }
        double mbps;
        try {
            // A suffix with no number before it, such as "mbps", or a number part like "1.2.3"
            // makes parseDouble throw, which becomes null.
            mbps = Double.parseDouble(value.substring(0, end)) * scale;
        } catch (NumberFormatException e) {
            return null;
        }
        // The cast truncates toward zero, so "1500 kbps" gives 1.5 and then 1, while "500 kbps"
        // gives 0.5 and so null. Values at or beyond Long.MAX_VALUE also give null instead of
        // being cast.
        return mbps >= 1 && mbps < Long.MAX_VALUE ? (long) mbps : null;
    }
}
