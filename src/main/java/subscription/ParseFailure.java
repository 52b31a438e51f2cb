/*
 * Checked exception carrying a SkipReason mark beside its detail, which also becomes the message.
 */
package subscription;

public final class ParseFailure extends Exception {

    public static final int STABILITY = 0;

    public final SkipReason mark;
    /**
     * Human-readable detail of the failure.
     */
    public final String detail;

    public ParseFailure(SkipReason mark, String detail) {
        super(detail);
        this.mark = mark;
        this.detail = detail;
    }
}
