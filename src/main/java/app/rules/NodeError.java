/*
 * Final CoreError subclass that only forwards its message to the superclass constructor.
 */
package app.rules;

public final class NodeError extends CoreError {
    public NodeError(String message) {
        super(message);
    }
}
