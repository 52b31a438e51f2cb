/*
 * Base class for checked configuration errors that carry only a message.
 */
package app.proxy;

public abstract class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
