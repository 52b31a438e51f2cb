// Stand-in for kotlin's error(message) under the readable name errors.Errors.
package errors;

public final class Errors {
    private Errors() {}

    /** error(message): throws IllegalStateException. */
    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
