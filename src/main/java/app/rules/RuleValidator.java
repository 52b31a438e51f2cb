/*
 * Validation is chosen by rule type. Domain types are normalized and then screened character by
 * character and for slashes. IP-CIDR goes through a hand-written IPv4/IPv6 parser and a
 * prefix-length check. APP needs a dotted identifier. GEOIP and GEOSITE codes are looked up in a
 * lazily held set, with GEOIP "private" always allowed. Any other rule type passes. isValidRule
 * only wraps validateRule.
 */
package app.rules;

import app.net.HostInfo;
import app.settings.SettingsDefaults;
import java.util.List;
import java.util.Set;

/**
 * Static checks for routing rules. validateRule returns null when a rule passes, or the
 * ValidationError that names the failure.
 */
public abstract class RuleValidator {
    /**
     * The three rule types that both validateRule and normalizePattern treat as domain patterns.
     */
    public static final Set domainRuleTypes;
    /**
     * A kotlin.Lazy whose Set value is read through getValue in findGeoCode; it is matched against
     * lowercase strings of the form "geoip-…" or "geosite-…".
     */
    public static final kotlin.Lazy geoCodes;

    static {
        domainRuleTypes = kotlin.collections.SetsKt.setOf(new String[]{"DOMAIN", "DOMAIN-SUFFIX", "DOMAIN-KEYWORD"});
        geoCodes = E.e_2.J(new SettingsDefaults(29));
    }

    public static final ValidationError validateRule(String ruleType, String pattern) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleType, "ruleType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pattern, "pattern");
        boolean contains;
        ValidationError validationStatus;
        if (domainRuleTypes.contains(ruleType)) {
            String normalizePattern = normalizePattern(ruleType, pattern);
            if (normalizePattern.length() > 0) {
                boolean badChar = false;
                int length = normalizePattern.length();
                for (int i = 0; i < length; i++) {
                    // The loop stops at the first character that the per-character check flags,
                    // and any flagged character rejects the pattern.
                    if (Y0.d_2.e0(normalizePattern.charAt(i))) {
                        badChar = true;
                        break;
                    }
                }
                // Any '/' rejects the pattern, so the "://" test never decides the result alone.
                if (!badChar && !kotlin.text.StringsKt.contains(normalizePattern, "://", false) && !kotlin.text.StringsKt.contains(normalizePattern, '/', false)) {
                    return null;
                }
            }
            validationStatus = ValidationError.INVALID_DOMAIN;
        } else if (ruleType.equals("IP-CIDR")) {
            validationStatus = isValidCidr(pattern) ? null : ValidationError.INVALID_IP_CIDR;
        } else if (ruleType.equals("APP")) {
            // At least two parts are needed, and each must be non-empty, start with an ASCII
            // letter, and hold only letters, digits or '_'. For example, "com.example_app" passes,
            // while "app" (one part), "com..x" (an empty part) and "com.1app" (a part starting
            // with a digit) fail.
            List parts = kotlin.text.StringsKt.split(pattern, new char[]{'.'}, false, 0);
            // every dot-separated part starts with a letter and holds only letters, digits or '_'
            checkParts: {
                if (parts.size() >= 2) {
                    for (String part : (List<String>) parts) {
                        if (part.length() == 0) {
                            break checkParts;
                        }
                        char first = part.charAt(0);
                        // '{' follows 'z' and '[' follows 'Z', so only ASCII letters pass this
                        // test.
                        if (!(('a' <= first && first < '{') || ('A' <= first && first < '['))) {
                            break checkParts;
                        }
                        for (int i = 0; i < part.length(); i++) {
                            char charAt = part.charAt(i);
                            // ':' follows '9', so this test allows the ASCII digits 0–9.
                            if (('a' > charAt || charAt >= '{') && ('A' > charAt || charAt >= '[')
                                    && ('0' > charAt || charAt >= ':') && charAt != '_') {
                                break checkParts;
                            }
                        }
                    }
                    return null;
                }
            }
            validationStatus = ValidationError.INVALID_APP;
        } else if (isPrivateGeoIp(ruleType, pattern)) {
            validationStatus = null;
        } else {
            if (ruleType.equals("GEOIP")) {
                contains = true;
            } else {
                contains = ruleType.equals("GEOSITE");
            }
            // Only GEOIP and GEOSITE are looked up; for example, GEOSITE "CN" passes only if
            // "geosite-cn" is in the set.
            if (contains && findGeoCode(ruleType, pattern) == null) {
                validationStatus = ValidationError.UNKNOWN_GEO_CODE;
            } else {
                validationStatus = null;
            }
        }
        return validationStatus;
    }

    public static final boolean isIpv4(String str) {
        int length = str.length();
        int dots = 0;
        int digits = 0;
        int value = 0;
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if ('0' <= charAt && charAt < ':') {
                // a leading zero may not be followed by more digits
                if (digits == 1 && value == 0) {
                    return false;
                }
                value = value * 10 + (charAt - '0');
                digits++;
                // Checked after each digit, which also keeps value small enough that it cannot
                // overflow on long digit runs.
                if (value > 255) {
                    return false;
                }
            } else {
                // This rejects any non-digit other than '.', a dot at either end, two dots in a
                // row, and a fourth dot.
                if (charAt != '.' || i == 0 || i == str.length() - 1 || str.charAt(i - 1) == '.' || dots == 3) {
                    return false;
                }
                dots++;
                digits = 0;
                value = 0;
            }
        }
        return dots == 3;
    }

    public static final boolean isValidCidr(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "s");
        int slash = kotlin.text.StringsKt.lastIndexOf(str, '/', kotlin.text.StringsKt.getLastIndex(str), false);
        checkPrefix: {
            if (slash < 0) {
                break checkPrefix;
            }
            String address = str.substring(0, slash);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(address, "substring(...)");
            HostInfo info = parseIpAddress(address);
            if (info == null) {
                break checkPrefix;
            }
            boolean ipv6 = info.ipv6;
            if (ipv6 && info.hasZone) {
                break checkPrefix;
            }
            String prefix = str.substring(slash + 1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
            // a multi-digit prefix length may not start with zero
            if (prefix.length() > 1) {
                char charAt = prefix.charAt(0);
                if ('1' > charAt || charAt >= ':') {
                    break checkPrefix;
                }
            }
            if (prefix.length() == 0) {
                break checkPrefix;
            }
            for (int i = 0; i < prefix.length(); i++) {
                char charAt = prefix.charAt(i);
                if ('0' > charAt || charAt >= ':') {
                    break checkPrefix;
                }
            }
            int maxPrefix = ipv6 ? 128 : 32;
            // toIntOrNull returns null for a digit string too large for an int, which sends very
            // long prefixes to the fallback.
            Integer prefixLength = kotlin.text.StringsKt.toIntOrNull(prefix);
            if (prefixLength != null && prefixLength.intValue() <= maxPrefix) {
                return true;
            }
        }
        // a bare address without a valid prefix length is accepted as well
        return parseIpAddress(str) != null;
    }

    /**
     * Shifts only 'A'–'Z' up by 32 (the value of ' '), leaving every other character unchanged;
     * for example, "CN" becomes "cn". The result does not depend on the default locale.
     */
    public static String toLowerAscii(String s) {
        int length = s.length();
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            if ('A' <= charAt && charAt < '[') {
                charAt = (char) (charAt + ' ');
            }
            chars[i] = charAt;
        }
        return new String(chars);
    }

    /**
     * Builds "geoip-" or "geosite-" plus the lowercased pattern; for example, ("GEOIP", "CN")
     * returns "geoip-cn" if that code is in the set. Unknown codes and other rule types return
     * null.
     */
    public static String findGeoCode(String ruleType, String pattern) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleType, "ruleType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pattern, "pattern");
        String prefix;
        if (ruleType.equals("GEOIP")) {
            prefix = "geoip";
        } else if (ruleType.equals("GEOSITE")) {
            prefix = "geosite";
        } else {
            return null;
        }
        String code = prefix + "-" + toLowerAscii(pattern);
        if (((Set) geoCodes.getValue()).contains(code)) {
            return code;
        }
        return null;
    }

    /**
     * True for GEOIP with "private", "Private", "PRIVATE" and so on; false for every other rule
     * type.
     */
    public static final boolean isPrivateGeoIp(String ruleType, String pattern) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleType, "ruleType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pattern, "pattern");
        if (!ruleType.equals("GEOIP")) {
            return false;
        }
        return toLowerAscii(pattern).equals("private");
    }

    public static final boolean isValidRule(String ruleType, String pattern) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleType, "ruleType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pattern, "pattern");
        if (validateRule(ruleType, pattern) == null) {
            return true;
        }
        return false;
    }

    /**
     * Types outside the domain set are returned unchanged, not even trimmed. Domain patterns are
     * trimmed, and DOMAIN-SUFFIX then loses one leading "*.", "+." or ".", checked in that order.
     * For example, "*.example.com" becomes "example.com" and "..a" becomes ".a".
     */
    public static final String normalizePattern(String ruleType, String pattern) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleType, "ruleType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pattern, "pattern");
        if (!domainRuleTypes.contains(ruleType)) {
            return pattern;
        }
        String trimmed = kotlin.text.StringsKt.trim(pattern).toString();
        if (!ruleType.equals("DOMAIN-SUFFIX")) {
            return trimmed;
        }
        // drop a leading wildcard or dot from suffix rules
        for (String prefix : kotlin.collections.CollectionsKt.listOf(new String[]{"*.", "+.", "."})) {
            if (kotlin.text.StringsKt.startsWith(trimmed, prefix, false)) {
                String substring = trimmed.substring(prefix.length());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return substring;
            }
        }
        return trimmed;
    }

    public static final HostInfo parseIpAddress(String str) {
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                return null;
            }
            char charAt = str.charAt(i);
            if (charAt == '%') {
                return null;
            }
            if (charAt == '.') {
                break;
            }
            if (charAt != ':') {
                i++;
                continue;
            }
            // IPv6 address, optionally followed by a %zone suffix
            int zoneIndex = kotlin.text.StringsKt.indexOf(str, '%', 0, false);
            // A '%' as the last character means an empty zone, which is rejected.
            if (zoneIndex >= 0 && zoneIndex + 1 == str.length()) {
                return null;
            }
            String rest = str;
            if (zoneIndex >= 0) {
                rest = str.substring(0, zoneIndex);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            }
            HostInfo result = new HostInfo(true, zoneIndex >= 0);
            // byte offset of the "::" gap, or -1 while none was seen
            int gapAt;
            // For example, "::" alone returns right away, while "::1" continues with rest "1" and
            // a gap at offset 0.
            if (rest.length() >= 2 && rest.charAt(0) == ':' && rest.charAt(1) == ':') {
                rest = rest.substring(2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                if (rest.length() == 0) {
                    return result;
                }
                gapAt = 0;
            } else {
                gapAt = -1;
            }
            int bytes = 0;
            while (bytes < 16) {
                int digits;
                // Counts hex digits up to the first non-hex character; a fifth hex digit in one
                // group returns null.
                for (digits = 0; digits < rest.length(); digits++) {
                    char hex = rest.charAt(digits);
                    if (('0' > hex || hex >= ':') && ('a' > hex || hex >= 'g') && ('A' > hex || hex >= 'G')) {
                        break;
                    }
                    if (digits > 3) {
                        return null;
                    }
                }
                if (digits == 0) {
                    return null;
                }
                if (digits < rest.length() && rest.charAt(digits) == '.') {
                    // embedded IPv4 tail
                    if (gapAt < 0 && bytes != 12) {
                        return null;
                    }
                    bytes += 4;
                    if (bytes <= 16 && isIpv4(rest)) {
                        rest = "";
                        break;
                    }
                    return null;
                }
                // Each hex group adds 2 bytes. After a group there must be a single ':' followed
                // by more input. A second ':' marks the one allowed gap at the current byte
                // offset, and a second gap returns null.
                bytes += 2;
                rest = rest.substring(digits);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                if (rest.length() == 0) {
                    break;
                }
                if (rest.charAt(0) != ':' || rest.length() == 1) {
                    return null;
                }
                rest = rest.substring(1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                if (rest.charAt(0) == ':') {
                    if (gapAt >= 0) {
                        return null;
                    }
                    rest = rest.substring(1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                    if (rest.length() == 0) {
                        gapAt = bytes;
                        break;
                    }
                    gapAt = bytes;
                }
            }
            // Every character must be used, and the total must be exactly 16 bytes with no gap, or
            // fewer than 16 with a gap. For example, "1:2:3:4:5:6:7:8" and "1::8" pass, while
            // "1:2:3" and "1:2:3:4:5:6:7:8::" fail.
            if (rest.length() > 0 || (bytes < 16) != (gapAt >= 0)) {
                return null;
            }
            return result;
        }
        // Reached only when a '.' appears before any ':' or '%'.
        if (isIpv4(str)) {
            return new HostInfo(false, false);
        }
        return null;
    }
}
