/*
 * Builds the text of URL parsing errors from one of three constructors: a free-form reason, a
 * kind-coded message, or a fixed UTF-8 failure.
 */
package app.proxy;

public final class MalformedUrlException extends ConfigException {
    public MalformedUrlException(String reason) {
        super("malformed URL: ".concat(reason));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "reason");
    }

    public MalformedUrlException(int kind, String subject, String detail) {
        super(message(kind, subject, detail));
    }

    private static String message(int kind, String subject, String detail) {
        switch (kind) {
            case 1:
                return "invalid scheme: expected " + subject + ", got " + detail;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detail, "reason");
                return "invalid field " + subject + ": " + detail;
        }
    }

    public MalformedUrlException() {
        super("invalid UTF-8");
    }
}
