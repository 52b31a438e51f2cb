// Stands in for kotlin.NoWhenBranchMatchedException (made-up name).
package errors;

public final class NoBranchException extends RuntimeException {
    public NoBranchException(int unused) {
    }
}
