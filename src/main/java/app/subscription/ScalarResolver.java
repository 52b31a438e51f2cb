package app.subscription;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import app.group.screens.ProxyActionLambda;
import model.GroupSummary;
import yaml.EventBuffer;

public final class ScalarResolver {

    public static final BigInteger U64_MAX;
    public static final BigInteger U128_MAX;
    public static final BigInteger I64_MIN;
    public static final BigInteger I64_MAX;
    public static final BigInteger I128_MIN;
    public static final BigInteger I128_MAX;
    public static final H4.f_2 FLOAT_PATTERN;
    public static final A.j_2 loaderSettings;
    /** 整数进制前缀及对应基数 */
    public static final List<k4.h_2> INT_PREFIXES;

    public static final TagContext applyTag(final Z4.e_2 tag, TagContext scalar) {
        final String tagName = (String) tag.b.orElse(null);
        if (tagName != null && H4.p_2.t0(tagName, "!", false)) {
            scalar = new YamlPair(tagName, scalar);
        }
        return scalar;
    }

    public static final long saturatingAdd(final long a, final long b) {
        if (a <= Long.MAX_VALUE - b) {
            return a + b;
        }
        return Long.MAX_VALUE;
    }

    public static final TagContext resolveScalar(final Z4.o_2 scalarType) throws NetworkListenEvent {
        final String value = scalarType.d;
        final String tag = (String) scalarType.b.orElse(null);
        TagContext tagType = GetNetworkContinuation.INSTANCE;
        if (tag == null || H4.p_2.t0(tag, "!", false)) {
            if (scalarType.c == W4.c_2.PLAIN) {
                if (value.length() != 0 && !isNullToken(value)) {
                    final Boolean bool = parseBool(value);
                    if (bool != null) {
                        tagType = new AvailableEvent(((boolean)bool));
                    } else {
                        final IntegerValue integer = parseInteger(value);
                        if (integer != null) {
                            tagType = integer;
                        } else if (hasLeadingZeros(value)) {
                            tagType = new YamlString(value);
                        } else {
                            final Double floatValue = parseFloat(value);
                            tagType = ((floatValue != null) ? new UnlistenEvent(((double)floatValue)) : new YamlString(value));
                        }
                    }
                }
            }
            else {
                tagType = new YamlString(value);
            }
            if (tag != null) {
                tagType = new YamlPair(tag, tagType);
            }
        }
        else {
            switch (tag) {
                case "tag:yaml.org,2002:int": {
                    tagType = parseInteger(value);
                    if (tagType == null) {
                        throw invalidValue(value, "an integer");
                    }
                    return tagType;
                }
                case "tag:yaml.org,2002:bool": {
                    final Boolean bool = parseBool(value);
                    if (bool == null) {
                        throw invalidValue(value, "a boolean");
                    }
                    return new AvailableEvent(((boolean)bool));
                }
                case "tag:yaml.org,2002:null": {
                    if (!isNullToken(value)) {
                        throw invalidValue(value, "null");
                    }
                    return tagType;
                }
                case "tag:yaml.org,2002:float": {
                    final Double floatValue = parseFloat(value);
                    if (floatValue != null) {
                        return new UnlistenEvent(((double)floatValue));
                    }
                    throw invalidValue(value, "a float");
                }
                default:
                    break;
            }
            tagType = new YamlString(value);
        }
        return tagType;
    }

    /** 是否为带前导零的十进制数字（可带正负号） */
    public static boolean hasLeadingZeros(final String s) {
        String digits = s;
        if (H4.i.U0(s, '-') || H4.i.U0(s, '+')) {
            digits = s.substring(1);
        }
        if (digits.length() > 1 && H4.i.U0(digits, '0')) {
            digits = digits.substring(1);
            for (int i = 0; i < digits.length(); ++i) {
                final char ch = digits.charAt(i);
                if ('0' <= ch && ch < ':') {
                    continue;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public static List parseYaml(final String text) throws NetworkListenEvent {
        try {
            return l4.n_2.R0(new U4.a_2(new A.j_2(ScalarResolver.loaderSettings), text));
        }
        catch (final a5.c_2 ex) {
            String message;
            if ((message = ex.Q) == null) {
                message = ex.getClass().getSimpleName();
            }
            final a5.b_2 mark = (a5.b_2) ex.R.orElse(null);
            if (mark != null) {
                message = message + " at line " + (mark.O + 1) + " column " + (mark.P + 1);
            }
            throw new NetworkListenEvent(message, 0);
        }
        catch (final a5.e_2 ex) {
            throw new NetworkListenEvent(ex.getClass().getSimpleName(), 0);
        }
    }

    public static BigInteger parseBigInteger(final int radix, final String digits) {
        if (digits.length() == 0) {
            return null;
        }
        for (int i = 0; i < digits.length(); ++i) {
            final char ch = digits.charAt(i);
            if (Character.digit(ch, radix) < 0 || ch >= '\u0080') {
                return null;
            }
        }
        return new BigInteger(digits, radix);
    }

    public static BigInteger parseSignedBigInteger(final int radix, final String s) {
        BigInteger result;
        if (H4.i.U0(s, '-')) {
            final String digits = s.substring(1);
            result = parseBigInteger(radix, digits);
            if (result != null) {
                result = result.negate();
            }
        }
        else if (H4.i.U0(s, '+')) {
            final String digits = s.substring(1);
            result = parseBigInteger(radix, digits);
        }
        else {
            result = parseBigInteger(radix, s);
        }
        return result;
    }

    /** 解析整数（支持 0x/0o/0b 前缀）；超出 64 位但在 128 位范围内时抛出异常，无法解析时返回 null */
    public static IntegerValue parseInteger(String s) throws LostEvent {
        final String unsigned = H4.i.O0(s, "+");
        BigInteger signedValue = null;
        BigInteger unsignedValue = null;
        unsignedParse: {
            for (final k4.h_2 pair : ScalarResolver.INT_PREFIXES) {
                final String prefix = (String)pair.O;
                final int radix = (int)pair.P;
                if (H4.p_2.t0(unsigned, prefix, false)) {
                    final String digits = unsigned.substring(prefix.length());
                    if (H4.i.U0(digits, '+') || H4.i.U0(digits, '-')) {
                        break unsignedParse;
                    }
                    unsignedValue = parseBigInteger(radix, digits);
                    if (unsignedValue != null) {
                        break unsignedParse;
                    }
                }
            }
            if (!H4.i.U0(unsigned, '+') && !H4.i.U0(unsigned, '-') && !hasLeadingZeros(s)) {
                unsignedValue = parseBigInteger(10, unsigned);
            }
            else {
                unsignedValue = null;
            }
        }
        signedParse: {
            if (unsignedValue != null) {
                if (unsignedValue.compareTo(ScalarResolver.U64_MAX) <= 0) {
                    return new IntegerValue(unsignedValue);
                }
                if (unsignedValue.compareTo(ScalarResolver.U128_MAX) <= 0) {
                    throw new LostEvent("invalid type: integer `" + unsignedValue + "` as u128");
                }
            }
            for (final k4.h_2 pair : ScalarResolver.INT_PREFIXES) {
                final String prefix = (String)pair.O;
                final int radix = (int)pair.P;
                if (H4.p_2.t0(s, "-" + prefix, false)) {
                    final String digits = s.substring(prefix.length() + 1);
                    final BigInteger parsed = parseSignedBigInteger(radix, "-" + digits);
                    if (parsed != null) {
                        signedValue = parsed;
                        break signedParse;
                    }
                }
            }
            if (hasLeadingZeros(s)) {
                signedValue = null;
            }
            else {
                signedValue = parseSignedBigInteger(10, s);
            }
        }
        if (signedValue != null) {
            if (signedValue.compareTo(ScalarResolver.I64_MIN) >= 0 && signedValue.compareTo(ScalarResolver.I64_MAX) <= 0) {
                return new IntegerValue(signedValue);
            }
            if (signedValue.compareTo(ScalarResolver.I128_MIN) >= 0 && signedValue.compareTo(ScalarResolver.I128_MAX) <= 0) {
                throw new LostEvent("invalid type: integer `" + signedValue + "` as i128");
            }
        }
        return null;
    }

    public static NetworkListenEvent invalidValue(final String value, final String expected) {
        return new NetworkListenEvent("invalid value: " + ("string \"" + value + "\"") + ", expected " + expected);
    }

    /** 重复展开次数超过事件数的 100 倍时报错 */
    public static GroupSummary parseRegex(final String s) throws NetworkListenEvent {
        final EventBuffer eventBuffer = new EventBuffer(parseYaml(s));
        final z4.v_2 objectRef = new z4.v_2();
        final z4.v_2 objectRef2 = new z4.v_2();
        final LinkedHashSet set = new LinkedHashSet();
        final z4.u_2 longRef = new z4.u_2();
        eventBuffer.walk(new ProxyActionLambda(eventBuffer, longRef, objectRef, objectRef2, set, 2));
        final long total = longRef.O;
        final RepeatCount repeatCount = (RepeatCount)objectRef.O;
        long secondCount = 0L;
        long firstCount;
        if (repeatCount != null) {
            firstCount = repeatCount.count;
        }
        else {
            firstCount = 0L;
        }
        final RepeatCount repeatCount2 = (RepeatCount)objectRef2.O;
        if (repeatCount2 != null) {
            secondCount = repeatCount2.count;
        }
        if (saturatingAdd(total, saturatingAdd(firstCount, secondCount)) > eventBuffer.size * 100L) {
            throw new NetworkListenEvent("repetition limit exceeded", 0);
        }
        RepeatCount repeatCount3 = (RepeatCount)objectRef.O;
        String firstName;
        if (repeatCount3 != null) {
            firstName = repeatCount3.name;
        }
        else {
            firstName = null;
        }
        repeatCount3 = (RepeatCount)objectRef2.O;
        String secondName;
        if (repeatCount3 != null) {
            secondName = repeatCount3.name;
        }
        else {
            secondName = null;
        }
        return new GroupSummary(firstName, secondName, set, 10);
    }

    public static Double parseFloat(final String text) {
        String body = text;
        if (H4.i.U0(text, '+')) {
            final String unsigned = text.substring(1);
            if (H4.i.U0(unsigned, '+')) {
                return null;
            }
            body = unsigned;
            if (H4.i.U0(unsigned, '-')) {
                return null;
            }
        }
        switch (body) {
            case ".inf":
            case ".Inf":
            case ".INF":
                return Double.POSITIVE_INFINITY;
            default:
                break;
        }
        switch (text) {
            case "-.inf":
            case "-.Inf":
            case "-.INF":
                return Double.NEGATIVE_INFINITY;
            default:
                break;
        }
        switch (text) {
            case ".nan":
            case ".NaN":
            case ".NAN":
                return Double.NaN;
            default:
                break;
        }
        if (!FLOAT_PATTERN.b(body)) {
            return null;
        }
        final double parsed = Double.parseDouble(body);
        if (Double.isInfinite(parsed) || Double.isNaN(parsed)) {
            return null;
        }
        return parsed;
    }

    public static Boolean parseBool(final String s) {
        switch (s) {
            case "TRUE":
            case "True":
            case "true":
                return true;
            case "FALSE":
            case "False":
            case "false":
                return false;
            default:
                return null;
        }
    }

    public static boolean isNullToken(final String s) {
        return z4.j_2.a(s, "~") || z4.j_2.a(s, "null") || z4.j_2.a(s, "Null") || z4.j_2.a(s, "NULL");
    }

    static {
        U64_MAX = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE);
        U128_MAX = BigInteger.ONE.shiftLeft(128).subtract(BigInteger.ONE);
        I64_MIN = BigInteger.ONE.shiftLeft(63).negate();
        I64_MAX = BigInteger.ONE.shiftLeft(63).subtract(BigInteger.ONE);
        I128_MIN = BigInteger.ONE.shiftLeft(127).negate();
        I128_MAX = BigInteger.ONE.shiftLeft(127).subtract(BigInteger.ONE);
        FLOAT_PATTERN = new H4.f_2("[+-]?(?:[0-9]+\\.?[0-9]*|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?");
        new HashMap();
        new HashMap();
        final T4.a_2 resolvers = new T4.a_2();
        Optional.empty();
        final HashMap representers = new HashMap();
        final d5.b_2 scalarRulesImpl = new d5.c_2();
        scalarRulesImpl.a = new HashMap();
        scalarRulesImpl.a(b5.a_2.f, d5.b_2.b, null);
        scalarRulesImpl.a(b5.a_2.e, d5.c_2.d, "tf");
        scalarRulesImpl.a(b5.a_2.c, d5.c_2.f, "-0123456789");
        scalarRulesImpl.a(b5.a_2.d, d5.c_2.e, "-0123456789.");
        scalarRulesImpl.a(b5.a_2.f, d5.c_2.g, "n\u0000");
        scalarRulesImpl.a(b5.a_2.g, d5.b_2.c, "$");
        representers.put(b5.a_2.f, new X4.b_2());
        representers.put(b5.a_2.e, new Y4.d_2());
        representers.put(b5.a_2.c, new Y4.f_2());
        representers.put(b5.a_2.d, new Y4.e_2());
        representers.put(b5.a_2.b, new Y4.c_2());
        representers.put(new b5.a_2(UUID.class), new Y4.b_2());
        representers.put(new b5.a_2(Optional.class), new Y4.a_2());
        loaderSettings = new A.j_2(resolvers, 16);
        INT_PREFIXES = l4.o_2.S(new k4.h_2[] { new k4.h_2("0x", 16), new k4.h_2("0o", 8), new k4.h_2("0b", 2) });
    }
}
