/*
 * Groups the three Android string resource ids for one failure kind into an immutable holder; they
 * are ids, not text, and the reader resolves them.
 */
package app.settings;

/** The string resources of one kind of failure on the logs page: its title, the title naming the outbound, and the hint. */
public final class DiagnosisText {
    public final int title;
    public final int withOutbound;
    public final int hint;

    public DiagnosisText(int title, int withOutbound, int hint) {
        this.title = title;
        this.withOutbound = withOutbound;
        this.hint = hint;
    }
}
