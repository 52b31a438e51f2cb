/*
 * Config exception whose message is exactly the string passed in.
 */
package app.proxy;

public final class LinkParseException extends ConfigException {
    public LinkParseException(String str) {
        super(str);
    }
}
