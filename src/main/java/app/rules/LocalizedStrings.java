package app.rules;

/** The texts of the LAN share page in the visitor's language. */
public final class LocalizedStrings {
    public final String title;
    public final String intro;
    public final String placeholder;
    public final String send;
    public final String sending;
    public final String sent;
    public final String empty;
    public final String tooBig;
    public final String gone;
    public final String failed;

    public LocalizedStrings(String title, String intro, String placeholder, String send, String sending,
                            String sent, String empty, String tooBig, String gone, String failed) {
        this.title = title;
        this.intro = intro;
        this.placeholder = placeholder;
        this.send = send;
        this.sending = sending;
        this.sent = sent;
        this.empty = empty;
        this.tooBig = tooBig;
        this.gone = gone;
        this.failed = failed;
    }
}
