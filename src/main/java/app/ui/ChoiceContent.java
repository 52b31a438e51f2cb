/*
 * Draws one choice's label by wrapping its labelRes in a fresh text-only ChainError on each call.
 */
package app.ui;

/** The label of a segmented choice (kind 1: a ThemeMode), drawn as its text. */
public final class ChoiceContent implements B4.e_2 {
    public final Object choice;
    public final int kind;

    public ChoiceContent(Object choice, int kind) {
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        // Any other kind throws. A kind-1 choice must be a ThemeMode, or the cast below fails.
        if (this.kind != 1) {
            throw new IllegalStateException("ChoiceContent kind " + this.kind);
        }
        return new ChainError(((ThemeMode) this.choice).labelRes, null, 0).i(composer, changed);
    }
}
