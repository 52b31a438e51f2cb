package app.proxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.camera2.StringChecks;
import app.camera2.TextParseUtils;
import app.config.Node;
import kotlin.text.StringsKt;
import n.HashUtil;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class WgConfigParser {

    /**
     * Scheme prefixes tried in order by parseWireguardUri; the first one the trimmed input starts
     * with is removed.
     */
    public static final List<String> prefixes = kotlin.collections.CollectionsKt.listOf(new String[]{"wireguard://", ""});

    /**
     * Parses a WireGuard INI-format config string into a [Node].
     * Reads [PrivateKey], [PublicKey], [Endpoint], [Address], [DNS],
     * [AllowedIPs], [PersistentKeepalive], [PresharedKey] and [Reserved] keys.
     *
     * @throws org.json.JSONException   propagated from [JSONObject] put calls
     * @throws MalformedUrlException    for invalid port or Reserved format
     * @throws MissingFieldException    when required fields are absent
     */
    public static Node parseConfig(String raw) throws JSONException, MalformedUrlException, MissingFieldException {
        // Key/value pairs of each section, in file order; an unknown section header ends the current section.
        final ArrayList interfacePairs = new ArrayList();
        final ArrayList peerPairs = new ArrayList();
        // Current section name; it is empty outside [Interface] or [Peer], and pairs read while it
        // is empty are dropped.
        String section = "";
        Iterator lineIterator = StringsKt.lines(raw).iterator();
        while (lineIterator.hasNext()) {
            // Lines are trimmed first, so indented keys, headers and comments are still
            // recognised.
            String line = StringsKt.trim((String) lineIterator.next()).toString();
            // Blank lines and lines starting with '#' are skipped.
            if (line.length() == 0 || StringsKt.startsWith(line, '#', false)) continue;
            if (!StringsKt.startsWith(line, '[', false) || !StringsKt.endsWith(line, ']', false)) {
                // Splits at the first '=', so base64 padding stays in the value: 'PrivateKey =
                // abc=' gives key 'PrivateKey' and value 'abc='. Lines without '=' are ignored.
                int eq = StringsKt.indexOf(line, '=', 0, false);
                if (eq >= 0) {
                    Pair pair = new Pair(
                            StringsKt.trim(line.substring(0, eq)).toString(),
                            StringsKt.trim(line.substring(eq + 1)).toString());
                    if (section.equals("interface")) interfacePairs.add(pair);
                    else if (section.equals("peer")) peerPairs.add(pair);
                }
            } else {
                String header = StringsKt.trim(line.substring(1, line.length() - 1)).toString();
                // Header names compare case-insensitively under Locale.ROOT, so [PEER] and [peer]
                // both select the peer section; any other header drops the following pairs until a
                // known header appears.
                String sectionName = header.toLowerCase(Locale.ROOT);
                if (sectionName.equals("interface")) section = "interface";
                else if (sectionName.equals("peer")) section = "peer";
                else section = "";
            }
        }

        // Required keys are PrivateKey from the interface section and PublicKey and Endpoint from
        // the peer section, matched case-insensitively; with repeated keys the first line wins.
        String privateKey = findValue("PrivateKey", interfacePairs);
        if (privateKey == null) throw new MissingFieldException("PrivateKey");
        String publicKey = findValue("PublicKey", peerPairs);
        if (publicKey == null) throw new MissingFieldException("PublicKey");
        String endpoint = findValue("Endpoint", peerPairs);
        if (endpoint == null) throw new MissingFieldException("Endpoint");

        // Splits at the last ':' so a bracketed IPv6 endpoint keeps its colons in the host:
        // '[fd00::1]:51820' gives host '[fd00::1]', brackets included, and port '51820'.
        int colonIdx = StringsKt.lastIndexOf(endpoint, ':', StringsKt.getLastIndex(endpoint), false);
        if (colonIdx < 0) throw new MalformedUrlException("invalid Endpoint: " + endpoint);
        String host = endpoint.substring(0, colonIdx);
        String portStr = endpoint.substring(colonIdx + 1);
        // A port that parsePort rejects ends parsing with MalformedUrlException; there is no
        // default port in this form.
        Integer port = TextParseUtils.parsePort(portStr);
        if (port == null) throw new MalformedUrlException(0, "Endpoint port", portStr);
        int portNum = port;

        // Every Address line contributes, split on commas; an address normalizeCidr cannot read is
        // kept unchanged, so only an empty list is rejected.
        ArrayList addresses = normalizeAddresses(collectValues("Address", interfacePairs));
        if (addresses.isEmpty()) throw new MissingFieldException("Address");
        String preSharedKey = findValue("PresharedKey", peerPairs);
        // An empty PresharedKey counts as absent and is stored as JSON null.
        String preSharedKeyOrNull = (preSharedKey != null && preSharedKey.length() > 0) ? preSharedKey : null;
        String reservedRaw = findValue("Reserved", peerPairs);
        // Reserved is looked up in the peer section first and only then in the interface section.
        if (reservedRaw == null) reservedRaw = findValue("Reserved", interfacePairs);
        String reservedOrNull = null;
        if (reservedRaw != null) {
            // An empty Reserved value counts as absent; otherwise it must yield exactly three
            // bytes, stored as text such as '1,2,3'.
            if (reservedRaw.length() <= 0) reservedRaw = null;
            if (reservedRaw != null) {
                List reservedBytes = parseReservedBytes(reservedRaw);
                if (reservedBytes == null) throw new MalformedUrlException(0, "Reserved", reservedRaw);
                reservedOrNull = reservedBytes.get(0) + "," + reservedBytes.get(1) + "," + reservedBytes.get(2);
            }
        }

        // Optional values pass through nullToJsonNull, so absent fields are still written as keys
        // holding JSON null.
        JSONObject payload = HashUtil.jsonOf("private_key", privateKey, "public_key", publicKey)
                .put("pre_shared_key", ProxyUrlUtils.nullToJsonNull(preSharedKeyOrNull))
                .put("reserved", ProxyUrlUtils.nullToJsonNull(reservedOrNull))
                .put("local_address", ProxyUrlUtils.toJsonArray(addresses))
                .put("dns", ProxyUrlUtils.toJsonArray(collectValues("DNS", interfacePairs)));
        String intFieldRaw = findValue("", interfacePairs);
        JSONObject payload2 = payload.put("", ProxyUrlUtils.nullToJsonNull(intFieldRaw != null ? TextParseUtils.parseSignedInt(intFieldRaw) : null))
                .put("allowed_ips", ProxyUrlUtils.toJsonArray(collectValues("AllowedIPs", peerPairs)));
        // PersistentKeepalive comes from the peer section and is parsed as a signed integer when
        // present.
        String keepaliveRaw = findValue("PersistentKeepalive", peerPairs);
        JSONObject payload3 = payload2.put("persistent_keepalive", ProxyUrlUtils.nullToJsonNull(keepaliveRaw != null ? TextParseUtils.parseSignedInt(keepaliveRaw) : null));

        int portNum2 = portNum;
        // The node name is host and port joined by ':', with the host exactly as written in
        // Endpoint.
        return ProxyUrlUtils.createNode(host + ":" + portNum2, "wireguard", host, portNum2, payload3);
    }

    /**
     * Collects all values for [key] (case-insensitive) across [pairs],
     * splits each value on ','  and filters out blanks.
     */
    public static final ArrayList collectValues(String key, ArrayList pairs) {
        // First pass keeps every pair whose key matches, in file order.
        ArrayList values = new ArrayList();
        for (Object x : pairs) {
            if (StringsKt.equals((String) ((Pair) x).getFirst(), key, true)) values.add(x);
        }
        ArrayList values2 = new ArrayList();
        for (Pair pair : (ArrayList<Pair>) values) {
            final String str = (String) pair.getSecond();
            kotlin.collections.CollectionsKt.addAll(values2,
                    StringsKt.split((CharSequence) str, new char[]{','}, false, 0)
            );
        }
        ArrayList trimmed = new ArrayList<Object>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values2, 10));
        for (String part : (ArrayList<String>) values2) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        // Trimming and then dropping empties removes gaps left by stray commas: 'a,,b,' gives [a,
        // b].
        ArrayList valuesFiltered = new ArrayList();
        for (Object o : trimmed) {
            if (((String) o).length() > 0) valuesFiltered.add(o);
        }
        return valuesFiltered;
    }

    /**
     * Finds the value of the first pair whose key matches [key] case-insensitively,
     * or null if absent.
     */
    public static final String findValue(String key, ArrayList pairs) {
        Object match = null;
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (StringsKt.equals((String) ((Pair) candidate).getFirst(), key, true)) {
                match = candidate;
                // Stopping at the first match means duplicate keys resolve to the earliest line.
                break;
            }
        }
        Pair pair = (Pair) match;
        return pair != null ? (String) pair.getSecond() : null;
    }

    /**
     * Parses a WireGuard URI-scheme URL and returns a [Node].
     *
     * Accepted form:
     *   wireguard://privatekey@host[:port][/][?query][#name]
     *
     * Config key names are matched case-insensitively.
     *
     * @throws org.json.JSONException   from [JSONObject] put calls
     * @throws MalformedUrlException    invalid port or Reserved value
     * @throws MissingFieldException    required field absent
     */
    public static Node parseWireguardUri(String url) throws JSONException, MalformedUrlException, MissingFieldException {
        // Surrounding whitespace is trimmed before a prefix is matched.
        final String input = StringsKt.trim(url).toString();
        String prefix = null;
        Iterator prefixIterator = prefixes.iterator();
        while (prefixIterator.hasNext()) {
            String candidate = (String) prefixIterator.next();
            if (StringsKt.startsWith(input, candidate, false)) {
                prefix = candidate;
                break;
            }
        }
        if (prefix == null) throw new MalformedUrlException(1, "wireguard://", TextParseUtils.getScheme(input));

        String withoutScheme = StringsKt.removePrefix(input, prefix);
        String frag = StringsKt.substringAfter(withoutScheme, '#', "");
        // The contains check tells a missing '#' (null fragment) from an empty one after a
        // trailing '#'; the fragment later becomes the node name.
        String fragment = StringsKt.contains(withoutScheme, '#', false) ? frag : null;
        String beforeFragment = StringsKt.substringBefore(withoutScheme, '#', withoutScheme);

        // The query is everything after the first '?' and before the fragment; without a '?' it is
        // empty and mainPart is the whole string.
        String frag2 = StringsKt.substringAfter(beforeFragment, '?', "");
        String queryString = frag2;
        String mainPart = StringsKt.substringBefore(beforeFragment, '?', beforeFragment);

        // Private key is before '@'
        int atIdx = StringsKt.lastIndexOf(mainPart, '@', StringsKt.getLastIndex(mainPart), false);
        // Uses the last '@', so an '@' inside an undecoded key stays in the key; a URI without '@'
        // has no private key.
        if (atIdx < 0) throw new MissingFieldException("PrivateKey");
        String rawPrivKey = mainPart.substring(0, atIdx);
        String decodedPrivKey = TextParseUtils.urlDecodeToString(rawPrivKey);
        // If URL-decoding returns null, the raw text is used as the key.
        String privateKey = decodedPrivKey != null ? decodedPrivKey : rawPrivKey;
        if (privateKey.length() == 0) throw new MissingFieldException("PrivateKey");

        String remainder = HashUtil.substringAt(atIdx, 1, mainPart, "substring(...)");
        // Strip the trailing '/'
        String hostPortRaw = StringsKt.substringBefore(remainder, '/', remainder);

        String host;
        String portStr;
        // A bracketed host is IPv6: the host is the text between the brackets, and a port is read
        // only when ':' directly follows ']', as in '[fd00::1]:51820'.
        if (StringsKt.startsWith(hostPortRaw, '[', false)) {
            int closeBracket = StringsKt.indexOf(hostPortRaw, ']', 0, false);
            if (closeBracket < 0) throw new MalformedUrlException("unclosed IPv6 host");
            host = hostPortRaw.substring(1, closeBracket);
            String afterBracket = hostPortRaw.substring(closeBracket + 1);
            portStr = StringsKt.startsWith(afterBracket, ':', false) ? afterBracket.substring(1) : null;
        } else {
            // Otherwise the last ':' separates host and port: 'h:443' gives host 'h' and port
            // '443', and no colon means no port.
            int colon = StringsKt.lastIndexOf(hostPortRaw, ':', StringsKt.getLastIndex(hostPortRaw), false);
            host = colon >= 0 ? hostPortRaw.substring(0, colon) : hostPortRaw;
            portStr = colon >= 0 ? HashUtil.substringAt(colon, 1, hostPortRaw, "substring(...)") : null;
        }
        if (host.length() == 0) throw new MissingFieldException("host");

        // 51820 is WireGuard's standard port, used when the URI gives no port or an empty one.
        int portNum = 51820;
        if (portStr != null && portStr.length() != 0) {
            Integer port = TextParseUtils.parsePort(portStr);
            if (port == null) throw new MalformedUrlException(0, "port", portStr);
            portNum = port;
        }

        ArrayList queryParts = new ArrayList();
        for (Object part : StringsKt.split(queryString, new char[]{}, false, 0)) {
            if (((String) part).length() > 0) {
                queryParts.add(part);
            }
        }
        // Each query part becomes a decoded (key, value) pair; a part without '=' gets an empty
        // value, so 'flag' gives ('flag', '').
        ArrayList params = new ArrayList<Object>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(queryParts, 10));
        for (String str : (ArrayList<String>) queryParts) {
            String keyRaw = StringsKt.substringBefore(str, '=', str);
            String decodedKey2 = TextParseUtils.urlDecode(keyRaw);
            String valRaw = StringsKt.substringAfter(str, '=', "");
            String decodedVal = TextParseUtils.urlDecode(valRaw);
            params.add(new Pair(decodedKey2, decodedVal));
        }

        // PublicKey is required; the aliases cover snake_case and run-together spellings.
        String publicKey = firstValue(params, "publickey", "public_key", "peer_public_key", "peerpublickey");
        if (publicKey == null) throw new MissingFieldException("PublicKey");

        // Address may hold several comma-separated addresses; after trimming, empties are dropped
        // and the rest normalized, and only an empty result is rejected.
        String addressRaw = firstValue(params, "address", "", "local_address", "localaddress");
        List rawAddresses = addressRaw != null
                ? StringsKt.split(addressRaw, new char[]{','}, false, 0)
                : EmptyList.INSTANCE;
        ArrayList trimmedAddresses = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rawAddresses, 10));
        for (Object address : rawAddresses) {
            trimmedAddresses.add(StringsKt.trim((String) address).toString());
        }
        ArrayList addrFiltered = new ArrayList();
        for (Object o : trimmedAddresses) {
            if (((String) o).length() > 0) addrFiltered.add(o);
        }
        ArrayList addressList = normalizeAddresses(addrFiltered);
        if (addressList.isEmpty()) throw new MissingFieldException("Address");

        // An absent or empty pre-shared key is written as JSON null.
        String presharedKey = firstValue(params, "presharedkey", "pre_shared_key", "");

        String reservedOrNull;
        // firstValue already turns an empty Reserved into null, so only a non-empty value reaches
        // parseReservedBytes.
        String reservedRaw2 = firstValue(params, "reserved");
        if (reservedRaw2 != null) {
            List reservedParts = parseReservedBytes(reservedRaw2);
            if (reservedParts == null) throw new MalformedUrlException(0, "Reserved", reservedRaw2);
            reservedOrNull = reservedParts.get(0) + "," + reservedParts.get(1) + "," + reservedParts.get(2);
        } else {
            reservedOrNull = null;
        }

        // The URI form carries no DNS, AllowedIPs or keepalive, so these are written as empty
        // arrays and JSON null.
        JSONObject payload = HashUtil.jsonOf("private_key", privateKey, "public_key", publicKey)
                .put("pre_shared_key", ProxyUrlUtils.nullToJsonNull(presharedKey))
                .put("reserved", ProxyUrlUtils.nullToJsonNull(reservedOrNull))
                .put("local_address", ProxyUrlUtils.toJsonArray(addressList))
                .put("dns", ProxyUrlUtils.toJsonArray(EmptyList.INSTANCE));
        String intFieldRaw = firstValue(params, "");
        JSONObject payload2 = payload.put("", ProxyUrlUtils.nullToJsonNull(intFieldRaw != null ? TextParseUtils.parseSignedInt(intFieldRaw) : null))
                .put("allowed_ips", ProxyUrlUtils.toJsonArray(EmptyList.INSTANCE))
                .put("persistent_keepalive", JSONObject.NULL);

        // The node name is the decoded fragment when it is non-empty; otherwise, or when decoding
        // fails, it is host and port via formatHostPort.
        String cleanHost = ProxyUrlUtils.stripIpv6Brackets(host);
        String network;
        if (fragment != null) {
            String decoded = TextParseUtils.urlDecodeToString(fragment);
            if (decoded != null) {
                network = decoded.length() > 0 ? decoded : null;
                if (network == null) network = ProxyUrlUtils.formatHostPort(portNum, cleanHost);
            } else {
                network = ProxyUrlUtils.formatHostPort(portNum, cleanHost);
            }
        } else {
            network = ProxyUrlUtils.formatHostPort(portNum, cleanHost);
        }
        return ProxyUrlUtils.createNode(network, "wireguard", cleanHost, portNum, payload2);
    }

    /**
     * Takes the first pair among [pairs] whose key matches any of [keys]
     * case-insensitively and returns its value trimmed, with spaces turned into '+',
     * or null if there is no such pair or the value is empty.
     */
    public static final String firstValue(ArrayList pairs, String... keys) {
        Pair match = null;
        Iterator iterator = pairs.iterator();
        search:
        while (iterator.hasNext()) {
            Pair candidate = (Pair) iterator.next();
            String key = (String) candidate.getFirst();
            for (String wanted : keys) {
                if (StringsKt.equals(key, wanted, true)) {
                    match = candidate;
                    // The labelled break leaves both loops at the first match, so the order of the
                    // pairs decides, not the order of the keys.
                    break search;
                }
            }
        }
        if (match != null) {
            String value = (String) match.getSecond();
            if (value != null) {
                // For example, the value ' ab cd= ' becomes 'ab+cd='.
                String spaceReplaced = StringsKt.replace(StringsKt.trim(value).toString(), ' ', '+', false);
                if (spaceReplaced.length() > 0) {
                    return spaceReplaced;
                }
            }
        }
        return null;
    }

    /**
     * Parses a Reserved field which can be:
     *  - comma-separated byte values, optionally in brackets:  "166, 57, 192"
     *  - text decoded by TextParseUtils.decodeBase64Url
     *
     * Returns a list of exactly 3 ints (0–255), or null on failure.
     */
    public static ArrayList parseReservedBytes(String raw) {
        String value = StringsKt.trim(raw).toString();
        // Surrounding brackets are removed, so '[1, 2, 3]' and '1, 2, 3' parse alike.
        if (StringsKt.startsWith(value, '[', false) && StringsKt.endsWith(value, ']', false)) {
            value = value.substring(1, value.length() - 1);
        }
        // A comma selects the decimal form; each part must be non-empty and all digits, so signs
        // or inner spaces make the whole value fail.
        if (StringsKt.contains(value, ',', false)) {
            Iterable parts = StringsKt.split(value, new char[]{','}, false, 0);
            ArrayList numbers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator partIterator = parts.iterator();
            while (partIterator.hasNext()) {
                String str = (String) partIterator.next();
                String token = StringsKt.trim(str).toString();
                if (token.length() == 0) {
                    return null;
                }
                boolean hasNonDigit = false;
                for (int i = 0; i < token.length(); i++) {
                    char it = token.charAt(i);
                    // ':' is the character right after '9', so this test flags any character
                    // outside '0'..'9'.
                    if ('0' > it || it >= ':') {
                        hasNonDigit = true;
                        break;
                    }
                }
                if (hasNonDigit) {
                    return null;
                }
                // Digit strings too long for an int make toIntOrNull return null, and values of
                // 256 or more are refused, so '1,2,256' returns null.
                Number signedInt = StringsKt.toIntOrNull(token);
                Number v = (signedInt == null || signedInt.intValue() < 0 || signedInt.intValue() >= 256)
                        ? null : signedInt;
                if (v == null) return null;
                numbers.add(v);
            }
            // Exactly three numbers are required: '1,2' and '1,2,3,4' both return null.
            return numbers.size() == 3 ? numbers : null;
        }
        try {
            // Without a comma the value is decoded as base64url; a LinkParseException from bad
            // input yields null.
            byte[] bytes = TextParseUtils.decodeBase64Url(value);
            ArrayList decoded = new ArrayList(bytes.length);
            for (int b : bytes) {
                // Masking with 0xFF turns signed bytes into 0..255, so byte -1 becomes 255.
                decoded.add(b & 0xFF);
            }
            return decoded.size() == 3 ? decoded : null;
        } catch (LinkParseException e) {
            return null;
        }
    }


    /**
     * Normalizes a single CIDR address. If the string has a '/' with a valid numeric prefix,
     * the trimmed address and prefix are returned.
     * Otherwise, a default prefix is appended: /32 for IPv4, /128 for IPv6.
     * Returns null if it does not look like an IP address or the prefix is invalid.
     */
    public static String normalizeCidr(String text) {
        String trimmed = StringsKt.trim(text).toString();
        // Only the first '/' splits address and prefix, and whitespace on each side of it is
        // trimmed.
        int slash = StringsKt.indexOf(trimmed, '/', 0, false);
        String ip = slash >= 0 ? trimmed.substring(0, slash) : trimmed;
        ip = StringsKt.trim(ip).toString();

        // Determine the default prefix based on IP family.
        int defaultPrefix;
        // An IPv4 address gets a default prefix of 32.
        if (isIpv4Address(ip)) {
            defaultPrefix = 32;
        } else if (StringsKt.contains(ip, ':', false)) {
            String candidate = ip;
            String embeddedV4 = StringsKt.substringAfterLast(ip, ':', ip);
            if (StringsKt.contains(embeddedV4, '.', false)) {
                if (!isIpv4Address(embeddedV4)) return null;
                int v4Length = embeddedV4.length();
                if (v4Length < 0) {
                    String message = StringChecks.buildMessage(v4Length, "Requested character count ", " is less than zero.");
                    throw new IllegalArgumentException(message.toString());
                }
                int keep = ip.length() - v4Length;
                // Replace the embedded IPv4 tail with two zero groups.
                candidate = StringsKt.take(ip, keep < 0 ? 0 : keep).concat("0:0");
            }
            int doubleColon = StringsKt.indexOf(candidate, "::", 0, false);
            if (doubleColon < 0) {
                // Without '::' the address must list all eight groups.
                Integer groupCount = countHexGroups(candidate);
                if (groupCount == null || groupCount.intValue() != 8) return null;
            } else {
                // A second '::' is invalid; with one, the groups on both sides may total at most
                // seven, since '::' stands for at least one zero group.
                int secondCompression = StringsKt.indexOf(candidate, "::", doubleColon + 1, false);
                if (secondCompression >= 0) return null;
                String head = candidate.substring(0, doubleColon);
                Integer headCount = countHexGroups(head);
                if (headCount == null) return null;
                String tail = candidate.substring(doubleColon + 2);
                Integer tailCount = countHexGroups(tail);
                if (tailCount == null || headCount.intValue() + tailCount.intValue() > 7) return null;
            }
            // Any colon form that passes these checks counts as IPv6 with default prefix 128; text
            // that is neither IPv4 nor contains ':' returns null.
            defaultPrefix = 128;
        } else {
            return null;
        }

        if (slash < 0) {
            return ip + "/" + defaultPrefix;
        }
        // Already has a prefix — validate it.
        String prefixStr = trimmed.substring(slash + 1);
        prefixStr = StringsKt.trim(prefixStr).toString();
        Integer prefix = TextParseUtils.parsePort(prefixStr);
        if (prefix != null && prefix <= 255 && prefix <= defaultPrefix) {
            return ip + "/" + prefix;
        }
        return null;
    }

    /**
     * Checks for four parts of one to three decimal digits, each at most 255 and without a leading zero.
     */
    public static boolean isIpv4Address(String ip) {
        List<String> parts = StringsKt.split(ip, new char[]{}, false, 0);
        if (parts.size() != 4) return false;
        for (String p : parts) {
            // Each part needs one to three characters, all digits; '0' alone passes but '01' is
            // rejected, and three digits can never overflow parseInt.
            if (p.length() > 0 && p.length() <= 3) {
                for (int i = 0; i < p.length(); i++) {
                    char it = p.charAt(i);
                    if ('0' > it || it >= ':') return false;
                }
                if (p.length() != 1 && p.charAt(0) == '0') return false;
                if (Integer.parseInt(p) > 255) return false;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts the groups of one to four hex digits in [section]; 0 for an empty section,
     * null if any group is invalid.
     */
    public static final Integer countHexGroups(String section) {
        // An empty side of '::' counts as zero groups, as with the head of '::1'.
        if (section.length() == 0) return 0;
        List<String> groups = StringsKt.split(section, new char[]{}, false, 0);
        boolean allValid = true;
        if (!groups.isEmpty()) {
            for (String g : groups) {
                // A group is valid with one to four characters, each 0-9, a-f or A-F ('g' and 'G'
                // bound the letter ranges); one bad group makes the result null.
                boolean inRange = 1 <= g.length() && g.length() < 5;
                if (inRange) {
                    for (int i = 0; i < g.length(); i++) {
                        char it = g.charAt(i);
                        boolean hex = ('0' <= it && it < ':') || ('a' <= it && it < 'g') || ('A' <= it && it < 'G');
                        if (!hex) { inRange = false; break; }
                    }
                }
                if (!inRange) { allValid = false; break; }
            }
        }
        return allValid ? groups.size() : null;
    }

    /**
     * Normalizes every address in a list to CIDR format; addresses that cannot be normalized are kept as they are.
     */
    public static ArrayList normalizeAddresses(List addresses) {
        ArrayList normalizedList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(addresses, 10));
        Iterator addressIterator = addresses.iterator();
        while (addressIterator.hasNext()) {
            String str = (String) addressIterator.next();
            // Unreadable addresses pass through unchanged, so the output keeps the input's order
            // and size.
            String normalized = normalizeCidr(str);
            if (normalized != null) {
                str = normalized;
            }
            normalizedList.add(str);
        }
        return normalizedList;
    }
}
