/*
 * Reports an absent required field, keeping its bare name in field.
 */
package app.proxy;

public final class MissingFieldException extends ConfigException {
    public final String field;

    public MissingFieldException(String str) {
        super("missing required field: ".concat(str));
        this.field = str;
    }
}
