/*
 * Carries only the fixed message, with no position or cause attached.
 */
package subscription;

/**
 * Thrown by the JSON syntax scanner at the first character that breaks the grammar.
 */
public final class ParseException extends Exception {
    public ParseException() {
        super("invalid JSON");
    }
}
