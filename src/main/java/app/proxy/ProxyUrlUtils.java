/*
 * Converts proxy settings between three shapes: values parsed from a share link, the flat params
 * JSON stored on a Node, and the nested option objects built from those params. Parse-side helpers
 * (resolveTransportType, applyHopPorts, applyRealityKeys, parseEchLink) check raw text and write
 * flat keys such as ports, hop_interval, public_key and short_id; createNode then packs the params
 * into a Node. Build-side helpers (applyServerPorts, buildRealityOptions, buildEchOptions,
 * buildTransportSettings, buildUtlsOptions) read the same keys back into nested objects. The
 * opt*OrNull readers treat a value of the wrong JSON type as absent, and a setting that cannot be
 * represented raises UnsupportedException.
 */
package app.proxy;

import app.camera2.TextParseUtils;
import app.config.ConfigRepository;
import app.config.Node;
import app.tvqr.ui.ComposeHelpersKt;
import app.ui.ValueMapper;

import java.util.Base64;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProxyUrlUtils {
   /** Protocols whose flat host, path and service_name params are rewritten into transport-specific keys. */
   public static final Set supportedProtocols = SetsKt.setOf(new String[]{"vmess", "vless", "trojan"});

   /**
    * The fingerprint is trimmed and lowercased before matching, so " Firefox " becomes firefox.
    * Recognised names pass through unchanged, the randomized variants fold into randomized, and a
    * few names turn uTLS off completely.
    */
   public static final JSONObject buildUtlsOptions(String str) throws JSONException {
      String normalized = null;
      String trimmed;
      String strLowerCase;
      if (str != null && (trimmed = StringsKt.trim(str).toString()) != null) {
         strLowerCase = trimmed.toLowerCase(Locale.ROOT);
      } else {
         strLowerCase = null;
      }
      if (strLowerCase != null) {
         normalized = strLowerCase;
      }
      if (normalized == null) {
         normalized = "";
      }
      String fingerprint = normalized;
      switch (normalized) {
         case "360":
         case "android":
         case "chrome":
         case "chrome_padding_psk_shuffle":
         case "chrome_pq":
         case "chrome_psk":
         case "chrome_psk_shuffle":
         case "edge":
         case "firefox":
         case "ios":
         case "qq":
         case "random":
         case "randomized":
         case "safari":
            break;
         case "hellogolang":
         case "none":
         case "unsafe":
            // Null means no uTLS block is written at all, not a block with enabled set to false.
            return null;
         case "randomizedalpn":
         case "randomizednoalpn":
            fingerprint = "randomized";
            break;
         default:
            // Any unrecognised name, blank or null input included, falls back to chrome; e.g.
            // "edge2" gives chrome.
            fingerprint = "chrome";
            break;
      }
      return new JSONObject().put("enabled", true).put("fingerprint", fingerprint);
   }

   /**
    * Returns the text unchanged when it has no '?'. Otherwise a query part is kept only if it is
    * non-empty and its text after '=' is non-empty; a part without '=' counts as its own value and
    * is kept. When no part survives, the '?' is removed too, so "/ws?ed=" becomes "/ws" and "/ws?"
    * becomes "/ws".
    */
   public static final String stripEmptyQuery(String str) {
      String strSubstring2;
      int queryIndex = StringsKt.indexOf(str, '?', 0, false);
      if (queryIndex < 0) {
         return str;
      }
      Iterable parts = StringsKt.split(HashUtil.substringFrom(queryIndex, 1, str, "substring(...)"), new char[0], false, 0);
      ArrayList arrayList = new ArrayList();
      Iterator it = parts.iterator();
      while (it.hasNext()) {
         Object obj = it.next();
         String str2 = (String) obj;
         if (str2.length() > 0 && !StringsKt.substringAfter(str2, '=', str2).equals("")) {
            arrayList.add(obj);
         }
      }
      if (arrayList.isEmpty()) {
         strSubstring2 = str.substring(0, queryIndex);
      } else {
         String strSubstring3 = str.substring(0, queryIndex);
         strSubstring2 = strSubstring3 + "?" + CollectionsKt.joinToString(arrayList, "&", "", "", -1, "...", null);
      }
      return strSubstring2;
   }

   /**
    * Reads "ports" from the second object and writes to the first. server_port is removed only
    * when the range text normalises; an unparsable range leaves the single port in place.
    */
   public static final void applyServerPorts(JSONObject jSONObject, JSONObject jSONObject2) throws JSONException {
      String strOptStringOrNull = optStringOrNull("ports", jSONObject2);
      if (strOptStringOrNull != null) {
         String strNormalizeSizeRanges = TextParseUtils.normalizeSizeRanges(strOptStringOrNull);
         if (strNormalizeSizeRanges != null) {
            jSONObject.remove("server_port");
            Iterable ports = StringsKt.split(strNormalizeSizeRanges, new char[]{','}, false, 0);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(ports, 10));
            Iterator it = ports.iterator();
            while (it.hasNext()) {
               String str = (String) it.next();
               if (StringsKt.contains(str, '-', false)) {
                  // Each item becomes a from:to pair, so "1000-2000" gives "1000:2000" and a lone
                  // "443" gives "443:443".
                  str = StringsKt.replace(str, '-', ':', false);
               } else {
                  str = str + ":" + str;
               }
               arrayList.add(str);
            }
            jSONObject.put("server_ports", toJsonArray(arrayList));
            // Only an integer JSON number counts; a value below 5 is dropped, and a kept one is
            // written as its decimal text, e.g. 30 becomes "30".
            Number numberOptLongOrNull = optLongOrNull("hop_interval", jSONObject2);
            if (numberOptLongOrNull != null) {
               if (numberOptLongOrNull.longValue() < 5) {
                  numberOptLongOrNull = null;
               }
               if (numberOptLongOrNull != null) {
                  jSONObject.put("hop_interval", numberOptLongOrNull.longValue() + "");
               }
            }
         }
      }
   }

   /**
    * The network name chooses which flat keys receive the host, path or service name. Every case
    * compares the full string after its hash matches, so only an exact, case-sensitive name writes
    * anything; a name with no matching case writes nothing.
    */
   public static final void putTransportParams(JSONObject jSONObject, String str, String str2, String str3, String str4) throws JSONException {
      switch (str.hashCode()) {
         case -1041340268:
            if (str.equals("httpupgrade")) {
               jSONObject.put("httpupgrade_host", str2).put("httpupgrade_path", str3);
               break;
            }
            break;
         case 3274:
            if (str.equals("")) {
               jSONObject.put("h2_host", str2).put("h2_path", str3);
               break;
            }
            break;
         case 3804:
            if (str.equals("")) {
               jSONObject.put("ws_host", str2).put("ws_path", str3);
               break;
            }
            break;
         case 3181598:
            if (str.equals("")) {
               jSONObject.put("grpc_service_name", str4);
               break;
            }
            break;
         case 114035968:
            if (str.equals("")) {
               jSONObject.put("", str2).put("", str3).put("", "auto");
               break;
            }
            break;
      }
   }

   /**
    * A bracketed IPv6 literal loses its brackets, e.g. "[::1]" gives "::1"; any other text is
    * returned unchanged, and "[]" gives an empty string.
    */
   public static final String stripIpv6Brackets(String str) {
      if (StringsKt.startsWith(str, '[', false) && StringsKt.endsWith(str, ']', false) && str.length() >= 2) {
         String strSubstring = str.substring(1, str.length() - 1);
         return strSubstring;
      }
      return str;
   }

   /**
    * Only a real JSON boolean counts; the string "true" or a number gives null.
    */
   public static final Boolean optBooleanOrNull(String str, JSONObject jSONObject) {
      Object objOpt = jSONObject.opt(str);
      if (objOpt instanceof Boolean) {
         return (Boolean) objOpt;
      }
      return null;
   }

   /**
    * Lines starting with "-----" (PEM-style markers, leading spaces allowed) are dropped, and the
    * rest are joined and decoded. The result is accepted only if it is at least 4 bytes long and
    * its first two bytes give the exact length of what follows.
    */
   public static final String decodeEchConfig(String str) throws UnsupportedException {
      Iterable lines = StringsKt.split(str, new char[0], false, 0);
      ArrayList arrayList = new ArrayList();
      Iterator it = lines.iterator();
      while (it.hasNext()) {
         Object next = it.next();
         if (!StringsKt.startsWith(StringsKt.trimStart((String) next).toString(), "-----", false)) {
            arrayList.add(next);
         }
      }
      String joined = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ValueMapper(27));
      try {
         byte[] bArrDecodeBase64Url = TextParseUtils.decodeBase64Url(joined);
         // the first two bytes hold the big-endian length of the rest
         int declaredLength = -1;
         // Stays -1 when there are fewer than two bytes, so the length test below cannot pass.
         if (bArrDecodeBase64Url.length >= 2) {
            declaredLength = (bArrDecodeBase64Url[1] & 255) | ((bArrDecodeBase64Url[0] & 255) << 8);
         }
         // For example, 70 decoded bytes starting with 0x00 0x44 declare 68, which equals 70 - 2,
         // so they are accepted.
         if (bArrDecodeBase64Url.length >= 4 && declaredLength == bArrDecodeBase64Url.length - 2) {
            // The result is written in the standard base64 alphabet with padding, whatever form
            // the input used.
            String strEncodeToString = Base64.getEncoder().encodeToString(bArrDecodeBase64Url);
            return strEncodeToString;
         }
         throw new UnsupportedException("ECH config that is not one");
      } catch (LinkParseException e) {
         throw new UnsupportedException("ECH config that is not one");
      }
   }

   /**
    * Blank text gives null, meaning no ECH. Text containing "://" names a DNS server used to look
    * up the ECH config. Any other text is taken as an inline config and must pass decodeEchConfig.
    */
   public static final JSONObject parseEchLink(String str) throws JSONException, UnsupportedException {
      String strSubstring;
      String strSubstring2;
      String str2 = StringsKt.trim(str).toString();
      if (str2.length() == 0) {
         return null;
      }
      if (StringsKt.contains(str2, "://", false)) {
         int plusIndex = StringsKt.indexOf(str2, '+', 0, false);
         if (plusIndex >= 0) {
            strSubstring = str2.substring(0, plusIndex);
         } else {
            strSubstring = "";
         }
         if (plusIndex >= 0) {
            strSubstring2 = HashUtil.substringFrom(plusIndex, 1, str2, "substring(...)");
         } else {
            strSubstring2 = "";
         }
         if (plusIndex >= 0 && StringsKt.contains(strSubstring2, "://", false) && !StringsKt.contains(strSubstring, "://", false)) {
            return buildEchDns(StringsKt.trim(strSubstring).toString(), StringsKt.trim(strSubstring2).toString());
         }
         // Otherwise the whole text is the DNS server, including any '+' inside the URL.
         return buildEchDns("", str2);
      }
      return new JSONObject().put("config", decodeEchConfig(str2));
   }

   /**
    * A blank dns value or query name is left out, and a null query name is accepted.
    */
   public static final JSONObject buildEchDns(String str, String str2) throws JSONException {
      JSONObject jSONObject = new JSONObject();
      if (!StringsKt.isBlank(str2)) {
         jSONObject.put("dns", StringsKt.trim(str2).toString());
      }
      if (str != null) {
         String str3 = StringsKt.trim(str).toString();
         if (str3.length() <= 0) {
            str3 = null;
         }
         if (str3 != null) {
            jSONObject.put("query_server_name", str3);
         }
      }
      return jSONObject;
   }

   /**
    * Returns null when the params hold no nested ECH object. A non-empty config takes priority and
    * is written as lines ending with the END marker. Otherwise ECH is only enabled, plus
    * query_server_name when that is set; the dns value is not copied into the result.
    */
   public static final JSONObject buildEchOptions(JSONObject jSONObject) throws JSONException {
      Object objOpt = jSONObject.opt("");
      JSONObject jSONObject2 = objOpt instanceof JSONObject ? (JSONObject) objOpt : null;
      if (jSONObject2 == null) {
         return null;
      }
      String strOptStringOrNull = optStringOrNull("config", jSONObject2);
      if (strOptStringOrNull != null) {
         if (strOptStringOrNull.length() <= 0) {
            strOptStringOrNull = null;
         }
         if (strOptStringOrNull != null) {
            return new JSONObject().put("enabled", true).put("config", new JSONArray().put("").put(strOptStringOrNull).put("-----END ECH CONFIGS-----"));
         }
      }
      JSONObject jSONObjectPut = new JSONObject().put("enabled", true);
      String strOptStringOrNull2 = optStringOrNull("query_server_name", jSONObject2);
      if (strOptStringOrNull2 != null) {
         if (strOptStringOrNull2.length() <= 0) {
            strOptStringOrNull2 = null;
         }
         if (strOptStringOrNull2 != null) {
            jSONObjectPut.put("query_server_name", strOptStringOrNull2);
         }
      }
      return jSONObjectPut;
   }

   /**
    * The reverse of parseEchLink. A non-empty config is returned as it is; otherwise dns alone, or
    * "name+dns" when a query name is also set, which parseEchLink splits back into the same two
    * keys. No dns gives an empty string.
    */
   public static final String formatEchLink(JSONObject jSONObject) {
      Object objOpt = jSONObject.opt("");
      JSONObject jSONObject2 = objOpt instanceof JSONObject ? (JSONObject) objOpt : null;
      if (jSONObject2 == null) {
         return "";
      }
      String strOptStringOrNull = optStringOrNull("config", jSONObject2);
      if (strOptStringOrNull == null) {
         strOptStringOrNull = "";
      }
      String strOptStringOrNull2 = optStringOrNull("dns", jSONObject2);
      if (strOptStringOrNull2 == null) {
         strOptStringOrNull2 = "";
      }
      String strOptStringOrNull3 = optStringOrNull("query_server_name", jSONObject2);
      if (strOptStringOrNull3 == null) {
         strOptStringOrNull3 = "";
      }
      if (strOptStringOrNull.length() > 0) {
         return strOptStringOrNull;
      }
      return strOptStringOrNull2.length() == 0 ? "" : strOptStringOrNull3.length() == 0 ? strOptStringOrNull2 : strOptStringOrNull3 + "+" + strOptStringOrNull2;
   }

   /**
    * Arguments come port first, then host. Any ':' in the host is taken to mean IPv6, so (443,
    * "::1") gives "[::1]:443". createNode stores servers without brackets, so a stored server is
    * written bracketed exactly once.
    */
   public static final String formatHostPort(int i, String str) {
      if (StringsKt.contains(str, ':', false)) {
         return "[" + str + "]:" + i;
      }
      return str + ":" + i;
   }

   /**
    * Integer values are widened and Long values returned as they are. A BigInteger is accepted
    * only if it fits in a signed long, since 2^63 has bitLength 64 and gives null. Decimals,
    * strings and other types also give null.
    */
   public static final Long optLongOrNull(String str, JSONObject jSONObject) {
      Object objOpt = jSONObject.opt(str);
      if (objOpt instanceof Integer) {
         return Long.valueOf(((Number) objOpt).intValue());
      }
      if (objOpt instanceof Long) {
         return (Long) objOpt;
      }
      if ((objOpt instanceof BigInteger) && ((BigInteger) objOpt).bitLength() < 64) {
         return Long.valueOf(((BigInteger) objOpt).longValue());
      }
      return null;
   }

   /**
    * True only when allow_insecure is a real boolean true and the protocol actually uses
    * certificate-checked TLS. For anytls and trojan that means security is not reality; for vless,
    * security must be "tls"; for vmess, tls must be set without reality; http needs tls true;
    * hysteria, hysteria2 and tuic always qualify. Any other protocol gives false.
    */
   public static final boolean isTlsInsecureAllowed(String str, JSONObject jSONObject) {
      if (Intrinsics.areEqual(optBooleanOrNull("allow_insecure", jSONObject), Boolean.TRUE)) {
         switch (str.hashCode()) {
            case -1412632689:
               if (str.equals("anytls")) {
                  return !Intrinsics.areEqual(optStringOrNull("security", jSONObject), "reality");
               }
               break;
            case -865292602:
               if (str.equals("trojan")) {
                  return !Intrinsics.areEqual(optStringOrNull("security", jSONObject), "reality");
               }
               break;
            case -463551909:
               if (str.equals("hysteria2")) {
                  return true;
               }
               break;
            case -14953289:
               if (str.equals("hysteria")) {
                  return true;
               }
               break;
            case 3213448:
               if (str.equals("http")) {
                  return Intrinsics.areEqual(optBooleanOrNull("tls", jSONObject), Boolean.TRUE);
               }
               break;
            case 3571547:
               if (str.equals("tuic")) {
                  return true;
               }
               break;
            case 112293647:
               if (str.equals("vless")) {
                  return Intrinsics.areEqual(optStringOrNull("security", jSONObject), "tls");
               }
               break;
            case 112323438:
               if (str.equals("vmess")) {
                  return Intrinsics.areEqual(optBooleanOrNull("tls", jSONObject), Boolean.TRUE) && !Intrinsics.areEqual(optBooleanOrNull("reality", jSONObject), Boolean.TRUE);
               }
               break;
         }
         return false;
      }
      return false;
   }

   public static final JSONArray toJsonArray(List<String> list) {
      JSONArray jSONArray = new JSONArray();
      Iterator<String> it = list.iterator();
      while (it.hasNext()) {
         jSONArray.put(it.next());
      }
      return jSONArray;
   }

   /**
    * The name is trimmed and lowercased, and an empty or null name means tcp. The accepted
    * transports are returned in lowercase, and any other name raises UnsupportedException naming
    * it.
    */
   public static final String resolveTransportType(String str, String str2) throws UnsupportedException {
      String strLowerCase;
      String str3 = str;
      if (str3 == null || (strLowerCase = StringsKt.trim(str3).toString()) == null) {
         strLowerCase = null;
      } else {
         String lowerCase = strLowerCase.toLowerCase(Locale.ROOT);
         strLowerCase = lowerCase;
      }
      if (strLowerCase == null) {
         strLowerCase = "";
      }
      if (strLowerCase.length() == 0) {
         strLowerCase = "tcp";
      }
      switch (strLowerCase) {
         case "tcp":
         case "raw":
            String str4 = str2;
            // A tcp or raw transport with an "http" header type, in any case and with spaces
            // trimmed, cannot be represented and is refused.
            if (StringsKt.equals(str4 != null ? StringsKt.trim(str4).toString() : null, "http", true)) {
               throw new UnsupportedException("transport tcp with HTTP header");
            }
            return "tcp";
         case "ws":
         case "xhttp":
         case "grpc":
         case "httpupgrade":
         case "h2":
            break;
         case "http":
         case "splithttp":
            return "";
         default:
            throw new UnsupportedException("transport ".concat(strLowerCase));
      }
      return strLowerCase;
   }

   /**
    * Every call draws a fresh id from randomId, so importing the same link twice gives two
    * distinct nodes. The server's brackets are stripped, the params are stored as JSON text, and
    * the creation time is the current time in milliseconds.
    */
   public static final Node createNode(String str, String str2, String str3, int i, JSONObject jSONObject) {
      // reading the shared state initialises the repository
      Lazy sharedState = ConfigRepository.sharedState;
      String strRandomId = ComposeHelpersKt.randomId();
      String strStripIpv6Brackets = stripIpv6Brackets(str3);
      String strJSONObject = jSONObject.toString();
      return new Node(strRandomId, str, str2, strStripIpv6Brackets, i, strJSONObject, null, System.currentTimeMillis(), 1472);
   }

   /**
    * org.json's put removes a key when given a Java null, so mapping null to JSONObject.NULL keeps
    * the key as an explicit JSON null.
    */
   public static final Object nullToJsonNull(Object obj) {
      if (obj == null) {
         obj = JSONObject.NULL;
      }
      return obj;
   }

   /**
    * Malformed params give an empty object instead of an exception, so readers fall back to their
    * defaults.
    */
   public static final JSONObject parseNodeConfig(Node node) {
      try {
         return new JSONObject(node.params);
      } catch (JSONException e) {
         return new JSONObject();
      }
   }

   /**
    * As nullToJsonNull, but reads the key first; a missing key gives JSONObject.NULL.
    */
   public static final Object optOrJsonNull(String str, JSONObject jSONObject) {
      Object objOpt = jSONObject.opt(str);
      if (objOpt == null) {
         Object obj = JSONObject.NULL;
         return obj;
      }
      return objOpt;
   }

   /**
    * Always enabled. A missing or non-string key becomes an empty string instead of being left
    * out, and applyRealityKeys already refuses a link with no public key.
    */
   public static final JSONObject buildRealityOptions(JSONObject jSONObject) throws JSONException {
      JSONObject jSONObjectPut = new JSONObject().put("enabled", true);
      String strOptStringOrNull = optStringOrNull("public_key", jSONObject);
      if (strOptStringOrNull == null) {
         strOptStringOrNull = "";
      }
      JSONObject jSONObjectPut2 = jSONObjectPut.put("public_key", strOptStringOrNull);
      String strOptStringOrNull2 = optStringOrNull("short_id", jSONObject);
      if (strOptStringOrNull2 == null) {
         strOptStringOrNull2 = "";
      }
      JSONObject jSONObjectPut3 = jSONObjectPut2.put("short_id", strOptStringOrNull2);
      return jSONObjectPut3;
   }

   /**
    * Only vmess, vless and trojan are rewritten, and invalid JSON gives null. The flat host, path
    * and service_name values are moved into the network's own keys through putTransportParams,
    * with the network defaulting to tcp.
    */
   public static final String normalizeOutboundJson(String str, String str2) throws JSONException {
      JSONObject jSONObject;
      if (!supportedProtocols.contains(str)) {
         return null;
      }
      try {
         jSONObject = new JSONObject(str2);
      } catch (JSONException e) {
         jSONObject = null;
      }
      if (jSONObject == null) {
         return null;
      }
      String strOptStringOrNull = optStringOrNull("host", jSONObject);
      if (strOptStringOrNull == null) {
         strOptStringOrNull = "";
      }
      String strOptStringOrNull2 = optStringOrNull("path", jSONObject);
      if (strOptStringOrNull2 == null) {
         strOptStringOrNull2 = "";
      }
      String strOptStringOrNull3 = optStringOrNull("service_name", jSONObject);
      // service_name falls back to path when it is missing or empty.
      String strOptStringOrNull4 = (strOptStringOrNull3 == null || strOptStringOrNull3.length() <= 0) ? strOptStringOrNull2 : strOptStringOrNull3;
      String strOptStringOrNull5 = optStringOrNull("network", jSONObject);
      if (strOptStringOrNull5 == null) {
         strOptStringOrNull5 = "tcp";
      }
      putTransportParams(jSONObject, strOptStringOrNull5, strOptStringOrNull, strOptStringOrNull2, strOptStringOrNull4);
      // The flat keys are removed after copying, including for a network that putTransportParams
      // writes nothing for.
      jSONObject.remove("host");
      jSONObject.remove("path");
      jSONObject.remove("service_name");
      return jSONObject.toString();
   }

   /**
    * A range that normalizeSizeRanges cannot read writes nothing. hop_interval is stored only with
    * a valid range and when the parsed duration is at least 5; a shorter one is dropped, not
    * raised to 5. applyServerPorts later reads both keys back.
    */
   public static final void applyHopPorts(JSONObject jSONObject, String str, String str2) throws JSONException {
      String strNormalizeSizeRanges;
      if (str != null && (strNormalizeSizeRanges = TextParseUtils.normalizeSizeRanges(str)) != null) {
         jSONObject.put("ports", strNormalizeSizeRanges);
         if (str2 != null) {
            Number duration = TextParseUtils.parseDuration(str2);
            if (duration == null || duration.longValue() < 5) {
               duration = null;
            }
            if (duration != null) {
               jSONObject.put("hop_interval", duration.longValue());
            }
         }
      }
   }

   /**
    * A missing or blank public key raises UnsupportedException. With a key present, short_id is
    * always written, trimmed, or as an empty string when it is absent.
    */
   public static final void applyRealityKeys(JSONObject jSONObject, String str, String str2) throws JSONException, UnsupportedException {
      String str3 = str;
      if (str3 != null) {
         String str4 = StringsKt.trim(str3).toString();
         if (str4.length() <= 0) {
            str4 = null;
         }
         if (str4 != null) {
            jSONObject.put("public_key", str4);
            CharSequence charSequence = "";
            if (str2 != null) {
               charSequence = StringsKt.trim(str2).toString();
            }
            jSONObject.put("short_id", charSequence);
            return;
         }
      }
      throw new UnsupportedException("REALITY without a public key");
   }

   /**
    * Only a JSON string counts; numbers, booleans and JSON null give null.
    */
   public static final String optStringOrNull(String str, JSONObject jSONObject) {
      Object objOpt = jSONObject.opt(str);
      if (objOpt instanceof String) {
         return (String) objOpt;
      }
      return null;
   }

   /**
    * Only an explicit udp false limits the network to tcp; a missing, true or non-boolean value
    * leaves it unchanged.
    */
   public static final void applyUdpNetwork(JSONObject jSONObject, JSONObject jSONObject2) throws JSONException {
      if (Intrinsics.areEqual(optBooleanOrNull("udp", jSONObject2), Boolean.FALSE)) {
         jSONObject.put("network", "tcp");
      }
   }

   /**
    * When the generic host value is blank or missing, the network's own host key is tried instead,
    * e.g. httpupgrade_host for httpupgrade. A trimmed, non-empty result is used; otherwise the
    * generic value is returned, or JSONObject.NULL when that is missing too.
    */
   public static final Object getTransportHost(String str, JSONObject jSONObject) {
      String strOptStringOrNull;
      Object objOptOrJsonNull;
      String trimmedHost;
      String strOptStringOrNull2 = optStringOrNull("", jSONObject);
      if (strOptStringOrNull2 == null || StringsKt.isBlank(strOptStringOrNull2)) {
         switch (str.hashCode()) {
            case -1041340268:
               if (str.equals("httpupgrade")) {
                  strOptStringOrNull = optStringOrNull("httpupgrade_host", jSONObject);
               } else {
                  strOptStringOrNull = null;
               }
               break;
            case 3274:
               if (str.equals("") && (strOptStringOrNull = optStringOrNull("h2_host", jSONObject)) != null) {
                  // Only the first comma-separated entry of h2_host is kept.
                  strOptStringOrNull = CollectionsKt.first(StringsKt.split(strOptStringOrNull, new char[]{','}, false, 0));
               } else {
                  strOptStringOrNull = null;
               }
               break;
            case 3804:
               if (str.equals("")) {
                  strOptStringOrNull = optStringOrNull("ws_host", jSONObject);
               } else {
                  strOptStringOrNull = null;
               }
               break;
            case 114035968:
               if (str.equals("")) {
                  strOptStringOrNull = optStringOrNull("", jSONObject);
               } else {
                  strOptStringOrNull = null;
               }
               break;
            default:
               strOptStringOrNull = null;
               break;
         }
         if (strOptStringOrNull != null) {
            trimmedHost = StringsKt.trim(strOptStringOrNull).toString();
         } else {
            trimmedHost = null;
         }
         String str2 = trimmedHost;
         if (str2 != null && str2.length() > 0) {
            objOptOrJsonNull = str2;
         } else {
            objOptOrJsonNull = null;
         }
         return objOptOrJsonNull != null ? objOptOrJsonNull : optOrJsonNull("", jSONObject);
      }
      return optOrJsonNull("", jSONObject);
   }

   /**
    * Builds the transport object for the network from the stored flat keys, with a missing string
    * becoming an empty string. Paths for httpupgrade and ws go through stripEmptyQuery first.
    */
   public static final JSONObject buildTransportSettings(String str, JSONObject jSONObject) throws JSONException {
      // Stays null for a network that no branch builds, so the caller gets no transport object.
      JSONObject jSONObject2 = null;
      JSONObject jSONObjectPut;
      Object value;
      switch (str.hashCode()) {
         case -1041340268:
            if (str.equals("httpupgrade")) {
               jSONObjectPut = new JSONObject().put("type", "httpupgrade");
               String strOptStringOrNull = optStringOrNull("httpupgrade_host", jSONObject);
               if (strOptStringOrNull == null) {
                  strOptStringOrNull = "";
               }
               JSONObject jSONObjectPut2 = jSONObjectPut.put("host", strOptStringOrNull);
               String strOptStringOrNull2 = optStringOrNull("httpupgrade_path", jSONObject);
               jSONObject2 = jSONObjectPut2.put("path", stripEmptyQuery(strOptStringOrNull2 != null ? strOptStringOrNull2 : ""));
            }
            break;
         case 3274:
            if (str.equals("")) {
               jSONObjectPut = new JSONObject().put("type", "http");
               JSONArray jSONArrayPut = new JSONArray();
               String strOptStringOrNull3 = optStringOrNull("h2_host", jSONObject);
               if (strOptStringOrNull3 == null) {
                  strOptStringOrNull3 = "";
               }
               // The host is wrapped in a one-item array.
               JSONObject jSONObjectPut3 = jSONObjectPut.put("host", jSONArrayPut.put(strOptStringOrNull3));
               String strOptStringOrNull4 = optStringOrNull("h2_path", jSONObject);
               jSONObject2 = jSONObjectPut3.put("path", strOptStringOrNull4 != null ? strOptStringOrNull4 : "");
            }
            break;
         case 3804:
            if (str.equals("")) {
               JSONObject jSONObjectPut4 = new JSONObject().put("type", "");
               String strOptStringOrNull5 = optStringOrNull("ws_path", jSONObject);
               if (strOptStringOrNull5 == null) {
                  strOptStringOrNull5 = "";
               }
               JSONObject jSONObjectPut5 = jSONObjectPut4.put("path", stripEmptyQuery(strOptStringOrNull5));
               JSONObject jSONObjectPut6 = new JSONObject();
               String strOptStringOrNull6 = optStringOrNull("ws_host", jSONObject);
               // The ws host is sent as the Host header, not as a host field.
               jSONObject2 = jSONObjectPut5.put("headers", jSONObjectPut6.put("Host", strOptStringOrNull6 != null ? strOptStringOrNull6 : ""));
            }
            break;
         case 3181598:
            if (str.equals("")) {
               JSONObject jSONObjectPut7 = new JSONObject().put("type", "");
               String strOptStringOrNull7 = optStringOrNull("grpc_service_name", jSONObject);
               jSONObject2 = jSONObjectPut7.put("service_name", strOptStringOrNull7 != null ? strOptStringOrNull7 : "");
            }
            break;
         case 114035968:
            if (str.equals("")) {
               List list = TransportMappings.modes;
               String strOptStringOrNull8 = optStringOrNull("", jSONObject);
               if (strOptStringOrNull8 == null) {
                  strOptStringOrNull8 = "";
               }
               // A mode value that is not in TransportMappings.modes is treated like a missing one
               // and becomes "auto".
               if (!TransportMappings.modes.contains(strOptStringOrNull8)) {
                  strOptStringOrNull8 = null;
               }
               if (strOptStringOrNull8 == null) {
                  strOptStringOrNull8 = "auto";
               }
               JSONObject jSONObjectPut8 = new JSONObject().put("type", "");
               String strOptStringOrNull9 = optStringOrNull("", jSONObject);
               if (strOptStringOrNull9 == null) {
                  strOptStringOrNull9 = "";
               }
               JSONObject jSONObjectPut9 = jSONObjectPut8.put("path", strOptStringOrNull9).put("mode", strOptStringOrNull8);
               String strOptStringOrNull10 = optStringOrNull("", jSONObject);
               String str2 = strOptStringOrNull10 != null ? strOptStringOrNull10 : "";
               // The host is added only when it is not blank, and then trimmed.
               if (!StringsKt.isBlank(str2)) {
                  jSONObjectPut9.put("host", StringsKt.trim(str2).toString());
               }
               Object objOpt = jSONObject.opt("");
               JSONObject jSONObject4 = objOpt instanceof JSONObject ? (JSONObject) objOpt : null;
               // Without an extra object, only the base path, mode and host are written.
               if (jSONObject4 == null) {
                  jSONObject2 = jSONObjectPut9;
               } else {
                  // Keys are copied in the order of extraKeys; a key missing from extra is skipped
                  // and does not overwrite anything.
                  for (KeyMapping keyMapping : TransportMappings.extraKeys) {
                     Object objOpt2 = jSONObject4.opt(keyMapping.sourceKey);
                     if (objOpt2 != null) {
                        // For an OBJECT value, only the keys listed in nestedKeys are copied,
                        // renamed to their targetKey; a value that is not an object gives an empty
                        // object.
                        if (keyMapping.kind.equals(ValueKind.OBJECT)) {
                           JSONObject jSONObject5 = objOpt2 instanceof JSONObject ? (JSONObject) objOpt2 : null;
                           if (jSONObject5 == null) {
                              jSONObject5 = new JSONObject();
                           }
                           JSONObject jSONObject6 = new JSONObject();
                           for (KeyMapping keyMapping2 : TransportMappings.nestedKeys) {
                              Object objOpt3 = jSONObject5.opt(keyMapping2.sourceKey);
                              if (objOpt3 != null) {
                                 jSONObject6.put(keyMapping2.targetKey, objOpt3);
                              }
                           }
                           value = jSONObject6;
                        } else {
                           value = objOpt2;
                           // uplinkChunkSize keeps only the first bound of what parseRange
                           // returns, and becomes 0 when parseRange gives null.
                           if (keyMapping.sourceKey.equals("uplinkChunkSize")) {
                              Pair range = TransportMappings.parseRange(objOpt2);
                              value = range != null ? ((Number) range.getFirst()).longValue() : 0L;
                           }
                        }
                        jSONObjectPut9.put(keyMapping.targetKey, value);
                     }
                  }
                  jSONObject2 = jSONObjectPut9;
               }
            }
            break;
      }
      return jSONObject2;
   }
}
