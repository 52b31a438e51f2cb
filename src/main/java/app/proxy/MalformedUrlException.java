package app.proxy;

/**
 * Every message is prefixed for its failure kind.
 */
public final class MalformedUrlException extends ConfigException {
    public MalformedUrlException(String reason) {
        super("malformed URL: ".concat(reason));
        C4.k_2.e(reason, "reason");
    }

    public MalformedUrlException(int kind, String subject, String detail) {
        super(message(kind, subject, detail));
    }

    private static String message(int kind, String subject, String detail) {
        switch (kind) {
            case 1:
                return "invalid scheme: expected " + subject + ", got " + detail;
            default:
                C4.k_2.e(detail, "reason");
                return "invalid field " + subject + ": " + detail;
        }
    }

    /**
     * Fixed message used for undecodable text.
     */
    public MalformedUrlException() {
        super("invalid UTF-8");
    }
}
