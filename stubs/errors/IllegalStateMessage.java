// Stand-in for kotlin.NoWhenBranchMatchedException under the readable name errors.IllegalStateMessage.
package errors;

public final class IllegalStateMessage extends RuntimeException {
    public IllegalStateMessage(int kind) {
        super();
    }
}
