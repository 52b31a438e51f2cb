package app.rules;

public final class ProblemException extends Exception {

    public final String code;

    public ProblemException(String str) {
        // The code is also the message passed to super.
        super(str);
        C4.k_2.e(str, "code");
        this.code = str;
    }

}
