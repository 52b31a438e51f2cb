/*
 * Final CoreError subtype whose constructor just hands its message up.
 */
package app.rules;

public final class SourceError extends CoreError {
    public SourceError(String message) {
        super(message);
    }
}
