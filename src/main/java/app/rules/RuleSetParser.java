/*
 * Turns downloaded rule set bytes into a RuleSetContent. Input carrying the binary magic prefix is
 * passed on as BinaryRuleSet without reading it. Any other input is strictly decoded as UTF-8. It
 * is then read either as a JSON rule set source, whose rules are counted and filtered, or as
 * line-based text in several list formats, gathered through a RuleSetBuilder into a new version 1
 * JSON source. Each Source carries an item count and a mode: domain rules cover the whole set, are
 * absent, or need a separate domain-only document.
 */
package app.rules;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ruleset.RuleSetBuilder;

public abstract class RuleSetParser {
    /**
     * Splits on runs of whitespace. It takes the first token after a prefix and tokenizes hosts
     * lines.
     */
    public static final kotlin.text.Regex WHITESPACE = new kotlin.text.Regex("\\s+");

    /**
     * Returns BinaryRuleSet for binary input and a Source otherwise. It throws
     * RULE_SET_UNREADABLE or RULE_SET_EMPTY instead of returning an empty result.
     */
    public static RuleSetContent parse(byte[] bytes) throws JSONException, RuleSetException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
        int length = bytes.length;
        // Stays SameMode unless a branch below picks NoneMode or a SeparateMode.
        Labeled variant = SameMode.INSTANCE;
        // Binary rule sets start with the "SRS" magic bytes.
        if (length >= 3 && bytes[0] == 83 && bytes[1] == 82 && bytes[2] == 83) {
            return BinaryRuleSet.INSTANCE;
        }
        // A fresh CharsetDecoder reports malformed input instead of replacing it. Invalid UTF-8
        // therefore raises CharacterCodingException and ends as RULE_SET_UNREADABLE, rather than
        // yielding text with replacement characters.
        CharsetDecoder decoder = kotlin.text.Charsets.UTF_8.newDecoder();
        String decoded;
        try {
            decoded = decoder.decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            throw new RuleSetException("RULE_SET_UNREADABLE");
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(decoded);
        // A leading byte order mark is dropped so it cannot hide the opening brace or spoil the
        // first rule line.
        String text = kotlin.text.StringsKt.removePrefix(decoded, "\ufeff");
        NoneMode emptyRuleSet = NoneMode.INSTANCE;
        // Only text whose first non-blank character is '{' is read as a JSON source. Anything else
        // goes to the line parser.
        if (kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.trimStart(text).toString(), '{', false)) {
            JSONObject source;
            try {
                source = new JSONObject(text);
            } catch (JSONException e) {
                throw new RuleSetException("RULE_SET_UNREADABLE");
            }
            // The source needs a rules array and a numeric version; if either is missing, the
            // whole input counts as unreadable.
            JSONArray rules = source.optJSONArray("rules");
            if (rules == null) {
                throw new RuleSetException("RULE_SET_UNREADABLE");
            }
            if (!(source.opt("version") instanceof Number)) {
                throw new RuleSetException("RULE_SET_UNREADABLE");
            }
            Set supportedKeys = kotlin.collections.SetsKt.setOf(new String[]{"domain", "domain_suffix", "domain_keyword", "domain_regex"});
            JSONArray domainRules = new JSONArray();
            int ruleCount = rules.length();
            int itemCount = 0;
            int unsupported = 0;
            // For each key of a rule, itemCount grows by the array length, or by 1 for any other
            // value. Keys outside supportedKeys, including a type key, mark the set as mixed, and
            // a logical rule counts as one item that is always mixed. Example:
            // {"domain":["a.example","b.example"],"ip_cidr":["x"]} gives itemCount 3, a
            // domain-only rule and unsupported 1. Entries that are not objects are skipped.
            for (int i = 0; i < ruleCount; i++) {
                JSONObject rule = rules.optJSONObject(i);
                if (rule != null) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(rule.optString("type"), "logical")) {
                        itemCount++;
                        unsupported = 1;
                    } else {
                        JSONObject domainRule = new JSONObject();
                        Iterator<String> keys = rule.keys();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Object value = rule.get(key);
                            JSONArray values;
                            if (value instanceof JSONArray) {
                                values = (JSONArray) value;
                            } else {
                                values = null;
                            }
                            itemCount += values != null ? values.length() : 1;
                            if (supportedKeys.contains(key)) {
                                domainRule.put(key, value);
                            } else {
                                unsupported = 1;
                            }
                        }
                        // A rule with no domain keys is left out of the domain-only document.
                        if (domainRule.length() > 0) {
                            domainRules.put(domainRule);
                        }
                    }
                }
            }
            // An empty rules array, or one holding only empty objects or non-objects, gives zero
            // items.
            if (itemCount == 0) {
                throw new RuleSetException("RULE_SET_EMPTY");
            }
            // No domain keys gives NoneMode, and all-supported keys keep SameMode. A mix
            // gives a SeparateMode holding just the domain keys.
            if (domainRules.length() == 0) {
                variant = emptyRuleSet;
            } else if (unsupported == 0) {
                variant = SameMode.INSTANCE;
            } else {
                JSONObject domainRuleSet = new JSONObject().put("version", 1).put("rules", domainRules);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(domainRuleSet, "put(...)");
                variant = new SeparateMode(domainRuleSet);
            }
            // The original source object is returned as it is, not the filtered copy.
            return new Source(source, itemCount, variant);
        }
        // Line mode files each accepted entry under a kind: 0 for full domains, 1 for suffixes, 2
        // for keywords and 3 for CIDRs, as the add calls below use them.
        RuleSetBuilder ruleSetBuilder = new RuleSetBuilder();
        List lines = kotlin.text.StringsKt.lines(text);
        // A "payload:" line marks a YAML list of rule entries.
        boolean payload = false;
        // The whole file is scanned first, so a single payload: line anywhere switches every line
        // to list-item handling.
        for (Object candidate : lines) {
            if (kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.trimStart((String) candidate).toString(), "payload:", false)) {
                payload = true;
                break;
            }
        }
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            String entry;
            if (payload) {
                String trimmedLine = kotlin.text.StringsKt.trimStart(line).toString();
                String listItem = kotlin.text.StringsKt.removePrefix(trimmedLine, "- ");
                // removePrefix returns the string unchanged when "- " is absent. An equal length
                // therefore means the line is not a list item, and it is skipped.
                if (listItem.length() >= trimmedLine.length()) {
                    listItem = null;
                }
                if (listItem == null) {
                    continue;
                }
                // Text from the first " #" onward is cut off, then quote characters are stripped
                // from both ends. Example: "  - 'DOMAIN,a.example' # note" becomes
                // DOMAIN,a.example.
                int commentIndex = kotlin.text.StringsKt.indexOf(listItem, " #", 0, false);
                if (commentIndex >= 0) {
                    listItem = listItem.substring(0, commentIndex);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listItem, "substring(...)");
                }
                String quoted = kotlin.text.StringsKt.trim(listItem).toString();
                char[] quotes = {'\'', '\"'};
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quoted, "<this>");
                int start = 0;
                int end = quoted.length();
                while (start < end && kotlin.collections.ArraysKt.contains(quotes, quoted.charAt(start))) {
                    start++;
                }
                while (end > start && kotlin.collections.ArraysKt.contains(quotes, quoted.charAt(end - 1))) {
                    end--;
                }
                entry = quoted.subSequence(start, end).toString();
            } else {
                entry = kotlin.text.StringsKt.trim(line).toString();
            }
            String rule = kotlin.text.StringsKt.trim(entry).toString();
            // Blank lines and lines starting with #, //, !, ; or [ are ignored as comments or
            // section headers.
            if (rule.length() != 0 && !kotlin.text.StringsKt.startsWith(rule, '#', false) && !kotlin.text.StringsKt.startsWith(rule, "//", false) && !kotlin.text.StringsKt.startsWith(rule, '!', false) && !kotlin.text.StringsKt.startsWith(rule, ';', false) && !kotlin.text.StringsKt.startsWith(rule, '[', false)) {
                int commaIndex = kotlin.text.StringsKt.indexOf(rule, ',', 0, false);
                // Without a comma, the line is tried in this order: a full:, domain: or keyword:
                // prefix; an ||domain^ filter; a hosts line; a +., *. or leading-dot suffix; then
                // a bare CIDR or domain. The first form that matches consumes the line, even when
                // its value is then rejected.
                if (commaIndex < 0) {
                    Iterator prefixes = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("full:", 0), new kotlin.Pair("domain:", 1), new kotlin.Pair("keyword:", 2)}).iterator();
                    boolean prefixed = false;
                    while (prefixes.hasNext()) {
                        kotlin.Pair pair = (kotlin.Pair) prefixes.next();
                        String prefix = (String) pair.getFirst();
                        int kind = ((Number) pair.getSecond()).intValue();
                        if (kotlin.text.StringsKt.startsWith(rule, prefix, false)) {
                            // Only the first whitespace token after the prefix is kept. A keyword
                            // just needs to be non-empty, while full and domain values must pass
                            // isValidDomain. Example: "domain: a.example extra" adds a.example as
                            // kind 1.
                            String value = kotlin.collections.CollectionsKt.firstOrNull(WHITESPACE.split(kotlin.text.StringsKt.trim(kotlin.text.StringsKt.removePrefix(rule, prefix)).toString(), 0));
                            if (value == null) {
                                value = "";
                            }
                            if ((kind == 2 && value.length() > 0) || isValidDomain(value)) {
                                ruleSetBuilder.add(kind, value);
                            }
                            prefixed = true;
                            break;
                        }
                    }
                    if (prefixed) {
                        continue;
                    }
                    if (kotlin.text.StringsKt.startsWith(rule, "||", false)) {
                        // The domain ends at the first '^', if any. Example:
                        // ||a.example^$third-party gives a.example as a suffix.
                        String withoutBars = kotlin.text.StringsKt.removePrefix(rule, "||");
                        String domain = kotlin.text.StringsKt.substringBefore(withoutBars, '^', withoutBars);
                        if (isValidDomain(domain)) {
                            ruleSetBuilder.add(1, domain);
                        }
                        continue;
                    }
                    Iterable parts = WHITESPACE.split(rule, 0);
                    ArrayList tokens = new ArrayList();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            tokens.add(part);
                        }
                    }
                    if (tokens.size() >= 2) {
                        // Hosts file line: "<address> <host>".
                        String address = (String) tokens.get(0);
                        String host = (String) tokens.get(1);
                        if (RuleValidator.isValidCidr(address) && isValidDomain(host) && !host.equals("localhost") && !kotlin.text.StringsKt.endsWith(host, ".localdomain", false)) {
                            ruleSetBuilder.add(0, host);
                        }
                        continue;
                    }
                    if (kotlin.text.StringsKt.startsWith(rule, "+.", false)) {
                        String suffix = kotlin.text.StringsKt.removePrefix(rule, "+.");
                        if (isValidDomain(suffix)) {
                            ruleSetBuilder.add(1, suffix);
                        }
                        continue;
                    }
                    // Both *.a.example and .a.example are stored as .a.example with the leading
                    // dot, while +.a.example above is stored without it.
                    if (kotlin.text.StringsKt.startsWith(rule, "*.", false) || kotlin.text.StringsKt.startsWith(rule, '.', false)) {
                        String suffix = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(rule, "*."), ".");
                        if (isValidDomain(suffix)) {
                            ruleSetBuilder.add(1, ".".concat(suffix));
                        }
                        continue;
                    }
                    // A single token becomes a CIDR if the validator accepts it, else a full
                    // domain if well formed; anything else is dropped without error.
                    if (RuleValidator.isValidCidr(rule)) {
                        ruleSetBuilder.add(3, rule);
                    } else if (isValidDomain(rule)) {
                        ruleSetBuilder.add(0, rule);
                    }
                } else {
                    String typePart = rule.substring(0, commaIndex);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typePart, "substring(...)");
                    String trimmedType = kotlin.text.StringsKt.trim(typePart).toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimmedType, "<this>");
                    // Uppercases ASCII letters only: a to z (the range below '{') drop by 32, so
                    // "domain-suffix" becomes DOMAIN-SUFFIX and other characters stay as they are.
                    char[] upperChars = new char[trimmedType.length()];
                    for (int i = 0; i < trimmedType.length(); i++) {
                        char ch = trimmedType.charAt(i);
                        if ('a' <= ch && ch < '{') {
                            ch = (char) (ch - ' ');
                        }
                        upperChars[i] = ch;
                    }
                    String type = new String(upperChars);
                    String valuePart = rule.substring(commaIndex + 1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valuePart, "substring(...)");
                    // The value is the text between the first and second comma, so later fields
                    // are ignored. Example: "DOMAIN,a.example,Proxy" gives a.example.
                    String value = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.substringBefore(valuePart, ',', valuePart)).toString();
                    if (type.equals("DOMAIN") && isValidDomain(value)) {
                        ruleSetBuilder.add(0, value);
                    } else if (type.equals("DOMAIN-SUFFIX") && isValidDomain(kotlin.text.StringsKt.trimStart(value, new char[] {'.'}))) {
                        ruleSetBuilder.add(1, kotlin.text.StringsKt.trimStart(value, new char[] {'.'}));
                    } else {
                        if (type.equals("DOMAIN-KEYWORD") && value.length() > 0) {
                            // The keyword is added only when the loop reaches the end of the value
                            // without the per-character test stopping it.
                            int i = 0;
                            while (true) {
                                if (i >= value.length()) {
                                    ruleSetBuilder.add(2, value);
                                    break;
                                }
                                if (Y0.d_2.e0(value.charAt(i))) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // IP-CIDR and IP-CIDR6 share kind 3; other types, such as GEOIP, are
                        // dropped.
                        if (type.equals("IP-CIDR") || type.equals("IP-CIDR6")) {
                            if (RuleValidator.isValidCidr(value)) {
                                ruleSetBuilder.add(3, value);
                            }
                        }
                    }
                }
            }
        }
        ArrayList sets = ruleSetBuilder.sets;
        Iterator setIterator = sets.iterator();
        // Sets hold distinct entries, so a value listed twice counts once.
        int total = 0;
        while (setIterator.hasNext()) {
            total += ((Set) setIterator.next()).size();
        }
        if (total == 0) {
            throw new RuleSetException("RULE_SET_EMPTY");
        }
        // The output holds the builder's domain rule first, when any domain entries exist,
        // followed by one ip_cidr rule listing every CIDR.
        JSONArray outputRules = new JSONArray();
        if (ruleSetBuilder.hasDomainRules()) {
            outputRules.put(ruleSetBuilder.domainRule());
        }
        if (!((Set) sets.get(3)).isEmpty()) {
            outputRules.put(new JSONObject().put("ip_cidr", new JSONArray(kotlin.collections.CollectionsKt.toList((Iterable) sets.get(3)))));
        }
        // No domain rules gives NoneMode. Domain rules plus CIDRs give a SeparateMode holding
        // the domain rule alone, and domain rules only keep SameMode.
        if (!ruleSetBuilder.hasDomainRules()) {
            variant = emptyRuleSet;
        } else if (!((Set) sets.get(3)).isEmpty()) {
            JSONObject domainRuleSet = new JSONObject().put("version", 1).put("rules", new JSONArray().put(ruleSetBuilder.domainRule()));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(domainRuleSet, "put(...)");
            variant = new SeparateMode(domainRuleSet);
        }
        JSONObject result = new JSONObject().put("version", 1).put("rules", outputRules);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "put(...)");
        // The sets are unchanged since the check above, so this count equals total.
        Iterator countIterator = sets.iterator();
        int count = 0;
        while (countIterator.hasNext()) {
            count += ((Set) countIterator.next()).size();
        }
        return new Source(result, count, variant);
    }

    /**
     * Requires at least one dot, with no leading, trailing or doubled dot, and only letters,
     * digits, '-', '_' and '.'. Character.isLetterOrDigit also accepts non-ASCII letters.
     * Examples: a-b.c_d passes, localhost fails for lacking a dot, and a..b fails.
     */
    public static boolean isValidDomain(String domain) {
        boolean wellFormed = domain.length() > 0 && kotlin.text.StringsKt.contains(domain, '.', false) && !kotlin.text.StringsKt.startsWith(domain, '.', false) && !kotlin.text.StringsKt.endsWith(domain, '.', false) && !kotlin.text.StringsKt.contains(domain, "..", false);
        if (!wellFormed) {
            return false;
        }
        for (int i = 0; i < domain.length(); i++) {
            char ch = domain.charAt(i);
            if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_' && ch != '.') {
                return false;
            }
        }
        return wellFormed;
    }

    /**
     * Example: id r1 with format binary gives r1.srs; any other format value gives r1.json.
     */
    public static String ruleSetFileName(String id, String format) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
        return id + (format.equals("binary") ? ".srs" : ".json");
    }

    /** The last path segment of the URL, or its host when the path ends in a slash. */
    public static String filenameFromUrl(String url) {
        // The fragment is cut first, then the query. Example: a URL ending in
        // /lists/ads.txt?v=2#top gives ads.txt. When the path ends in a slash, the http or https
        // prefix is removed and the text up to the next slash is returned.
        String path = kotlin.text.StringsKt.substringBefore(kotlin.text.StringsKt.substringBefore(url, '#', url), '?', kotlin.text.StringsKt.substringBefore(url, '#', url));
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.length() > 0) {
            return name;
        }
        String host = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(path, "https://"), "http://");
        return kotlin.text.StringsKt.substringBefore(host, '/', host);
    }
}
