package app.proxy;

/**
 * Every message is prefixed for its failure kind.
 */
public final class MalformedUrlException extends ConfigException {
    public MalformedUrlException(String reason) {
        C4.k_2.e(reason, "reason");
        super("malformed URL: ".concat(reason));
    }

    public MalformedUrlException(int kind, String subject, String detail) {
        String message;
        switch (kind) {
            case 1:
                message = "invalid scheme: expected " + subject + ", got " + detail;
                break;
            default:
                C4.k_2.e(detail, "reason");
                message = "invalid field " + subject + ": " + detail;
                break;
        }
        super(message);
    }

    /**
     * Fixed message used for undecodable text.
     */
    public MalformedUrlException() {
        super("invalid UTF-8");
    }
}
