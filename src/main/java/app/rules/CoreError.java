/*
 * A checked exception base; subclasses pass their message straight to Exception.
 */
package app.rules;

/** A config build error that names what went wrong with the stored nodes, groups or target. */
public abstract class CoreError extends Exception {
    public CoreError(String message) {
        super(message);
    }
}
