/*
 * Checked exception carrying a non-null code string, which also serves as its message.
 */
package app.rules;

public final class ProblemException extends Exception {

    public final String code;

    public ProblemException(String str) {
        super(str);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "code");
        this.code = str;
    }

}
