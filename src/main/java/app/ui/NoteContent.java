/*
 * Returns one of four fixed note composables chosen by kind, and forwards each composition call to
 * it. Kinds 1 and 3 show the same text.
 */
package app.ui;

/**
 * The notes under the lists (kind 0 the health report's, 1 under the subscriptions' traffic, 2 the
 * empty traffic, 3 the traffic page's footer), drawn as a plain line of text.
 */
public final class NoteContent implements B4.f_2 {
    /**
     * This array is indexed directly by kind, so kind must be 0 to 3. Any other value throws
     * ArrayIndexOutOfBoundsException when h runs, not when the object is constructed.
     */
    private static final ChainError[] NOTES = {
            new ChainError(com.valrilin.android.R.string.ui_health_note, null, 0),
            new ChainError(com.valrilin.android.R.string.ui_traffic_note, null, 0),
            new ChainError(com.valrilin.android.R.string.ui_traffic_empty, null, 0),
            new ChainError(com.valrilin.android.R.string.ui_traffic_note, null, 0)};

    public final Object colors;
    public final int kind;

    public NoteContent(Object colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        return NOTES[this.kind].h(scope, composer, changed);
    }
}
