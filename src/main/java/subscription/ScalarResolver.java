/*
 * Turns YAML text into typed nodes under limits. parseYaml loads text with the shared settings and
 * turns load failures into YamlException; parseDocument walks the result with a YamlEventReader
 * and enforces a repetition budget. resolveScalar maps each scalar event to a null, bool, integer,
 * float, string or tagged node through parseBool, parseInteger, parseFloat and isNull, and
 * integers stay within the u64 and i64 bounds built statically.
 */
package subscription;

import org.snakeyaml.engine.v2.resolver.BaseScalarResolver;
import org.snakeyaml.engine.v2.resolver.JsonScalarResolver;
import org.snakeyaml.engine.v2.api.LoadSettings;
import org.snakeyaml.engine.v2.api.LoadSettingsBuilder;
import org.snakeyaml.engine.v2.common.ScalarStyle;
import org.snakeyaml.engine.v2.constructor.ConstructYamlNull;
import org.snakeyaml.engine.v2.constructor.json.ConstructUuidClass;
import org.snakeyaml.engine.v2.constructor.json.ConstructYamlBinary;
import org.snakeyaml.engine.v2.constructor.json.ConstructYamlJsonBool;
import org.snakeyaml.engine.v2.constructor.json.ConstructYamlJsonFloat;
import org.snakeyaml.engine.v2.constructor.json.ConstructYamlJsonInt;
import org.snakeyaml.engine.v2.events.CollectionStartEvent;
import org.snakeyaml.engine.v2.events.ScalarEvent;
import org.snakeyaml.engine.v2.nodes.Tag;
import app.dispatch.ParsedDocument;
import app.ui.MultiTaskAction;
import app.parser.YamlEventReader;

import java.util.Optional;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ScalarResolver {

    public static final BigInteger U64_MAX;
    public static final BigInteger U128_MAX;
    public static final BigInteger I64_MIN;
    public static final BigInteger I64_MAX;
    public static final BigInteger I128_MIN;
    public static final BigInteger I128_MAX;

    // Optional sign, then either digits with an optional '.', or '.'-led digits,
    // optionally with an exponent.
    public static final kotlin.text.Regex FLOAT_PATTERN;

    static {
        // Bounds built from powers of two: U64_MAX is 2^64 - 1 = 18446744073709551615, I64_MIN is
        // -2^63 and I64_MAX is 2^63 - 1; the 128-bit pair follows with 128 and 127.
        BigInteger one = BigInteger.ONE;
        U64_MAX = one.shiftLeft(64).subtract(one);
        U128_MAX = one.shiftLeft(128).subtract(one);
        I64_MIN = one.shiftLeft(63).negate();
        I64_MAX = one.shiftLeft(63).subtract(one);
        I128_MIN = one.shiftLeft(127).negate();
        I128_MAX = one.shiftLeft(127).subtract(one);

        FLOAT_PATTERN = new kotlin.text.Regex(
                "[+-]?(?:[0-9]+\\.?[0-9]*|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?");
    }

    /**
     * Message for a tag that does not fit its content, e.g. "abc" under the int tag gives: invalid
     * value: string "abc", expected an integer.
     */
    public static YamlException invalidValue(String scalar, String expected) {
        return new YamlException("invalid value: string \"" + scalar + "\", expected " + expected);
    }

    public static List parseYaml(String content)
            throws YamlException
    {
        try {
            A.f_2 loadSettings = new A.f_2(settings);
            return kotlin.collections.CollectionsKt.toList(new X4.a_2(loadSettings, content));
        }
        catch (d5.c_2 ex) {
            String msg = ex.R;
            if (msg == null) msg = ex.getClass().getSimpleName();
            d5.b_2 mark = ex.S.orElse(null);
            if (mark != null) msg = msg + " at line " + (mark.P + 1) + " column " + (mark.Q + 1);
            throw new YamlException(msg, 0);
        }
        catch (d5.e_2 ex) {
            throw new YamlException(ex.getClass().getSimpleName(), 0);
        }
    }

    public static final A.f_2 settings;
    static {
        // Loader defaults; only the builder is handed on to the settings.
        new HashMap<>();
        new HashMap<>();
        LoadSettingsBuilder builder = LoadSettings.builder();
        Optional.empty();
        HashMap constructors = new HashMap<>();
        g5.b_2 resolver = new g5.c_2();
        resolver.a = new HashMap<>();
        Tag nullTag = Tag.NULL;
        resolver.a(nullTag, BaseScalarResolver.EMPTY, null);
        Tag boolTag = Tag.BOOL;
        resolver.a(boolTag, JsonScalarResolver.BOOL, "tf");
        Tag intTag = Tag.INT;
        resolver.a(intTag, JsonScalarResolver.INT, "-0123456789");
        Tag floatTag = Tag.FLOAT;
        resolver.a(floatTag, JsonScalarResolver.FLOAT, "-0123456789.");
        resolver.a(nullTag, JsonScalarResolver.NULL, "n\0");
        resolver.a(Tag.ENV_TAG, BaseScalarResolver.ENV_FORMAT, "$");
        constructors.put(nullTag, new ConstructYamlNull());
        constructors.put(boolTag, new ConstructYamlJsonBool());
        constructors.put(intTag, new ConstructYamlJsonInt());
        constructors.put(floatTag, new ConstructYamlJsonFloat());
        constructors.put(Tag.BINARY, new ConstructYamlBinary());
        constructors.put(new Tag(UUID.class), new ConstructUuidClass());
        constructors.put(new Tag(Optional.class), new b5.a_2());
        settings = new A.f_2(builder, 24);

        // Order matters: parseInteger tries hex, then octal, then binary, and matching is
        // case-sensitive, so "0X1F" is not read as hex.
        RADIX_PREFIXES = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{
                new kotlin.Pair("0x", 16),
                new kotlin.Pair("0o", 8),
                new kotlin.Pair("0b", 2)
        });
    }

    // Wraps the node when its event carries a local ("!"-prefixed) tag.
    public static final YamlNode applyLocalTag(CollectionStartEvent event, YamlNode node) {
        String tag = event.getTag().orElse(null);
        return tag != null && kotlin.text.StringsKt.startsWith(tag, "!", false) ? new YamlTagged(tag, node) : node;
    }

    public static final long saturatingAdd(long left, long right) {
        // Clamps instead of wrapping: Long.MAX_VALUE - 5 plus 10 gives Long.MAX_VALUE.
        return left <= Long.MAX_VALUE - right ? left + right : Long.MAX_VALUE;
    }

    public static final YamlNode resolveScalar(ScalarEvent value)
            throws YamlException
    {
        String content = value.getValue();
        String tag = value.getTag().orElse(null);
        return doScalarResolve(content, tag, value.getScalarStyle());
    }

    private static YamlNode doScalarResolve(
            String content,
            String tag,
            ScalarStyle kind) throws YamlException
    {
        YamlNode result;

        // Tags without "!" are global: the four core tags force their type and throw on mismatch,
        // any other global tag yields a YamlString, and none of these results gets a YamlTagged
        // wrapper.
        if (tag != null && !kotlin.text.StringsKt.startsWith(tag, "!", false)) {
            result = switch (tag) {

                case "tag:yaml.org,2002:int" -> {
                    var number = parseInteger(content);
                    if (number == null) throw invalidValue(content, "an integer");
                    yield number;
                }

                case "tag:yaml.org,2002:bool" -> {
                    var flag = parseBool(content);
                    if (flag == null) throw invalidValue(content, "a boolean");
                    yield new YamlBool(flag);
                }

                case "tag:yaml.org,2002:float" -> {
                    var number = parseFloat(content);
                    if (number == null) throw invalidValue(content, "a float");
                    yield new YamlFloat(number);
                }

                case "tag:yaml.org,2002:null" -> {
                    // Only ~, null, Null and NULL pass, so empty content under an explicit null
                    // tag is rejected, unlike the plain case below.
                    if (!isNull(content)) throw invalidValue(content, "null");
                    yield YamlNull.INSTANCE;
                }

                default ->
                    new YamlString(content);

            };

            return result;
        }

        // Only plain scalars are inferred, in the order null, bool, integer, float, string; quoted
        // or block scalars stay strings, so a quoted "true" remains text.
        if (kind == ScalarStyle.PLAIN) {
            if (content.length() == 0 || isNull(content)) {
                result = YamlNull.INSTANCE;
            } else {
                var flag = parseBool(content);
                if (flag != null) {
                    result = new YamlBool(flag);
                } else {
                    var integer = parseInteger(content);
                    if (integer != null) {
                        result = integer;
                    } else {
                        // "007" fails parseInteger and is barred from parseFloat here, so it stays
                        // YamlString("007"); "0.5" has no leading zero by this test and parses as
                        // 0.5.
                        var number = !hasLeadingZero(content)
                                ? parseFloat(content)
                                : null;

                        result = number != null
                                ? new YamlFloat(number)
                                : new YamlString(content);
                    }
                }
            }
        } else {
            result = new YamlString(content);
        }

        // Reached only with no tag or a local "!" tag, which is kept as a wrapper around the
        // resolved value.
        return tag != null ? new YamlTagged(tag, result) : result;
    }

    // ===== Internal parsing helpers =====

    public static boolean hasLeadingZero(String s) {
        // Strips one sign, then checks for a zero followed only by ASCII digits: "-012" and "00"
        // give true; "0", "0.5" and "0x1" give false.
        if (kotlin.text.StringsKt.startsWith(s, '-', false) || kotlin.text.StringsKt.startsWith(s, '+', false)) {
            s = s.substring(1);
        }

        if ((s.length() > 1)
                && kotlin.text.StringsKt.startsWith(s, '0', false)) {

            String digits = s.substring(1);
            for (int i = 0; i < digits.length(); ++i) {
                char ch = digits.charAt(i);
                var isDigit = '0' <= ch
                        && ch < ':';

                if (!isDigit) return false;
            }

            return true;
        }

        return false;
    }

    public static BigInteger parseDigits(int radix, String digits) {
        // Empty digits give null, so a bare "0x" or a lone sign never parses.
        if (digits.length() == 0) return null;

        for (int i = 0; i < (digits.length()); ++i) {
            char ch = digits.charAt(i);
            int v = Character.digit(ch, radix);
            // Character.digit also accepts non-ASCII digits such as fullwidth ones, so the extra
            // test keeps ASCII only; a sign or '_' fails too, so "1_000" gives null.
            if ((v < 0) || (ch >= '\u0080')) return null;
        }

        return new BigInteger(digits, radix);
    }

    public static ParsedDocument parseDocument(String src) throws YamlException {
        var docs = ScalarResolver.parseYaml(src);
        var keys = new YamlEventReader(docs);
        var errors = new kotlin.jvm.internal.Ref.ObjectRef();
        var warnings = new kotlin.jvm.internal.Ref.ObjectRef();
        var seen = new LinkedHashSet();
        var loop = new kotlin.jvm.internal.Ref.LongRef();

        keys.walk(new MultiTaskAction(keys, loop, errors, warnings, seen));

        // Reject documents whose repetitions exceed a hundred times the walker's size.
        Stamped error = (Stamped) errors.element;
        Stamped warning = (Stamped) warnings.element;
        // Saturating sums keep a huge count from wrapping negative and slipping under the limit;
        // an empty holder counts as 0.
        long total = saturatingAdd(loop.element,
                saturatingAdd(error != null ? error.count : 0L, warning != null ? warning.count : 0L));
        // With 50 events the limit is 5000, so a total of 5001 throws while 5000 passes.
        if (total > keys.eventCount * 100L) {
            throw new YamlException("repetition limit exceeded", 0);
        }

        return new ParsedDocument(
                errors.element != null ? ((Stamped) errors.element).value : null,
                warnings.element != null ? ((Stamped) warnings.element).value : null,
                seen,
                11
        );
    }

    public static Boolean parseBool(String s) {
        // Only these three spellings per value count; "yes" or "tRue" give null, so a plain "yes"
        // ends up as a string.
        return switch (s) {

            case "true", "True", "TRUE" -> true;

            case "false", "False", "FALSE" -> false;

            default -> null;

        };
    }

    public static Double parseFloat(String raw) {
        String rest;
        // One leading '+' is dropped; a second sign, as in "+-1", is rejected because the pattern
        // would accept the "-1" that remains.
        if (kotlin.text.StringsKt.startsWith(raw, '+', false)) {
            rest = raw.substring(1);
            if (kotlin.text.StringsKt.startsWith(rest, '+', false) || kotlin.text.StringsKt.startsWith(rest, '-', false)) return null;
        } else {
            rest = raw;
        }

        // Positive infinity is tested after the '+' is dropped, so ".inf" and "+.inf" match;
        // negative infinity and NaN use the raw text, so "+.nan" goes on to the pattern and gets
        // null.
        if (rest.equals(".inf") || rest.equals(".Inf") || rest.equals(".INF")) {
            return Double.POSITIVE_INFINITY;
        }

        if (raw.equals("-.inf") || raw.equals("-.Inf") || raw.equals("-.INF")) {
            return Double.NEGATIVE_INFINITY;
        }

        if (raw.equals(".nan") || raw.equals(".NaN") || raw.equals(".NAN")) {
            return Double.NaN;
        }

        // The whole string must match: "1.", ".5" and "-2e3" pass, while ".", "1e" and "1.2.3"
        // give null.
        if (!FLOAT_PATTERN.matches(rest)) return null;

        double parsed = Double.parseDouble(rest);
        // Finite results only: "1e999" parses to infinity and returns null, so such a plain scalar
        // stays a string.
        return !Double.isInfinite(parsed) && !Double.isNaN(parsed) ? (Double) parsed : null;
    }

    public static boolean isNull(String s) {
        return Intrinsics.areEqual(s, "~")
                || Intrinsics.areEqual(s, "null")
                || Intrinsics.areEqual(s, "Null")
                || Intrinsics.areEqual(s, "NULL");
    }

    // ===== Parse algorithms =====

    public static BigInteger parseSignedDigits(int radix, String s) {
        // Strips at most one sign, so "-" and "--5" give null, while parseSignedDigits(10, "-42")
        // gives -42.
        if (kotlin.text.StringsKt.startsWith(s, '-', false)) {
            String magnitudeDigits = s.substring(1);
            var mag = parseDigits(radix, magnitudeDigits);
            return mag != null ? mag.negate()
                : null;
        }
        else if (kotlin.text.StringsKt.startsWith(s, '+', false)) {
            return parseDigits(radix, s.substring(1));
        }
        else {
            return parseDigits(radix, s);
        }
    }

    /**
     * Resolves unsigned values up to the u64 range and signed values within the i64 range;
     * values that only fit 128 bits are rejected with an error.
     */
    public static YamlInt parseInteger(String s) throws YamlParseException {
        // Removes one '+' only; this first pass yields values for unsigned text alone, since a
        // leading '-' fails every branch and leaves magnitude null.
        String unsigned = kotlin.text.StringsKt.removePrefix(s, "+");

        Iterator prefixes = RADIX_PREFIXES.iterator();
        BigInteger magnitude;
        while (true)
        {
            if (prefixes.hasNext()) {
                kotlin.Pair entry = (kotlin.Pair) prefixes.next();
                var prefix = (String) entry.getFirst();
                var radix = ((Number) entry.getSecond()).intValue();

                if (!(kotlin.text.StringsKt.startsWith(unsigned, prefix, false)))
                    continue;

                String rest = unsigned.substring(prefix.length());
                // A sign after the prefix, as in "0x-1", ends the pass with null; digits that fail
                // one radix move on to the other prefixes and then the decimal branch.
                if (!kotlin.text.StringsKt.startsWith(rest, '+', false) && !kotlin.text.StringsKt.startsWith(rest, '-', false)) {
                    magnitude = parseDigits(radix, rest);

                    if (magnitude != null)
                        break;

                    continue;
                }
            }
            else if (!kotlin.text.StringsKt.startsWith(unsigned, '+', false) && !kotlin.text.StringsKt.startsWith(unsigned, '-', false) && !hasLeadingZero(s)) {
                // Decimal runs only after all prefixes fail and only without a leading zero, so
                // "+31" gives 31 and "031" gives null.
                magnitude = parseDigits(10, unsigned);
                break;
            }

            magnitude = null;
            break;
        }

        if (magnitude != null) {
            // Values up to 18446744073709551615 are accepted; from 18446744073709551616 to 2^128 -
            // 1 the u128 error is thrown, and larger values go on to the signed pass.
            if (magnitude.compareTo(U64_MAX) <= 0) {
                return new YamlInt(magnitude);
            }

            if (magnitude.compareTo(U128_MAX) <= 0) {
                throw new YamlParseException("invalid type: integer `" + magnitude + "` as u128");
            }
        }

        // Second pass for negative text: "-0x", "-0o" and "-0b" in the same order, then signed
        // decimal, e.g. "-0x10" gives -16.
        prefixes = RADIX_PREFIXES.iterator();
        BigInteger signed;
        while (true)
        {
            if (!prefixes.hasNext()) {
                signed = hasLeadingZero(s)
                        ? null
                        : parseSignedDigits(10, s);
                break;
            }

            kotlin.Pair entry = (kotlin.Pair) prefixes.next();
            var negPrefix = (String) entry.getFirst();
            var negRadix = ((Number) entry.getSecond()).intValue();

            if (!(kotlin.text.StringsKt.startsWith(s, "-" + negPrefix, false)))
                continue;

            // The prefix is cut out and the '-' put back, so "-0b101" becomes parseSignedDigits(2,
            // "-101") = -5, and "-0x-1" becomes "--1" and fails.
            signed = parseSignedDigits(negRadix, "-".concat(
                    s.substring(negPrefix.length() + 1)));

            if (signed != null)
                break;
        }

        if (signed != null) {
            // Accepts -9223372036854775808 to 9223372036854775807; -9223372036854775809 throws the
            // i128 error, and values past 128 bits return null.
            if ((signed.compareTo(I64_MIN) >= 0)
                    && (signed.compareTo(I64_MAX) <= 0)) {
                return new YamlInt(signed);
            }

            if ((signed.compareTo(I128_MIN) >= 0)
                    && (signed.compareTo(I128_MAX) <= 0)) {
                throw new YamlParseException("invalid type: integer `" + signed + "` as i128");
            }
        }

        // null marks text that is not an integer, so plain-scalar resolution goes on to try a
        // float.
        return null;
    }

    public static final List RADIX_PREFIXES;
}
