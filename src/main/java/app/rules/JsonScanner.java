/*
 * Checks that text follows JSON syntax by moving one shared cursor, position, forward through it,
 * without building any values. readValue dispatches on the next character to the string, literal,
 * number, array and object readers, and recurses for nested elements. Each reader leaves position
 * just past what it consumed. Any syntax error throws ParseException, and whatever follows a
 * complete value is left to the caller.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;
import subscription.ParseException;
import kotlin.text.StringsKt;

public final class JsonScanner {
    public final String text;
    public int position;

    public JsonScanner(String text) {
        this.text = text;
    }

    /**
     * Skips whitespace first, so a separator such as ':' or ']' may follow spaces.
     */
    public final void expect(char c) throws ParseException {
        skipWhitespace();
        if (matches(c)) {
            position++;
        } else {
            throw new ParseException();
        }
    }

    /**
     * Peeks only: skips no whitespace, moves nothing, and is false at end of text.
     */
    public final boolean matches(char c) {
        int i = position;
        return i < text.length() && text.charAt(i) == c;
    }

    /**
     * Needs at least one ASCII digit, so "1." or "1e" throw when their fraction or exponent is
     * read.
     */
    public final void readDigits() throws ParseException {
        int start = position;
        while (true) {
            int i = position;
            if (i >= text.length()) {
                break;
            }
            char ch = text.charAt(i);
            if (ch < '0' || ch > '9') {
                break;
            }
            position++;
        }
        if (position == start) {
            throw new ParseException();
        }
    }

    /**
     * Case-sensitive prefix match, so "nul" throws while "trueish" consumes "true" and leaves
     * "ish".
     */
    public final void readLiteral(String literal) throws ParseException {
        if (text.startsWith(literal, position)) {
            position = literal.length() + position;
        } else {
            throw new ParseException();
        }
    }

    /**
     * Entered with position on the opening quote, which is skipped unchecked; returns just past
     * the closing quote.
     */
    public final void readString() throws ParseException {
        position++;
        while (true) {
            if (position >= text.length()) {
                break;
            }
            char ch = text.charAt(position++);
            if (ch == '\"') {
                return;
            }
            if (ch == '\\') {
                if (position >= text.length()) {
                    break;
                }
                char escaped = text.charAt(position++);
                if (escaped != '\"' && escaped != '/' && escaped != '\\' && escaped != 'b' && escaped != 'f' && escaped != 'n' && escaped != 'r' && escaped != 't') {
                    if (escaped != 'u') {
                        break;
                    }
                    // a unicode escape needs exactly four hex digits
                    int i = 0;
                    while (i < 4) {
                        if (position < text.length()) {
                            char hex = text.charAt(position);
                            if (('0' <= hex && hex <= '9') || ('a' <= hex && hex <= 'f') || ('A' <= hex && hex <= 'F')) {
                                position++;
                                i++;
                                continue;
                            }
                        }
                        throw new ParseException();
                    }
                }
                continue;
            }
            // control characters must be escaped
            if (Intrinsics.compare(ch, 32) < 0) {
                break;
            }
        }
        // Every break lands here: text ending inside the string, an unknown escape letter, or a
        // raw character below 32.
        throw new ParseException();
    }

    public final void readValue() throws ParseException {
        skipWhitespace();
        if (position >= text.length()) {
            throw new ParseException();
        }
        char ch = text.charAt(position);
        if (ch == '\"') {
            readString();
        } else if (ch == '[') {
            // An empty array is '[' then ']'; otherwise comma-separated values are read, and a
            // trailing comma fails, e.g. "[1,]" sends ']' to the number branch, where readDigits
            // throws.
            position++;
            skipWhitespace();
            if (!matches(']')) {
                do {
                    readValue();
                    skipWhitespace();
                    if (!matches(',')) {
                        break;
                    }
                    position++;
                } while (true);
                expect(']');
                return;
            }
            position++;
        } else if (ch == 'f') {
            readLiteral("false");
        } else if (ch == 'n') {
            readLiteral("null");
        } else if (ch == 't') {
            readLiteral("true");
        } else if (ch == '{') {
            // Each member needs a quoted key, then ':' and a value; a trailing comma throws
            // because no quote follows it.
            position++;
            skipWhitespace();
            if (matches('}')) {
                position++;
                return;
            }
            do {
                skipWhitespace();
                if (!matches('\"')) {
                    throw new ParseException();
                } else {
                    readString();
                    expect(':');
                    readValue();
                    skipWhitespace();
                    if (!matches(',')) {
                        break;
                    }
                    position++;
                }
            } while (true);
            expect('}');
        } else {
            // Optional '-', then a single '0' or a digit run, then optional '.digits' and an
            // optional signed exponent; "-0.5e+3" passes every step.
            if (matches('-')) {
                position++;
            }
            if (matches('0')) {
                position++;
            } else {
                readDigits();
            }
            if (matches('.')) {
                position++;
                readDigits();
            }
            if (matches('e') || matches('E')) {
                position++;
                if (matches('+') || matches('-')) {
                    position++;
                }
                readDigits();
            }
        }
    }

    public final void skipWhitespace() {
        // Only space, tab, LF and CR count, the four whitespace characters JSON allows.
        while (position < text.length() && StringsKt.contains(" \t\n\r", text.charAt(position), false)) {
            position++;
        }
    }

    /**
     * Lets a scan start at a given offset within text.
     */
    public JsonScanner(int position, String text) {
        this.position = position;
        this.text = text;
    }
}
