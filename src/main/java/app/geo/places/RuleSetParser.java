/*
 * Classifies raw rule-set bytes and turns text formats into a SourceRuleSet. Data starting with
 * "SRS" is reported as BinaryRuleSet.INSTANCE. Other bytes must decode as text, and text starting
 * with '{' is read as a JSON source set. Anything else is read line by line as YAML payload,
 * domain list, hosts file, adblock-style or TAG,value rules. Line formats fill InitConfig buckets
 * by kind (0 exact name, 1 suffix, 2 keyword, 3 address), which become version 1 JSON rules. Each
 * path also picks a DomainPart describing how much of the set is domain rules.
 */
package app.geo.places;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.rules.InitConfig;

public abstract class RuleSetParser
{
    /**
     * Throws RuleSetException with RULE_SET_UNREADABLE for undecodable bytes, malformed JSON, a
     * missing rules array or a non-numeric version, and RULE_SET_EMPTY when nothing countable is
     * found. JSONException can still come from the put calls.
     */
    public static ParsedRuleSet parse(byte[] content) throws RuleSetException, JSONException
    {
        // a binary rule set starts with the bytes "SRS"
        if (content.length >= 3 && content[0] == (byte) 0x53 && content[1] == (byte) 0x52 && content[2] == (byte) 0x53)
            return BinaryRuleSet.INSTANCE;

        String text;
        try
        {
            // A fresh decoder reports malformed input by throwing CharacterCodingException instead
            // of substituting characters, so invalid text is rejected rather than half-parsed.
            text = H4.a_2.a.newDecoder().decode(ByteBuffer.wrap(content)).toString();
        }
        catch (CharacterCodingException e)
        {
            throw new RuleSetException("RULE_SET_UNREADABLE");
        }

        String text2 = H4.i.O0(text, "\ufeff");
        // JSON is told apart from line formats only by its first non-blank character being '{'.
        boolean isJson = H4.i.U0(H4.i.g1(text2).toString(), '{');

        DomainPart hosts;
        if (isJson)
        {
            JSONObject root;
            try
            {
                root = new JSONObject(text2);
            }
            catch (JSONException e)
            {
                throw new RuleSetException("RULE_SET_UNREADABLE");
            }

            JSONArray rules = root.optJSONArray("rules");
            if (rules == null)
                throw new RuleSetException("RULE_SET_UNREADABLE");

            if (!(root.opt("version") instanceof Number)) // a source rule set has to carry a numeric version
                throw new RuleSetException("RULE_SET_UNREADABLE");

            // Only these keys are carried over into the domain part; every other entry is counted but left out
            Set carried = l4.D_2.j0(new String[]{"domain", "domain_suffix", "domain_keyword", "domain_regex"});
            JSONArray kept = new JSONArray();
            int total = 0;
            boolean skipped = false;
            int count = rules.length();
            for (int i = 0; i < count; i++)
            {
                JSONObject rule = rules.optJSONObject(i);
                // Entries that are not objects are skipped without being counted.
                if (rule == null) continue;

                // A logical rule counts as one entry and marks the set as partly carried, whatever
                // it contains.
                if (z4.j_2.a(rule.optString("type"), "logical"))
                {
                    total++;
                    skipped = true;
                    continue;
                }

                JSONObject retained = new JSONObject();
                Iterator<String> keys = rule.keys();

                while (keys.hasNext())
                {
                    String key = keys.next();
                    Object value = rule.get(key);
                    JSONArray values = value instanceof JSONArray ? (JSONArray) value : null;
                    total += values != null ? values.length() : 1;
                    if (carried.contains(key)) retained.put(key, value);
                    else skipped = true;
                }

                // A rule with no carried key leaves nothing in kept.
                if (retained.length() > 0) kept.put(retained);
            }

            if (total == 0) throw new RuleSetException("RULE_SET_EMPTY");

            // No carried entries gives NoDomainPart. Carried entries with nothing skipped give
            // WholeDomainPart. A mix gives FilteredDomainPart holding a version 1 set of only the
            // carried keys.
            hosts = kept.length() != 0 ?
                        (!skipped ? WholeDomainPart.INSTANCE :
                             new FilteredDomainPart(new JSONObject().put("version", 1).put("rules", kept))) :
                        NoDomainPart.INSTANCE;
            // The original root object is passed on unchanged, with the full entry count.
            return new SourceRuleSet(root, total, hosts);
        }

        InitConfig state = new InitConfig(5, false);
        List lines = H4.i.K0(text2);

        // a YAML payload list is recognised by a "payload:" line anywhere in the text
        boolean inPayload = false;
        for (Object entry : lines)
        {
            if (H4.p_2.t0(H4.i.g1((String) entry).toString(), "payload:", false))
            {
                inPayload = true;
                break;
            }
        }

        // When payload mode is on, lines not starting with "- " are ignored, including lines
        // before the "payload:" line.
        for (Object entry : lines)
        {
            String line = (String) entry;
            String item;
            if (inPayload)
            {
                String v = H4.i.g1(line).toString();
                String rest = H4.i.O0(v, "- ");
                if (rest.length() >= v.length()) continue; // not a list entry
                // A trailing " #" comment is cut before quotes are stripped: "- 'a.com' # ads"
                // becomes "'a.com'" and then "a.com".
                int x = H4.i.E0(rest, " #", 0, false, 6);
                if (x >= 0) rest = rest.substring(0, x);
                String unquoted = H4.i.d1(rest).toString();

                // strip single and double quotes from both ends
                char[] quotes = new char[]{'\'', '"'};
                int start = 0;
                int end = unquoted.length() - 1;
                boolean startDone = false;

                // First moves start past leading quote characters, then moves end back past
                // trailing ones. A string made only of quotes ends with start past end and gives
                // an empty item, which the blank check below skips.
                while (start <= end)
                {
                    boolean match = l4.m_2.h0(quotes, unquoted.charAt(startDone ? end : start));
                    if (!startDone) { if (!match) startDone = true; else start++; }
                    else { if (!match) break; else end--; }
                }

                item = unquoted.subSequence(start, end + 1).toString();
            }
            else
            {
                item = H4.i.d1(line).toString();
            }

            String trimmed = H4.i.d1(item).toString();
            // Comment and header lines are dropped, such as "# note", "// note", "! note", ";
            // note" and "[Adblock Plus]".
            if (trimmed.length() == 0 || H4.i.U0(trimmed, '#') || H4.p_2.t0(trimmed, "//", false) || H4.i.U0(trimmed, '!') || H4.i.U0(trimmed, ';') || H4.i.U0(trimmed, '[')) continue;

            // Without a comma, the untagged formats below are tried in order, and the first match
            // ends handling of the line.
            int x1 = H4.i.D0(trimmed, ',', 0, false, 6);
            if (x1 < 0)
            {
                // full:, domain: and keyword: map to kinds 0, 1 and 2. Keyword values skip the
                // domain-name check, and a matching prefix ends the line even when its value is
                // rejected.
                Iterator tags = l4.o_2.S(new k4.h_2[]{new k4.h_2("full:", Integer.valueOf(0)), new k4.h_2("domain:", Integer.valueOf(1)), new k4.h_2("keyword:", Integer.valueOf(2))}).iterator();
                boolean done = false;

                while (tags.hasNext())
                {
                    k4.h_2 tag = (k4.h_2) tags.next();
                    String prefix = (String) tag.O;
                    int kind = ((Number) tag.P).intValue();
                    if (!H4.p_2.t0(trimmed, prefix, false)) continue;

                    String pay = H4.i.d1(H4.i.O0(trimmed, prefix)).toString();
                    String firstSpace = (String) l4.n_2.A0(whitespacePattern.d(pay));
                    if (firstSpace == null) firstSpace = "";
                    if (kind == 2 || isDomainName(firstSpace))
                        state.addEntry(kind, firstSpace);
                    done = true;
                    break;
                }

                if (done) continue;
                if (H4.p_2.t0(trimmed, "||", false))
                {
                    // Adblock form: "||ads.example.com^" adds "ads.example.com" as a suffix entry.
                    String host = H4.i.Y0(H4.i.O0(trimmed, "||"), '^', H4.i.O0(trimmed, "||"));
                    if (isDomainName(host)) state.addEntry(1, host);
                    continue;
                }

                ArrayList parts = new ArrayList();
                for (Object next : whitespacePattern.d(trimmed))
                {
                    String s = (String) next;
                    if (s.length() <= 0) continue;
                    parts.add(next);
                }

                // hosts file line: address followed by a name
                if (parts.size() >= 2)
                {
                    String s5 = (String) parts.get(0);
                    String a = (String) parts.get(1);
                    if (RuleTagMatcher.isAddress(s5) && isDomainName(a) && !a.equals("localhost") && !H4.p_2.n0(a, ".localdomain"))
                        state.addEntry(0, a);
                    continue;
                }

                if (H4.p_2.t0(trimmed, "+.", false))
                {
                    String host = H4.i.O0(trimmed, "+.");
                    if (isDomainName(host)) state.addEntry(1, host);
                    continue;
                }
                // Both "*.example.com" and ".example.com" are stored in the suffix bucket as
                // ".example.com", unlike the "+." form, which is stored without the dot.
                if (H4.p_2.t0(trimmed, "*.", false) || H4.i.U0(trimmed, '.'))
                {
                    String host = H4.i.O0(H4.i.O0(trimmed, "*."), ".");
                    if (isDomainName(host)) state.addEntry(1, "." + host);
                    continue;
                }
                // A single token is an address (kind 3) or an exact name (kind 0); anything else
                // is dropped.
                if (RuleTagMatcher.isAddress(trimmed)) state.addEntry(3, trimmed);
                else
                {
                    if (isDomainName(trimmed)) state.addEntry(0, trimmed);
                }
                continue;
            }

            // The tag is upper-cased for ASCII letters only, by subtracting 32, so "domain-suffix"
            // becomes "DOMAIN-SUFFIX".
            String upper = H4.i.d1(trimmed.substring(0, x1)).toString();
            char[] c = new char[upper.length()];
            for (int i = 0; i < upper.length(); i++)
            {
                char fc = upper.charAt(i);
                if ('a' <= fc && fc <= 'z') fc = (char) (fc - 32);
                c[i] = fc;
            }

            String tag = new String(c);
            String x2 = trimmed.substring(x1 + 1);
            String endMatch = H4.i.Y0(x2, ',', x2);
            // The payload is the second field, up to any next comma: "DOMAIN,example.com,Proxy"
            // gives "example.com".
            String payload = H4.i.d1(endMatch).toString();

            if (tag.equals("DOMAIN") && isDomainName(payload)) state.addEntry(0, payload);
            else if (tag.equals("DOMAIN-SUFFIX") && isDomainName(H4.i.h1(payload, '.'))) state.addEntry(1, H4.i.h1(payload, '.'));
            else
            {
                if (tag.equals("DOMAIN-KEYWORD") && payload.length() > 0)
                {
                    boolean hasSpace = false;
                    for (int i = 0; i < payload.length(); i++)
                    {
                        if (W2.I_2.H(payload.charAt(i))) { hasSpace = true; break; }
                    }
                    if (!hasSpace)
                    {
                        state.addEntry(2, payload);
                        continue;
                    }
                }
                // IP-CIDR and IP-CIDR6 share bucket 3; any other tag, or a keyword that failed the
                // check above, adds nothing.
                if ((tag.equals("IP-CIDR") || tag.equals("IP-CIDR6")) && RuleTagMatcher.isAddress(payload))
                    state.addEntry(3, payload);
            }
        }

        ArrayList buckets = state.buckets;
        int total = 0;
        for (LinkedHashSet set : (ArrayList<LinkedHashSet>) buckets) total += set.size();
        // An empty result throws before any JSON is built.
        if (total == 0) throw new RuleSetException("RULE_SET_EMPTY");

        JSONArray first = new JSONArray();
        // The output rules hold at most two objects: the domain rule first, then one ip_cidr rule
        // listing bucket 3.
        if (state.hasDomainRules()) first.put(state.domainRule());
        if (!((Collection) buckets.get(3)).isEmpty()) first.put(new JSONObject().put("ip_cidr", new JSONArray(l4.n_2.R0((Iterable) buckets.get(3)))));
        // No domain rules gives NoDomainPart. Domain rules with no addresses give WholeDomainPart.
        // Both together give FilteredDomainPart holding only the domain rule.
        hosts = !state.hasDomainRules() ? NoDomainPart.INSTANCE :
                    (((LinkedHashSet) buckets.get(3)).isEmpty() ? WholeDomainPart.INSTANCE :
                         new FilteredDomainPart(new JSONObject().put("version", 1).put("rules", new JSONArray().put(state.domainRule()))));
        JSONObject ruleSet = new JSONObject().put("version", 1).put("rules", first);
        int count = 0;
        for (LinkedHashSet set : (ArrayList<LinkedHashSet>) buckets) count += set.size();
        return new SourceRuleSet(ruleSet, count, hosts);
    }

    // a name needs an inner dot, no leading or trailing dot, no empty label and only letters, digits, '-', '_' or '.'
    public static boolean isDomainName(String value)
    {
        // For example, "a.b" passes, "localhost" fails for lacking a dot, "a..b" fails for the
        // empty label, and "bücher.de" passes because Character.isLetterOrDigit accepts non-ASCII
        // letters.
        if (value.length() == 0 || !H4.i.x0(value, '.') || H4.i.U0(value, '.') || H4.i.z0(value, '.') || H4.i.w0(value, "..", false)) return false;

        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '-' && c != '_' && c != '.') return false;
        }

        return true;
    }

    public static String ruleSetFileName(String tag, String format)
    {
        // ("ads", "binary") gives "ads.srs", and any other format gives ".json", for example
        // "ads.json"; a null format throws NullPointerException.
        return tag + (format.equals("binary") ? ".srs" : ".json");
    }

    /**
     * Also splits lines into tokens in parse, where repeated whitespace counts as one separator.
     */
    public static final H4.f_2 whitespacePattern = new H4.f_2("\\s+");

}
